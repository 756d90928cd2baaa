package fr.velbemex.sdkidfm.libraries.logging.sis.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * amount is sent as a JSON string. Default Gson leaves out a null contractAfterSaleOperationId or
 * refundType unless serializeNulls is set.
 */
data class SisContractInvalidationRequestBody(
    @Expose @SerializedName("cardId") var cardId: String,
    @Expose @SerializedName("contractId") var contractId: String,
    @Expose @SerializedName("extOrderId") var extOrderId: String,
    @Expose @SerializedName("contractAfterSaleOperationId") var contractAfterSaleOperationId: String?,
    @Expose @SerializedName("amount") val amount: String,
    @Expose @SerializedName("refundType") val refundType: String?,
)
