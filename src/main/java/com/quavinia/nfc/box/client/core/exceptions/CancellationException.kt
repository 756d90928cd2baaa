package com.quavinia.nfc.box.client.core.exceptions

import com.quavinia.nfc.transverse.exception.NormalizedException
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode

/**
 * CancellationException class of the Normalized Exception extension
 * @param code NormalizedExceptionCode?
 * @param message String?
 * @constructor
 */
class CancellationException(code: NormalizedExceptionCode?, message: String?) :
    NormalizedException(code, message)
