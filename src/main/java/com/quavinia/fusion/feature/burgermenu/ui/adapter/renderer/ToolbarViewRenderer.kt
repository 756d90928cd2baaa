package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ToolbarModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.ToolbarViewHolder

class ToolbarViewRenderer(
        context: Context,
        type: Int

): ViewRenderer<ToolbarModel, ToolbarViewHolder>(context, type) {

    override fun bindView(model: ToolbarModel,
                          holder: ToolbarViewHolder,
                          onItemClickListener: BurgerMenuAdapter.OnItemClickListener) {

        // Close button
        holder.closeBtn.safeClickListener {
            // 10 and 20 are the ids the listener receives for the close and settings buttons, and
            // they must stay distinct from the ids that other renderers send.
            onItemClickListener.onItemClick(10)
        }
        // Settings button
        holder.settingsBtn.safeClickListener {
            onItemClickListener.onItemClick(20)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): ToolbarViewHolder {
        // Passing parent with attachToRoot false applies the root's layout params but leaves
        // adding the view to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_burger_menu_toolbar, parent, false)

        return ToolbarViewHolder(view)
    }

}
