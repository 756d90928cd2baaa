package com.quavinia.fusion.feature.travels.tickets.catalog.partners

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.carousel.CarouselSnapHelper

class PartnerCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrientationAwareRecyclerView(context, attrs, defStyleAttr) {
    private val partnerAdapter = PartnerAdapter()
    /**
     * Declared above init, so it is already read from resources when the layout manager is built;
     * the value can vary with device configuration.
     */
    private val spanCount = resources.getInteger(R.integer.partner_grid_span_count)

    init {
        // This constructor lays items out vertically in spanCount columns.
        layoutManager = GridLayoutManager(context, spanCount)
        CarouselSnapHelper().apply {
            attachToRecyclerView(this@PartnerCarousel)
        }
        adapter = partnerAdapter
    }

    fun setupItems(partners: List<PartnerView.Model>) {
        partnerAdapter.setData(partners)
    }
}
