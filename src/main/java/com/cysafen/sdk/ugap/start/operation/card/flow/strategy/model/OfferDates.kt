package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Start-date window, duration and step of an offer, kept as received. Dates are strings and unit
 * is not parsed, so no format or range check happens here.
 */
class OfferDates() : Serializable {
    @SerializedName("minStartDate")
    var minStartDate : String = ""

    @SerializedName("maxStartDate")
    var maxStartDate : String = ""

    @SerializedName("unit")
    var unit : String = ""

    @SerializedName("duration")
    var duration : Int = 0

    @SerializedName("step")
    var step : Int = 0

    constructor(
        minStartDate : String,
        maxStartDate : String,
        unit : String,
        duration : Int,
        step : Int,
    ) : this() {
        this.minStartDate = minStartDate
        this.maxStartDate = maxStartDate
        this.unit = unit
        this.duration = duration
        this.step = step
    }

    override fun toString(): String {
        return "OfferDates(minStartDate='$minStartDate', maxStartDate='$maxStartDate, unit='$unit', duration='$duration', step='$step')"
    }

    fun traduct(){
    }
}
