package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import core.Base64Encoder
import core.Translator

/**
 * Converts the raw field bytes with Base64Encoder.toInt and returns the result boxed as Any.
 */
class IntTranslator : Translator {
    override fun translate(value: ByteArray): Any = Base64Encoder.toInt(value)
}
