package com.quavinia.nfc.box.client.core.dto.out

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * Result of the refund (cancellation) of a ticket of the card.
 */
open class NfcCancelResult(
    var aidEnum: NfcAidEnum,
    var errorDto: ErrorDto? = null,
    var isCancellationSucceed: Boolean = false,
    var recordNumber: Int
)
