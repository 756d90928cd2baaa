package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.VersionModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.VersionViewHolder

class VersionViewRenderer(
        context: Context,
        type: Int
): ViewRenderer<VersionModel, VersionViewHolder>(context, type) {

    override fun bindView(model: VersionModel,
                          holder: VersionViewHolder,
                          onItemClickListener: BurgerMenuAdapter.OnItemClickListener) {
        // The title is set on every bind, so a recycled holder never keeps the previous model's
        // text.
        holder.title.text = model.title
    }

    override fun createViewHolder(parent: ViewGroup?): VersionViewHolder {

        // Inflated without attaching. If parent is null, the root's layout params are dropped.
        val view = LayoutInflater.from(context).inflate(R.layout.item_burger_menu_version, parent, false)

        return VersionViewHolder(view)
    }
}
