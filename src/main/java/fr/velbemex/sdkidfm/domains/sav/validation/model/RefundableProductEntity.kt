package fr.velbemex.sdkidfm.domains.sav.validation.model

import java.io.Serializable

import org.joda.time.DateTime

data class RefundableProductEntity(
    val networkCode: Int? = null,
    val productCode: Int? = null,
    val id: Int? = null,
    val amount: Int? = null,
    val title: String,
    val unitPrice: Int? = null,
    val vatRate: Int? = null,
    val currency: String? = null,
    val contractStartDateValidity: String? = null,
    val contractEndDateValidity: String? = null,
    val zonePriceID: String? = null,
    val zoneLabel: String? = null,
    val orderID: Int? = null,
    val contractID: Long? = null,
    val holderDataCommercialID: Int? = null,
    val holderDataCardStatus: Int? = null,
    val contractOperationType: String? = null,
    val refundType: String? = null,
    val refundOrderType: String? = null,
    val contractAfterSaleOperationId: String? = null,
) : Serializable {
    fun hasInvalidDateRange(): Boolean {
        // Missing dates count as an invalid range; only parse once both are present
        if (contractStartDateValidity.isNullOrEmpty() || contractEndDateValidity.isNullOrEmpty()) {
            return true
        }
        // A non-empty but malformed date makes parse throw instead of returning true.
        val startDate = DateTime.parse(contractStartDateValidity)
        val endDate = DateTime.parse(contractEndDateValidity)
        // Equal dates pass; only an end strictly before the start is invalid.
        return endDate.isBefore(startDate)
    }

    /**
     * Unlike hasInvalidDateRange, this needs both dates present and parseable. isEqual compares
     * instants, so different offsets naming one moment count as equal.
     */
    fun hasOnlyOneOption(): Boolean {
        return DateTime.parse(contractStartDateValidity).isEqual(DateTime.parse(contractEndDateValidity))
    }
}
