package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R

class LegalMentionsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once. A missing id fails at construction, not at bind.
     */
    val title: TextView = itemView.findViewById(R.id.burger_menu_legal_mentions_label)
}
