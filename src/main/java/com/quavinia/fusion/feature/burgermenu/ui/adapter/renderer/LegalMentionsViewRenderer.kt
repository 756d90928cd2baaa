package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.LegalMentionsModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.LegalMentionsViewHolder

class LegalMentionsViewRenderer(context: Context, type: Int) : ViewRenderer<LegalMentionsModel, LegalMentionsViewHolder>(context, type) {

    // Binding
    override fun bindView(model: LegalMentionsModel, holder: LegalMentionsViewHolder, onItemClickListener: BurgerMenuAdapter.OnItemClickListener) {
        // Title
        holder.title.paintFlags = holder.title.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The underline is OR-ed in, so existing paint flags stay and repeated binds change
        // nothing; a click reports 150.
        holder.title.setOnClickListener { onItemClickListener.onItemClick(150) }
    }

    // Others
    override fun createViewHolder(parent: ViewGroup?): LegalMentionsViewHolder {
        // With attachToRoot false, parent is used only for layout params.
        return LegalMentionsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_burger_menu_legal_mentions, parent, false))
    }
}
