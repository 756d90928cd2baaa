package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson can fill this through the no-arg constructor; fields then default to 0 and an empty string.
 */
open class ApduServerCommand() : Serializable {

    @SerializedName("id")
    var id: Int = 0
    /**
     * Holds base64 APDU bytes, which the start manager decodes and sends to the card as a command.
     */
    @SerializedName("value")
    var APDUClientResponse: String = ""

    constructor(id: Int, APDUClientResponses: String) : this() {
        this.id = id
        this.APDUClientResponse = APDUClientResponses
    }

    override fun toString(): String {
        return "CardBinaryRecord(id='${this.id}', apduClientResponse='$APDUClientResponse')"
    }
}
