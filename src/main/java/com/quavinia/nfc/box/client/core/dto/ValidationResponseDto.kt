package com.quavinia.nfc.box.client.core.dto

import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * aidEnum and treatedRecord have no default and must always be given; validatedSuccessFully starts
 * false.
 */
class ValidationResponseDto(
        var aidEnum : NfcAidEnum,
        var errorDto: ErrorDto? = null,
        var validatedSuccessFully: Boolean = false,
        var treatedRecord: Int

)
