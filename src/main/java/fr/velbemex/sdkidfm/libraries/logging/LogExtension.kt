package fr.velbemex.sdkidfm.libraries.logging

import kotlin.math.max
import kotlin.ranges.IntRange

/**
 * Masks the name part of an email address. A name of two characters or fewer becomes "**", a
 * missing domain becomes "**", and any parts after a second "@" are dropped.
 */
fun String.encryptEmail(): String {
    val emailSplit = split("@")
    val listSplit = when {
        emailSplit.isEmpty() -> listOf("", "")
        emailSplit.size == 1 -> listOf(emailSplit.first(), "")
        else -> emailSplit
    }

    val domain = listSplit[1].takeIf { it.isNotEmpty() } ?: "**"
    val name = listSplit[0].takeIf { it.length > 2 }
        ?.run { first() + IntRange(0, count() - 2).joinToString("") { "*" } + last() }
        ?: "**"

    return "$name@$domain"
}

/**
 * Keeps at least one leading character: "12345" gives "12***" and "ab" gives "a***". An empty
 * string throws.
 */
fun String.encryptId(): String {
    return substring(0, max(1, length - 3)) + "***"
}
