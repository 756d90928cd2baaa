package core

/**
 * A command APDU as sent to the card.
 */
open class ApduCommandRequest(val mBytes: ByteArray) {

    companion object {
        /** SELECT of the ticketing DF (file 2000). */
        val SELECT_DF_TICKETING_APDU = ApduCommandRequest(byteArrayOf(0x00, 0xA4.toByte(), 0x00, 0x00, 0x02, 0x20, 0x00))
    }

    override fun toString(): String = "ApduCommandRequest(${Base64Encoder.toHex(mBytes)})"
}
