package com.quavinia.nfc.box.client.core.dto.out

import com.quavinia.nfc.box.client.core.dto.PlaceDto
import java.util.Date

class NfcQuotationTitle(
    var recordNumber: Int = 0,
    var contractTariff: String? = null,
    var contractIntercodeVersionNumber: Int = 0,
    var contractApplicationVersionNumber: Int = 0,
    var contractNetworkId: String? = null,
    var contractProvider: String? = null,
    var mask: String? = null,
    var contractCount: Int? = null,
    var erasable: Boolean = false,
    var zonesRanks: Array<Int>? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var placeJourneyOrigin: PlaceDto? = null,
    var placeJourneyDestination: PlaceDto? = null,
    var passengerClass: String? = null

    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a subclass instance is never equal to this one, even with identical
        // fields.
        if (javaClass != other?.javaClass) return false

        other as NfcQuotationTitle

        if (recordNumber != other.recordNumber) return false
        if (contractTariff != other.contractTariff) return false
        if (contractIntercodeVersionNumber != other.contractIntercodeVersionNumber) return false
        if (contractApplicationVersionNumber != other.contractApplicationVersionNumber) return false
        if (contractNetworkId != other.contractNetworkId) return false
        if (contractProvider != other.contractProvider) return false
        if (mask != other.mask) return false
        if (contractCount != other.contractCount) return false
        if (erasable != other.erasable) return false
        // Arrays compare by identity with !=, so zonesRanks needs contentEquals. Two separate
        // arrays holding 1, 2 count as equal, and null equals only null.
        if (zonesRanks != null) {
            if (other.zonesRanks == null) return false
            if (!zonesRanks!!.contentEquals(other.zonesRanks!!)) return false
        } else if (other.zonesRanks != null) return false
        if( startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // Places compare through PlaceDto's own equals.
        if (placeJourneyOrigin != other.placeJourneyOrigin) return false
        if (placeJourneyDestination != other.placeJourneyDestination) return false
        if(passengerClass != other.passengerClass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recordNumber
        result = 31 * result + (contractTariff?.hashCode() ?: 0)
        result = 31 * result + contractIntercodeVersionNumber
        result = 31 * result + contractApplicationVersionNumber
        result = 31 * result + (contractNetworkId?.hashCode() ?: 0)
        result = 31 * result + (contractProvider?.hashCode() ?: 0)
        result = 31 * result + (mask?.hashCode() ?: 0)
        result = 31 * result + (contractCount ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false, so erasable always changes the
        // result.
        result = 31 * result + erasable.hashCode()
        // contentHashCode keeps the hash consistent with the content comparison in equals. The
        // array's own hashCode would differ between equal copies.
        result = 31 * result + (zonesRanks?.contentHashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (placeJourneyOrigin?.hashCode() ?: 0)
        result = 31 * result + (placeJourneyDestination?.hashCode() ?: 0)
        result = 31 * result + (passengerClass?.hashCode() ?: 0)
        return result
    }
}
