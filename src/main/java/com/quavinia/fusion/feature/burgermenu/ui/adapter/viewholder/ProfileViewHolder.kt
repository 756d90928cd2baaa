package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R

class ProfileViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Three entry views looked up once. Each id must be present in the layout or construction
     * fails.
     */
    val addressesView: View = itemView.findViewById(R.id.burger_menu_profile_addresses)
    val trafficInfoView: View = itemView.findViewById(R.id.burger_menu_profile_traffic_info)
    val plansView: View = itemView.findViewById(R.id.burger_menu_profile_plans)
}
