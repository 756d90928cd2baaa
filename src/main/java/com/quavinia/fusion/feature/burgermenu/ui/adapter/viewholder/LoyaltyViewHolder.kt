package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R

class LoyaltyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * One layout holds two sections, the fid block and the cards block, each with the views listed
     * below.
     */
    val loyaltyFidView: View = itemView.findViewById(R.id.burger_menu_loyalty_fid)
    val loyaltyCardsView: View = itemView.findViewById(R.id.burger_menu_loyalty_cards)

    /**
     * Fid section views. Every id must exist in the inflated layout, otherwise construction
     * throws.
     */
    val loyaltyFidImage: ImageView = itemView.findViewById(R.id.burger_menu_loyalty_fid_image)
    val fidTitleView: TextView = itemView.findViewById(R.id.burger_menu_loyalty_fid_title)
    val fidSubtitleView: TextView = itemView.findViewById(R.id.burger_menu_loyalty_fid_subtitle)
    val fidEligibilityView: ImageView = itemView.findViewById(R.id.burger_menu_loyalty_fids_eligibility)
    val loyaltyFidImageInfo: ImageView = itemView.findViewById(R.id.burger_menu_loyalty_fid_image_info)

    /**
     * Cards section views. dematEligibilityView is a TextView, while fidEligibilityView is an
     * ImageView.
     */
    val cardImage: ImageView = itemView.findViewById(R.id.burger_menu_loyalty_cards_image)
    val cardsSubtitleView: TextView = itemView.findViewById(R.id.burger_menu_loyalty_cards_subtitle)
    val dematEligibilityView : TextView = itemView.findViewById(R.id.burger_menu_loyalty_cards_demat_eligibility)

}
