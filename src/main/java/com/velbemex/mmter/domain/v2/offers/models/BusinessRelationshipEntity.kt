package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BusinessRelationshipEntity(

    @SerializedName("destRelCommerciale")
    val businessRelationshipDestination: LocalityEntity,

    @SerializedName("distanceRelCommerciale")
    val businessRelationshipDistance: Int,

    @SerializedName("emissionCarboneTransport")
    val transportCarbonEmission: Int,

    @SerializedName("emissionCarboneVoiture")
    val carCarbonEmission: Int,

    @SerializedName("origRelCommerciale")
    val businessRelationshipOrigin: LocalityEntity,

    @SerializedName("region")
    val region: String,

    @SerializedName("viasRelCommerciale")
    val businessRelationshipVias: List<LocalityEntity>?,
) : Serializable
