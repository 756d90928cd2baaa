package com.cysafen.sdk.ugap.common.extension

/**
 * Upper-case hexadecimal form of an Int, as the backend writes zone ids ("1A").
 */
fun Int.toHexString(): String = Integer.toHexString(this).uppercase()

/**
 * Hexadecimal form of an Int seen as an unsigned long, as stored product ids are written.
 */
fun Int.toLongHexString(): String = java.lang.Long.toHexString(this.toLong() and 0xFFFFFFFFL).uppercase()

/**
 * Function form of [Int.toHexString].
 */
@JvmName("hexStringOf")
fun toHexString(value: Int): String = value.toHexString()
