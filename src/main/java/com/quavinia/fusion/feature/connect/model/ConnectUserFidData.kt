package com.quavinia.fusion.feature.connect.model

import androidx.room.ColumnInfo

import com.quavinia.fusion.api.model.LoyaltyCardStatus
import com.quavinia.fusion.api.model.LoyaltyCardStatusCode

data class ConnectUserFidData(
    @ColumnInfo(name = Columns.FID_CARD_NUMBER) var cardNumber: String,
    @ColumnInfo(name = Columns.FID_STATUS_CODE) var statusCode: String,
    @ColumnInfo(name = Columns.FID_STATUS_LABEL) var statusLabel: String,
    @ColumnInfo(name = Columns.FID_STATUS_CARD) var statusCard: String?,
    @ColumnInfo(name = Columns.FID_IS_CONNECTED_TO_OLD_ACCOUNT) var isConnectedToOldAccount: Boolean = false
) {

    /**
     * These are the stored Room column names, so renaming one changes the schema.
     */
    object Columns {
        const val FID_CARD_NUMBER = "fidCardNumber"
        const val FID_STATUS_CODE = "fidStatusCode"
        const val FID_STATUS_LABEL = "fidStatusLabel"
        const val FID_STATUS_CARD = "fidStatusCard"
        const val FID_IS_CONNECTED_TO_OLD_ACCOUNT = "fidIsConnectedToOldAccount"
    }

    /**
     * Any statusCode other than VG, VL or VT, including an empty one, counts as unknown.
     */
    fun isOscarCardTypeUnknown(): Boolean =
        (statusCode != LoyaltyCardStatusCode.VG.name)
                && (statusCode != LoyaltyCardStatusCode.VL.name)
                && (statusCode != LoyaltyCardStatusCode.VT.name)

    /**
     * Null when statusCard is null or matches no enum name exactly, since the name comparison is
     * case-sensitive.
     */
    fun statusCardEnum(): LoyaltyCardStatus? =
        LoyaltyCardStatus.values().find { x -> x.name == this.statusCard }

    fun statusCodeEnum(): LoyaltyCardStatusCode? =
        LoyaltyCardStatusCode.values().find { x -> x.name == this.statusCode }
}
