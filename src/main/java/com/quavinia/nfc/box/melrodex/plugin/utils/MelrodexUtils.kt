package com.quavinia.nfc.box.melrodex.plugin.utils

import fr.devnied.bitlib.BytesUtils

object MelrodexUtils {
    private val TAG = MelrodexUtils::class.java.simpleName

    private val T2_AID_WITH_VERSION = byteArrayOf(
        0xA0.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x02.toByte(),
        0x91.toByte(),
        0xA0.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x01.toByte(),
        0x91.toByte(),
        0x02.toByte()
    )

    private var TRIANGLE_2_AID_VALUE = "A000000291A000000191"

    /**
     * Convert AID to Melrodex code
     *
     * @return The AID in Melrodex
     */
    fun convertAidForMelroDex(aid: String?): ByteArray {
        // A null AID and the TRIANGLE_2_AID_VALUE string both map to the fixed versioned bytes;
        // any other string is parsed as hex.
        return if (aid == null || aid == TRIANGLE_2_AID_VALUE) {
            T2_AID_WITH_VERSION
        } else BytesUtils.fromString(aid)
    }

}
