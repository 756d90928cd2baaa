package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model of card data read from the card. ProductOffer.traduct reads
 * recordFiles[0].recordData[0].record, so that first entry must be present.
 */
class CardBinaryRecord() : Serializable {
    @SerializedName("answerSelectApplication")
    var answerSelectApplication : String = ""

    @SerializedName("answerSelectFileRT")
    var answerSelectFileRT : String = ""

    @SerializedName("recordFiles")
    var recordFiles : List<RecordFile> = emptyList()

    constructor(
        answerSelectApplication : String,
        answerSelectFileRT : String,
        recordFiles: List<RecordFile>
    ) : this() {
        this.answerSelectApplication = answerSelectApplication
        this.answerSelectFileRT = answerSelectFileRT
        this.recordFiles = recordFiles
    }

    override fun toString(): String {
        return "CardBinaryRecord(answerSelectApplication='$answerSelectApplication', answerSelectFileRT='$answerSelectFileRT', recordFiles='$recordFiles')"
    }
}
