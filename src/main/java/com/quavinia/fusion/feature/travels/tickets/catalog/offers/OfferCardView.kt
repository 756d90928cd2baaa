package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.quavinia.fusion.R

class OfferCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Each offer type fixes its header and banner resources. Only the click action varies per
     * instance.
     */
    sealed class Model {

        abstract val resHeaderModel: OfferHeaderResModel
        abstract val resBannerModel: OfferBannerResModel
        abstract val onButtonClick: (OfferCardView) -> Unit

        data class TER(
            override val onButtonClick: (OfferCardView) -> Unit = {}
        ) : Model() {
            override val resHeaderModel = OfferHeaderResModel.TER
            override val resBannerModel = OfferBannerResModel.TER
        }

    }


    init {
        inflate(context, R.layout.view_offer_item, this)
        // This radius is also handed to the banner, so its bottom corners follow the card's
        // corners.
        radius = resources.getDimension(R.dimen.radius_medium_plus)
    }

    fun setupView(model: Model) {
        findViewById<OfferHeaderView>(R.id.offer_header).setupView(model.resHeaderModel)
        // The price-from label is always hidden on cards.
        findViewById<OfferBannerView>(R.id.offer_banner).setupView(model.resBannerModel, false, radius) {
            model.onButtonClick.invoke(this@OfferCardView)
        }

        // Tapping the card and tapping the banner button run the same action.
        setOnClickListener { model.onButtonClick.invoke(this) }
    }
}
