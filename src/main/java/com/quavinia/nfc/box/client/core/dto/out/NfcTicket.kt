package com.quavinia.nfc.box.client.core.dto.out

import com.quavinia.nfc.box.client.core.enums.ProductCategoryEnum
import com.quavinia.nfc.box.client.core.enums.TimeValidityEnum
import java.util.Date

/**
 * Every constructor property takes part in equals and hashCode, and all are mutable, so changing
 * one while the ticket is in a HashSet or is a HashMap key leaves it under a stale hash.
 */
class NfcTicket(
        var ticketId: Long? = null,
        var label: String? = null,
        var recordNumber: Int? = null,
        var counter: Int? = null,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var zoneMin: NfcZone? = null,
        var zoneMax: NfcZone? = null,
        var origin: String? = null,
        var destination: String? = null,
        var passengerClass: String? = null,
        var contractEvent: NfcContractEvent? = null,
        var erasable: Boolean = false,
        var category: ProductCategoryEnum? = null,
        var customerProfile: String? = null,
        var validity: Boolean? = null,
        var validable: Boolean? = null,
        var timeValidity: TimeValidityEnum? = null,
        var contractSerialNumber: Long? = null,
        var contractDataSaleDevice: String? = null,
        var contractNetworkId: String? = null,
        var contractProvider: String? = null,
        var counterPassengerTotal: Int? = null
) {

    // Equality requires the exact same runtime class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NfcTicket

        // Each property compared here must also be folded into hashCode below, or equal tickets
        // could hash differently.
        if (ticketId != other.ticketId) return false
        if (label != other.label) return false
        if (recordNumber != other.recordNumber) return false
        if (counter != other.counter) return false
        // Dates compare by their millisecond instant, and zones compare by rank and label through
        // NfcZone.equals.
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (zoneMin != other.zoneMin) return false
        if (zoneMax != other.zoneMax) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (passengerClass != other.passengerClass) return false
        if (contractEvent != other.contractEvent) return false
        if (erasable != other.erasable) return false
        if (category != other.category) return false
        if (customerProfile != other.customerProfile) return false
        if (validity != other.validity) return false
        if (validable != other.validable) return false
        if (timeValidity != other.timeValidity) return false
        if (contractSerialNumber != other.contractSerialNumber) return false
        if (contractDataSaleDevice != other.contractDataSaleDevice) return false
        if (contractNetworkId != other.contractNetworkId) return false
        if (contractProvider != other.contractProvider) return false
        if (counterPassengerTotal != other.counterPassengerTotal) return false

        return true
    }

    /**
     * Null properties contribute 0, and the 31 multiplier makes the result depend on property
     * order, e.g. ticketId 1 then label null gives 31.
     */
    override fun hashCode(): Int {
        var result = ticketId?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        // An Int's hash is its own value, so the nullable Int is added directly, e.g. recordNumber
        // 5 adds 5.
        result = 31 * result + (recordNumber ?: 0)
        result = 31 * result + (counter ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (zoneMin?.hashCode() ?: 0)
        result = 31 * result + (zoneMax?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (passengerClass?.hashCode() ?: 0)
        result = 31 * result + (contractEvent?.hashCode() ?: 0)
        // erasable is non-null, so it always contributes its Boolean hash.
        result = 31 * result + erasable.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (customerProfile?.hashCode() ?: 0)
        result = 31 * result + (validity?.hashCode() ?: 0)
        result = 31 * result + (validable?.hashCode() ?: 0)
        result = 31 * result + (timeValidity?.hashCode() ?: 0)
        result = 31 * result + (contractSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (contractDataSaleDevice?.hashCode() ?: 0)
        result = 31 * result + (contractNetworkId?.hashCode() ?: 0)
        result = 31 * result + (contractProvider?.hashCode() ?: 0)
        result = 31 * result + (counterPassengerTotal?.hashCode() ?: 0)
        return result
    }
}
