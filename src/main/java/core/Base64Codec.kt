package core

import android.util.Base64
import java.math.BigInteger

/**
 * Base64 and hexadecimal forms of APDUs and card data.
 */
object Base64Encoder {
    fun base64EncodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it.toInt() and 0xFF) }

    /**
     * The bytes read as an unsigned big-endian number (its low 32 bits).
     */
    fun toInt(bytes: ByteArray): Int = if (bytes.isEmpty()) 0 else BigInteger(1, bytes).toInt()
}

object Base64Decoder {
    fun base64Decode(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)
}

fun base64Decode(value: String): ByteArray = Base64Decoder.base64Decode(value)

fun base64EncodeToString(bytes: ByteArray): String = Base64Encoder.base64EncodeToString(bytes)
