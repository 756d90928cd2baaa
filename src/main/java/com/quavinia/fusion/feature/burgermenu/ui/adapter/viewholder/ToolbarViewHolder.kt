package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R

/**
 * Holds the close and settings buttons of the toolbar row. Both fields are non-null, so the
 * inflated layout must contain both ids or construction throws.
 */
class ToolbarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val closeBtn: View = itemView.findViewById(R.id.burger_menu_toolbar_close_button)
    val settingsBtn: View = itemView.findViewById(R.id.burger_menu_toolbar_settings_button)
}
