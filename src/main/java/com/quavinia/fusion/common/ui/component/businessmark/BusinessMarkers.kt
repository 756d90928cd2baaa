package com.quavinia.fusion.common.ui.component.businessmark

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.quavinia.fusion.R

open class BusinessMarkers @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * The pair's first value is a string resource for the label, and its second is a drawable
     * resource for the icon.
     */
    private fun createChip(mark: Pair<Int, Int>): View {
        val chip: Chip = Chip(context, null, R.attr.chipStyle).apply {
            this.text = context.getString(mark.first)
            this.chipIcon = ContextCompat.getDrawable(context, mark.second)
            isClickable = false
        }

        return chip
    }

    val markers: ArrayList<Pair<Int, Int>> = arrayListOf()

    fun addMarkers(markers: List<Pair<Int, Int>>): Boolean {
        return this.markers.addAll(markers)
    }

    fun addMarkers(label: Int, icon: Int): Boolean {
        return markers.add(Pair(label, icon))
    }

    /**
     * Adds one chip per stored marker without removing existing children, so each call appends
     * another full set.
     */
    fun showMarkers() {
        markers.forEach {
            this.addView(createChip(it))
        }
    }
}
