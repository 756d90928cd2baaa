package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model pairing a version id with its comment. Both default to empty strings.
 */
class OfferVersion() : Serializable {
    @SerializedName("id")
    var id : String = ""

    @SerializedName("comment")
    var comment : String = ""

    constructor(id : String, comment : String) : this() {
        this.id = id
        this.comment = comment
    }

    override fun toString(): String {
        return "OfferVersion(id='$id', comment='$comment')"
    }
}
