package sncf.oui.bot.ui.quickreplies

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sncf.oui.bot.R

/**
 * Insets a horizontal list of answers: the first item starts and the last ends one standard
 * spacing from the screen edge.
 */
class AnswerItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacing = view.resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing)
        if (position == 0) outRect.left = spacing
        if (position == state.itemCount - 1) outRect.right = spacing
    }
}
