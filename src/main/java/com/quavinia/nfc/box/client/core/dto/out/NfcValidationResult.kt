package com.quavinia.nfc.box.client.core.dto.out

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum

/**
 * Without an equals override, results compare by identity, and aidEnum and treatedRecord must
 * always be given.
 */
open class NfcValidationResult(var aidEnum: NfcAidEnum,
                               var errorDto: ErrorDto? = null,
                               var validatedSuccessFully: Boolean = false,
                               var treatedRecord: Int)
