package com.quavinia.nfc.apdu.data

import com.quavinia.nfc.apdu.enums.ResponseCodeEnum
import com.quavinia.nfc.apdu.exception.BadSwException

/**
 * Response of a card to a command: the data bytes followed by the two status bytes SW1 SW2.
 * An answer shorter than the two status bytes has no data and status 0.
 */
class ResponseAPDU(bytes: ByteArray) {

    private val apdu: ByteArray = bytes.clone()

    /** The data bytes, without SW1 SW2. */
    val data: ByteArray
        get() = if (apdu.size >= 2) apdu.copyOfRange(0, apdu.size - 2) else ByteArray(0)

    /** The whole answer: data followed by SW1 SW2. */
    val dataWithResponseCode: ByteArray
        get() = apdu.clone()

    @get:JvmName("getSW1")
    val sw1: Int
        get() = if (apdu.size >= 2) apdu[apdu.size - 2].toInt() and 0xFF else 0

    @get:JvmName("getSW2")
    val sw2: Int
        get() = if (apdu.size >= 2) apdu[apdu.size - 1].toInt() and 0xFF else 0

    @get:JvmName("getSW1SW2")
    val sw1sw2: Int
        get() = (sw1 shl 8) or sw2

    /** True when the status word is the one of the given response code. */
    fun isStatus(responseCode: ResponseCodeEnum): Boolean = sw1sw2 == responseCode.getSW1SW2()

    /** Throws BadSwException unless the status word is one of the expected ones. */
    @Throws(BadSwException::class)
    fun checkSw(vararg expectedSw: Int) {
        if (expectedSw.none { it == sw1sw2 }) {
            throw BadSwException(String.format("%04X", sw1sw2))
        }
    }

    /** The data bytes, once the status word is checked against the expected ones. */
    @Throws(BadSwException::class)
    fun getData(vararg expectedSw: Int): ByteArray {
        checkSw(*expectedSw)
        return data
    }

    override fun equals(other: Any?): Boolean = other is ResponseAPDU && apdu.contentEquals(other.apdu)

    override fun hashCode(): Int = apdu.contentHashCode()

    override fun toString(): String = "ResponseAPDU: ${apdu.size} bytes, SW=${Integer.toHexString(sw1sw2)}"
}
