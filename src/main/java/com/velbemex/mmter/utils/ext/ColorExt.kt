package com.velbemex.mmter.utils.ext

import android.graphics.Color

import kotlin.Pair

/**
 * Returns the normalised "#hex" string paired with its color int, and any invalid input yields
 * black.
 */
fun String.toHexaColor(): Pair<String, Int> {
    try {
        val hex = if (startsWith("#")) substring(1) else this
        // Throws on non-hexadecimal input, falling back to black
        hex.toLong(16)
        // Only 6 or 8 digits are kept. "ff0000" gives ("#ff0000", red), while "fff" parses but
        // becomes black.
        return if (listOf(6, 8).contains(hex.length)) Pair("#$hex", Color.parseColor("#$hex")) else Pair("#000000", Color.BLACK)
    } catch (e: Exception) {
        return Pair("#000000", Color.BLACK)
    }
}
