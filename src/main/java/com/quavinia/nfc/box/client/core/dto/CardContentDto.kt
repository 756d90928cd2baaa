package com.quavinia.nfc.box.client.core.dto

import java.util.Date

/**
 * As a data class, equality and copy cover all nine fields, and every field may be left null.
 */
data class CardContentDto(
        var calypsoSerialNumber: String? = null,
        var envNetworkId: String? = null,
        var envApplicationValidityEndDate: Date? = null,
        var envIntercodeVersion: Int? = null,
        var envApplicationVersion: Int? = null,
        var holderHolderDataCardStatus: Int? = null,
        var holderDataCommercialId: Int? = null,
        var tickets: List<TicketDto>? = null,
        var nbOfUnknownContracts: Int? = null
)
