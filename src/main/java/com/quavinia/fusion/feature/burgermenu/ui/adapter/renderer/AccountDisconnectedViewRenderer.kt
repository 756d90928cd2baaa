package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.AccountDisconnectedModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.AccountDisconnectedViewHolder

class AccountDisconnectedViewRenderer(context: Context, type: Int) :
    ViewRenderer<AccountDisconnectedModel, AccountDisconnectedViewHolder>(context, type) {

    // Binding

    override fun bindView(
        model: AccountDisconnectedModel,
        holder: AccountDisconnectedViewHolder,
        onItemClickListener: BurgerMenuAdapter.OnItemClickListener
    ) {
        // Login Listener
        holder.connectCardView.safeClickListener {
                // Reports 30 as-is; each bind sets a new listener on the card.
                onItemClickListener.onItemClick(30)
            }
    }

    // Others

    override fun createViewHolder(parent: ViewGroup?): AccountDisconnectedViewHolder {
        // With attachToRoot false, the caller attaches the row to parent; the inflater does not.
        return AccountDisconnectedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_burger_menu_account_disconnected, parent, false))
    }
}
