package com.velbemex.mmter.ui.quotation.models

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import java.io.Serializable

/**
 * Serializing this needs every element of both lists to be Serializable.
 */
data class ProductTravelUI(
    val diffusionList: String,
    val offers: List<OfferUi>,
    val travelers: List<TravelerRemote>
) : Serializable
