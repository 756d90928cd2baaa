package com.quavinia.nfc.box.client.core.dto

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * recordNumber has no default, so it must be passed even when the error and success arguments are
 * left out.
 */
class CancellationResponseDto(var aidEnum: NfcAidEnum,
                              var errorDto: ErrorDto? = null,
                              var isCancellationSucceed: Boolean = false,
                              var recordNumber: Int)
