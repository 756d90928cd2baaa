package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView
import com.quavinia.fusion.common.ui.component.carousel.CarouselSnapHelper

class OffersCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : OrientationAwareRecyclerView(context, attrs, defStyleAttr) {

    private val offersAdapter: OffersAdapter by lazy {
        OffersAdapter()
    }

    init {
        // Disabling clip lets cards draw into the padding area, so neighbouring cards stay visible
        // at the edges.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        CarouselSnapHelper().apply {
            attachToRecyclerView(this@OffersCarousel)
        }
        // The adapter is built lazily, so this first access creates it.
        adapter = offersAdapter
    }

    /**
     * Replaces every card; an empty list clears the carousel.
     */
    fun setupItems(offers: List<OfferCardView.Model>) {
        offersAdapter.setData(offers)
    }
}
