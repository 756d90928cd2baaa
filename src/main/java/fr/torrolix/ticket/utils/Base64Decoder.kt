package fr.torrolix.ticket.utils

import android.util.Base64

object Base64Decoder {
    /** Decodes base64url text, with or without padding (the form of each JWT part). */
    fun decodeUrlSafe(text: String): ByteArray =
        Base64.decode(text, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    /** Decodes standard base64 text; line breaks are skipped. */
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
