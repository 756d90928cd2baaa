package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R

class AccountDisconnectedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once. The layout must contain this id or construction fails.
     */
    val connectCardView: View = itemView.findViewById(R.id.burger_menu_account_connect_card_view)
}
