package com.quavinia.fusion.common.extension

/**
 * Returns null instead of throwing for a null list, an empty list or an out-of-range position.
 */
fun <T> List<T>?.getSafe(position: Int): T? =
    if (this?.isNotEmpty() == true && position in 0 until size) this[position] else null
