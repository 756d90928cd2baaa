package com.quavinia.nfc.box.client.core.dto.out

/**
 * Content of the card read for a quotation: one entry a container.
 */
data class NfcQuotation(
    var listContainerDto: List<NfcQuotationContainer>? = null
)
