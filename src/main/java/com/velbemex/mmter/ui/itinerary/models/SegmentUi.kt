package com.velbemex.mmter.ui.itinerary.models

import com.velbemex.mmter.domain.model.Segmentation
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import java.io.Serializable
import org.joda.time.DateTime

data class SegmentUi @JvmOverloads constructor(
    val id: Int,
    val numTrainType: String,
    val trainNumber: Int,
    val equipmentCode: String,
    val origin: LocalityEntity,
    val destination: LocalityEntity,
    val departureDate: DateTime,
    val arrivalDate: DateTime,
    val equipmentLabel: String,
    val segmentation: Segmentation? = null
) : Serializable
