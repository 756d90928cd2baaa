package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R

/*
 * Wrapper to easily access inner views.
 */
class TravelDeclarationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Lookups run once per inflated row. A layout without either id makes construction throw,
     * because these fields are non-null.
     */
    val terBtn: View = itemView.findViewById(R.id.burger_menu_travel_declaration_ter_button)
    val transilienBtn: View = itemView.findViewById(R.id.burger_menu_travel_declaration_transilien_button)
}
