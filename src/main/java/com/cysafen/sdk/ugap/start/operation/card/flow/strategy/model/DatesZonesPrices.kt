package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DatesZonesPrices() : Serializable {
    @SerializedName("dates")
    var dates : ArrayList<OfferDates>? = null

    @SerializedName("zonesPrices")
    var zonesPrices : ArrayList<OfferZonePrice>? = null

    constructor(
        dates : ArrayList<OfferDates>?,
        zonesPrices : ArrayList<OfferZonePrice>?,
    ) : this() {
        this.dates = dates
        this.zonesPrices = zonesPrices
    }

    override fun toString(): String {
        return "DatesZonesPrices(dates='$dates', zonesPrices='$zonesPrices)"
    }

    /**
     * Fills each zone price's label from secure storage. Null lists are skipped, and
     * OfferDates.traduct leaves each date entry unchanged.
     */
    fun traduct(){
        dates?.forEach ()
        {
            it.traduct()
        }
        zonesPrices?.forEach ()
        {
            it.traduct()
        }
    }
}
