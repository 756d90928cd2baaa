package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R

/**
 * Holds the version row's label. The layout must contain burger_menu_version_label, or
 * construction throws.
 */
class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.burger_menu_version_label)
}
