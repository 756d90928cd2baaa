package sncf.oui.bot.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sncf.oui.bot.R

/**
 * Leaves a large spacing under the last timeline item, so it clears the input bar.
 */
class ChatbotTimelineBottomItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.ouibot_large_spacing)
        }
    }
}
