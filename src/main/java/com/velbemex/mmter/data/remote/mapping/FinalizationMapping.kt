package com.velbemex.mmter.data.remote.mapping

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer
import com.velbemex.mmter.data.remote.model.DtoContainerContext
import com.velbemex.mmter.data.remote.model.NfcContext
import com.velbemex.mmter.data.remote.model.TicketingContext
import com.velbemex.mmter.domain.model.enums.FinalizationFreeTicketsErrorReason
import com.velbemex.mmter.domain.model.enums.OrderStatus

// region Mapping from Dto to Entity

/**
 * Map [String] to [FinalizationFreeTicketsErrorReason]
 */
fun String.toFinalizationFreeTicketErrorReason(): FinalizationFreeTicketsErrorReason? {
    // Matching is exact and case-sensitive. Any other code gives null.
    return when (this) {
        "COMMANDE_ABANDONNE" -> FinalizationFreeTicketsErrorReason.COMMANDE_ABANDONNE
        "COMMANDE_INEXISTANTE" -> FinalizationFreeTicketsErrorReason.COMMANDE_INEXISTANTE
        else -> null
    }
}

// endregion
// region Mapping from Entity to Dto

/**
 * Map List<NfcQuotationContainer> to [NfcContext]
 */
fun List<NfcQuotationContainer>.toNfcContextRequest(): NfcContext {
    // The list is passed through unfiltered, unlike in toTicketingContextRequest.
    return NfcContext(DtoContainerContext(this))
}

/**
 * Map List<NfcQuotationContainer> to [TicketingContext], skipping null containers
 */
fun List<NfcQuotationContainer>.toTicketingContextRequest(): TicketingContext {
    // Elements typed non-null can still be null when the list comes from Java code, and
    // filterNotNull drops them.
    val notNullNfcContainers = this.filterNotNull()
    return TicketingContext(NfcContext(DtoContainerContext(notNullNfcContainers)))
}

/**
 * Map [OrderStatus] to [FinalizationFreeTicketsErrorReason]
 */
fun OrderStatus.toFinalizationFreeTicketErrorReason(): FinalizationFreeTicketsErrorReason? {
    // Only ABANDONNE has an error reason. Every other status yields null.
    return if (this == OrderStatus.ABANDONNE) {
        FinalizationFreeTicketsErrorReason.COMMANDE_ABANDONNE
    } else {
        null
    }
}

// endregion
