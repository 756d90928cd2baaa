package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeFieldInt
import core.AppLogger
import core.FieldInfo
import core.NestedField
import core.SecureStorage
import core.StorageKey
import core.StructureInfo

/**
 * Fields without annotations (title, maps, recordNumber, counter, priority) have no bitmap
 * position. traduct fills the two maps.
 */
@StructureInfo(bitmapSize = 20)
class Contract : Comparable<Contract> {

    var contractTitle : String? = null
        internal set

    var contractDescriptionsMap : Map<String, Description>? = null
        internal set

    var contractCustomDatasMap : Map<String, String>? = null
        internal set

    var recordNumber : Int? = null
        internal set

    var counter : Counter? = null
        internal set

    var priority : Int? = null
        internal set

    /**
     * 24 bits, so network ids go up to 0xFFFFFF (16777215).
     */
    @FieldInfo(length = 24, position = 0, type = TypeFieldInt.INT)
    var contractNetworkId: Int? = null
        internal set

    @FieldInfo(length = 8, position = 1, type = TypeFieldInt.INT)
    var contractProvider: Int? = null
        internal set

    /**
     * 16 bits, 0..65535. traduct matches this value against a stored productId read as hex.
     */
    @FieldInfo(length = 16, position = 2, type = TypeFieldInt.INT)
    var contractTarif: Int? = null
        internal set

    @FieldInfo(length = 32, position = 3, type = TypeFieldInt.INT)
    var contractSerialNumber: Int? = null
        internal set

    @NestedField(position = 4)
    var contractCustomerInfo: ContractCustomerInfo? = null
        internal set

    @NestedField(position = 5)
    var contractPassengerInfo: ContractPassengerInfo? = null
        internal set

    @FieldInfo(length = 6, position = 6, type = TypeFieldInt.INT)
    var contractVehiculeClassAllowed: Int? = null
        internal set

    @FieldInfo(length = 32, position = 7, type = TypeFieldInt.INT)
    var contractPaymentPointer: Int? = null
        internal set

    @FieldInfo(length = 11, position = 8, type = TypeFieldInt.PAYMENT_METHOD)
    var contractPayMethod: String? = null
        internal set

    @FieldInfo(length = 16, position = 9, type = TypeFieldInt.INT)
    var contractServices: Int? = null
        internal set

    @FieldInfo(length = 16, position = 10, type = TypeFieldInt.PRICE)
    var contractPriceAmount: Int? = null
        internal set

    @FieldInfo(length = 16, position = 11, type = TypeFieldInt.INT)
    var contractPriceUnit: Int? = null
        internal set

    @NestedField(position = 12)
    var contractRestriction: ContractRestriction? = null
        internal set

    @NestedField(position = 13)
    var contractValidityInfo: ContractValidityInfo? = null
        internal set

    @NestedField(position = 14)
    var contractJourneyData: ContractJourneyData? = null
        internal set

    @NestedField(position = 15)
    var contractSaleData: ContractSaleData? = null
        internal set

    @FieldInfo(length = 16, position = 17, type = TypeFieldInt.INT)
    var contractLoyalityPoints: Int? = null
        internal set

    @FieldInfo(length = 16, position = 18, type = TypeFieldInt.INT)
    var contractAuthenticator: Int? = null
        internal set

    /**
     * Declared last, but it holds bitmap position 16, between contractSaleData (15) and
     * contractLoyalityPoints (17).
     */
    @FieldInfo(length = 8, position = 16, type = TypeFieldInt.CONTRACT_STATUS)
    var contractStatus: String? = null
        internal set

    override fun compareTo(other: Contract): Int {
        // A contract with no priority sorts before one that has a priority.
        return if (this.priority == null) {
            -1
        } else if (other.priority == null) {
            1
        } else {
            // Both priorities are set, so the lower number sorts first.
            this.priority!!.compareTo(other.priority!!)
        }
    }

    /**
     * Fills the custom data and descriptions from the stored product whose
     * hexadecimal id matches the contract tariff.
     */
    internal fun traduct() {
        // Does nothing when the tariff is unset.
        contractTarif?.let { product ->
            try {
                // Logged in hex, for example tariff 4660 logs as 0x1234, the same form as
                // productId.
                AppLogger.info("Getting products for contract : 0x" + Integer.toHexString(product))
                (SecureStorage.getObject(
                    StorageKey.PRODUCTS.name,
                    ArrayList::class.java
                ) as ArrayList<Product>)
                    .find { p -> p.productId?.toInt(16) == product }
                    ?.let {
                        // Only the first product whose productId, parsed as base 16, equals the
                        // tariff sets these. With no match, both maps keep their previous values.
                        contractCustomDatasMap = it.customData
                        contractDescriptionsMap = it.description
                    }
            } catch (e: Exception) {
                // Storage or cast failures, and a productId that is not valid hex, are only logged
                // and leave the maps unchanged.
                AppLogger.info("Couldn't traduct contract " + this.contractTarif)
            }
        }
    }
}
