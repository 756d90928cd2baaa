package com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R

class ScreenViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * This is itemView itself, so it covers the whole row rather than a child found by id.
     */
    val rootView: View = itemView
    /**
     * Left and right text and image slots. All four ids must exist in the layout.
     */
    val leftTextView: TextView = itemView.findViewById(R.id.burger_menu_screen_left_text)
    val rightImgView: ImageView = itemView.findViewById(R.id.burger_menu_screen_right_drawable)
    val leftImgView: ImageView = itemView.findViewById(R.id.burger_menu_screen_left_drawable)
    val rightTextView: TextView = itemView.findViewById(R.id.burger_menu_screen_right_text)
}
