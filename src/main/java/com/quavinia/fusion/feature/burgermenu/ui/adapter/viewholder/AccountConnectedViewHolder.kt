package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.CircleImageView

class AccountConnectedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once here, not on each bind. A missing id makes construction fail
     * because these fields are non-null.
     */
    val avatar: CircleImageView = itemView.findViewById(R.id.burger_menu_account_avatar)
    val displayedName: TextView = itemView.findViewById(R.id.burger_menu_account_user_name)
    val updateAccountCardView: View = itemView.findViewById(R.id.burger_menu_account_card_view)
}
