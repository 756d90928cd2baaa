package com.velbemex.mmter.domain.v2.itineraries.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.CrossBorderPoint
import com.velbemex.mmter.domain.model.Segmentation
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.utils.ext.toHexaColor
import java.io.Serializable
import org.joda.time.DateTime

data class SegmentEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("origine")
    val origin: LocalityEntity,
    @SerializedName("destination")
    val destination: LocalityEntity,
    @SerializedName("dateDepart")
    val departureDate: DateTime,
    @SerializedName("dateArrivee")
    val arrivalDate: DateTime,
    @SerializedName("numTrain")
    val trainNumber: Int,
    @SerializedName("libelleEquipement")
    val equipmentLabel: String,
    @SerializedName("codeEquipement")
    val equipmentCode: String,
    @SerializedName("pointFrontiere")
    val crossBorderPoint: CrossBorderPoint? = null,
    @SerializedName("typeNumTrain")
    private val _numTrainType: String? = null,
    @SerializedName("segmentation")
    var segmentation: Segmentation? = null
) : Serializable {

    /**
     * Falls back to "SUM" when the payload has no typeNumTrain, so callers never see null.
     */
    val numTrainType: String
        get() = _numTrainType ?: "SUM"

    fun updateSegmentation() {
        // Replaces each colour with the first value of its toHexaColor result; a null colour or
        // conversion leaves that colour null, and a null segmentation stays null.
        segmentation = segmentation?.copy(
            textColor = segmentation?.textColor?.toHexaColor()?.first,
            backgroundColor = segmentation?.backgroundColor?.toHexaColor()?.first
        )
    }

}
