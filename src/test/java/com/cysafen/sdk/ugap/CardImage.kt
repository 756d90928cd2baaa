package com.cysafen.sdk.ugap

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

/**
 * A Calypso card for the tests: answers the APDUs the SDK and the SIS stand-in send from its
 * records (SELECT, READ RECORD, UPDATE RECORD, secure session), so a load changes what a later
 * read finds.
 */
class CardImage(val serial: ByteArray, val records: MutableMap<Pair<Int, Int>, ByteArray>) {
    val commands = mutableListOf<ByteArray>()
    var readOnly = false

    fun answer(apdu: ByteArray): ByteArray {
        commands.add(apdu)
        val ins = apdu[1].toInt() and 0xFF
        return when {
            ins == 0xA4 && apdu[2].toInt() == 0x04 ->
                byteArrayOf(0x6F, 0x16, 0x84.toByte(), 0x08) + AID + byteArrayOf(0xA5.toByte(), 0x0A, 0xC7.toByte(), 0x08) + serial + OK
            ins == 0xA4 -> OK
            ins == 0xB2 -> records[sfi(apdu) to apdu[2].toInt()]?.let { it + OK } ?: byteArrayOf(0x6A, 0x83.toByte())
            ins == 0xDC && readOnly -> byteArrayOf(0x69, 0x82.toByte())
            ins == 0xDC -> {
                records[sfi(apdu) to apdu[2].toInt()] = apdu.copyOfRange(5, 5 + (apdu[4].toInt() and 0xFF))
                OK
            }
            ins == 0x8A || ins == 0x8E -> byteArrayOf(0x12, 0x34, 0x56, 0x78) + OK
            else -> byteArrayOf(0x6D, 0x00)
        }
    }

    private fun sfi(apdu: ByteArray) = (apdu[3].toInt() and 0xFF) shr 3

    fun tag(): Tag {
        current = this
        return Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
    }

    companion object {
        val AID = byteArrayOf(0x31, 0x54, 0x49, 0x43, 0x2E, 0x49, 0x43, 0x41)
        val OK = byteArrayOf(0x90.toByte(), 0x00)
        var current: CardImage? = null

        /** Bits written most significant first, padded to [size] bytes. */
        fun bits(size: Int, vararg fields: Pair<Long, Int>): ByteArray {
            val out = ByteArray(size)
            var offset = 0
            for ((value, length) in fields) {
                for (i in length - 1 downTo 0) {
                    if ((value shr i) and 1L == 1L) out[offset / 8] = (out[offset / 8].toInt() or (0x80 shr (offset % 8))).toByte()
                    offset++
                }
            }
            return out
        }

        /** A contract record (file 09): network, tariff and validity dates (days since 1997). */
        fun contract(tariff: Int, startDay: Int, endDay: Int) = bits(29,
            (1L shl 0 or (1L shl 2) or (1L shl 13)) to 20, 0x250901L to 24, tariff.toLong() to 16,
            (1L or (1L shl 2)) to 9, startDay.toLong() to 14, endDay.toLong() to 14)

        /** A card holding one contract pointed to by the best-contract list. */
        fun withOneContract(tariff: Int) = CardImage(byteArrayOf(0, 0, 0, 0, 0x12, 0x34, 0x56, 0x78), mutableMapOf(
            (7 to 1) to bits(29, 1L to 6),
            (9 to 1) to contract(tariff, 10000, 10030),
            (0x1E to 1) to bits(29, 1L to 4, 0b011L to 3, 0b100L to 12, 1L to 4, 1L to 5),
            (0x19 to 1) to bits(29, 1L to 24, 3L to 6)
        ))
    }
}

/**
 * IsoDep of the current CardImage.
 */
@Implements(IsoDep::class)
class ShadowCardIsoDep : ShadowIsoDep() {
    @Implementation
    override fun transceive(data: ByteArray): ByteArray = CardImage.current!!.answer(data)
}
