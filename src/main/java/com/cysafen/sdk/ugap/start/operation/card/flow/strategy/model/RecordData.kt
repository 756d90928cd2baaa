package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds one record as Base64 text. It is null by default, so readers must check or assert it.
 */
class RecordData() : Serializable {
    @SerializedName("record")
    var record : String? = null

    constructor(record : String) : this() {
        this.record = record
    }

    override fun toString(): String {
        return "RecordData(record='$record')"
    }
}
