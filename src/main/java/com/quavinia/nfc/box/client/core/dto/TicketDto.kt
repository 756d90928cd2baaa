package com.quavinia.nfc.box.client.core.dto

import com.quavinia.nfc.box.client.core.enums.TimeValidityEnum
import com.quavinia.nfc.procedures.setting.Zone
import java.util.Date

/**
 * Top-level constant, referenced as LABEL_UNNAMED without a class prefix.
 */
const val LABEL_UNNAMED = "Unnamed"

/**
 * Generated equals and hashCode compare zonesRanks by array reference, not contents, so copies
 * holding equal ranks in separate arrays are unequal. Every property is a mutable var with a
 * default, so a ticket can be built empty, and changing a field alters its hash.
 */
data class TicketDto(
    var ticketId: Long? = null,
    var contractTariff: String? = null,
    var idProduitReference: String? = null,
    var label: String? = "Unnamed",
    var status: String? = null,
    var counter: Int? = null,
    var nbPassenger:String? = null,
    var passengerType: String? = null,
    var passengerClass: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var saleConditions: String? = null,
    var recordNumber: Int = 0,
    var saleDate: Date?=null,
    var event: EventDto?= null,
    var priceAmount: Int = 0,
    var erasable: Boolean = false,
    var contractProvider: String? = null,
    var contractIntercodeVersionNumber: Int = 0,
    var contractApplicationVersionNumber: Int = 0,
    var isUnknownContract: Boolean = false,
    var originName: String? = null,
    var destinationName: String? = null,
    var placeJourneyOrigin: PlaceDto? = null,
    var placeJourneyDestination: PlaceDto? = null,
    var zonesRanks: Array<Int>? = null,
    var validity: Boolean?= null,
    var customerProfile : String? = null,
    var validable: Boolean= false,
    var timeValidity: TimeValidityEnum? = null,
    var contractSerialNumber: Long? = null,
    var contractDataSaleDevice: String?  = null,
    var contractNetworkId: String? = null,
    var zoneMin : Zone? = null,
    var zoneMax: Zone? = null,
    var counterPassengerTotal: Int? = null,
)
