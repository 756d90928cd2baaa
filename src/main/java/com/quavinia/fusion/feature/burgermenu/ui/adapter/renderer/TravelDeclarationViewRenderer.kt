package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.TravelDeclarationModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.TravelDeclarationViewHolder

class TravelDeclarationViewRenderer(
        context: Context,
        type: Int
): ViewRenderer<TravelDeclarationModel, TravelDeclarationViewHolder>(context, type) {

    override fun bindView(model: TravelDeclarationModel,
                          holder: TravelDeclarationViewHolder,
                          onItemClickListener: BurgerMenuAdapter.OnItemClickListener) {

        // TER declaration
        holder.terBtn.safeClickListener {
            // 42 and 43 identify the two declaration buttons to the listener. Each click reports
            // only its own id, so the listener must tell them apart.
            onItemClickListener.onItemClick(42)
        }

        // Transilien declaration
        holder.transilienBtn.safeClickListener {
            onItemClickListener.onItemClick(43)
        }

    }

    override fun createViewHolder(parent: ViewGroup?): TravelDeclarationViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself, and adding it here
        // too would fail.
        val view = LayoutInflater.from(context).inflate(R.layout.item_burger_menu_travel_declaration, parent, false)

        return TravelDeclarationViewHolder(view)
    }

}
