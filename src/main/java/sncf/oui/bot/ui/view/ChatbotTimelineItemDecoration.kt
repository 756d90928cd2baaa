package sncf.oui.bot.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sncf.oui.bot.R

/**
 * Puts one small spacing above every timeline item but the first.
 */
class ChatbotTimelineItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing)
        }
    }
}
