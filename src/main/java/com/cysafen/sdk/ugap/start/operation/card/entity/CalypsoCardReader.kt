package com.cysafen.sdk.ugap.start.operation.card.entity

import android.os.IBinder

import com.cysafen.sdk.ugap.dump.card.callback.CardDump
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.CardBinaryRecord
import com.google.gson.annotations.SerializedName

/**
 * Card id plus the binary record read from the card, handed to the offer callbacks.
 */
data class CalypsoCardReader(

    @SerializedName("cardId") val cardId: String,
    @SerializedName("cardBinaryRecord") val cardBinaryRecord: CardBinaryRecord,
): CardDump {

    /**
     * Always null: this object is passed around as plain data, never as a binder.
     */
    override fun asBinder(): IBinder? = null
}
