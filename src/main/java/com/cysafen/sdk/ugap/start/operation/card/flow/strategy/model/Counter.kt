package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model of buy-value bounds and step. The no-arg constructor leaves all three at zero until
 * Gson fills them.
 */
class Counter() : Serializable {
    @SerializedName("minBuyValue")
    var minBuyValue : Int = 0

    @SerializedName("maxBuyValue")
    var maxBuyValue : Int = 0

    @SerializedName("stepBuyValue")
    var stepBuyValue : Int = 0

    constructor(
        minBuyValue : Int,
        maxBuyValue : Int,
        stepBuyValue : Int,
    ) : this() {
        this.minBuyValue = minBuyValue
        this.maxBuyValue = maxBuyValue
        this.stepBuyValue = stepBuyValue
    }

    override fun toString(): String {
        return "Counter(minBuyValue='$minBuyValue', maxBuyValue='$maxBuyValue, stepBuyValue='$stepBuyValue')"
    }

    fun traduct(){
    }
}
