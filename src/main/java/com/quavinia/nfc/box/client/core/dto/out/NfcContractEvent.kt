package com.quavinia.nfc.box.client.core.dto.out

import java.util.Date

/**
 * Last validation event of a ticket.
 */
data class NfcContractEvent(
    var eventDate1stStamp: Date? = null,
    var travelValidityEndDate: Date? = null,
    var eventTransport: NfcEventTransport? = null
)
