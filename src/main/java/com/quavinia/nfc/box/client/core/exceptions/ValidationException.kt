package com.quavinia.nfc.box.client.core.exceptions

import com.quavinia.nfc.transverse.exception.NormalizedException
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode

/**
 * Same shape as CancellationException; code and message may both be null.
 */
class ValidationException(code: NormalizedExceptionCode?, message: String?) :
    NormalizedException(code, message)
