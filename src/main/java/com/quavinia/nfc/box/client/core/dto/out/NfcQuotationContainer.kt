package com.quavinia.nfc.box.client.core.dto.out

import java.util.Date

/**
 * Mutable value holder: equals and hashCode read every field, so changing a field while the object
 * is a hash set entry or map key makes it unfindable.
 */
class NfcQuotationContainer(
    var aid: String? = null,
    var calypsoSerialNumber: String? = null,
    var containerValidityEndDate: Date? = null,
    var intercodeVersionNumber: Int? = null,
    var applicationVersionNumber: Int? = null,
    var envNetworkId: String? = null,
    var holderDataCommercialId: Int? = null,
    var holderDataCardStatus: Int? = null,
    var freeSlotWithCounter: Int = 0,
    var freeSlotWithoutCounter: Int = 0,
    var listTitleDto: List<NfcQuotationTitle>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NfcQuotationContainer

        if (aid != other.aid) return false
        if (calypsoSerialNumber != other.calypsoSerialNumber) return false
        if (containerValidityEndDate != other.containerValidityEndDate) return false
        if (intercodeVersionNumber != other.intercodeVersionNumber) return false
        if (applicationVersionNumber != other.applicationVersionNumber) return false
        if (envNetworkId != other.envNetworkId) return false
        if (holderDataCommercialId != other.holderDataCommercialId) return false
        if(holderDataCardStatus != other.holderDataCardStatus) return false
        if( freeSlotWithCounter != other.freeSlotWithCounter) return false
        if(freeSlotWithoutCounter != other.freeSlotWithoutCounter) return false
        // Differing sizes end the check early. The list comparison below still goes element by
        // element through NfcQuotationTitle.equals.
        if(listTitleDto?.size != other.listTitleDto?.size) return false
        if (listTitleDto != other.listTitleDto ) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aid?.hashCode() ?: 0
        result = 31 * result + (calypsoSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (containerValidityEndDate?.hashCode() ?: 0)
        // Nullable Int fields hash as their own value, with null taken as 0. Null and 0 therefore
        // collide here, while equals still tells them apart.
        result = 31 * result + (intercodeVersionNumber ?: 0)
        result = 31 * result + (applicationVersionNumber ?: 0)
        result = 31 * result + (envNetworkId?.hashCode() ?: 0)
        result = 31 * result + (holderDataCommercialId ?: 0)
        result = 31 * result + (holderDataCardStatus ?: 0)
        result = 31 * result + freeSlotWithCounter
        result = 31 * result + freeSlotWithoutCounter
        result = 31 * result + (listTitleDto?.hashCode() ?: 0)
        return result
    }
}
