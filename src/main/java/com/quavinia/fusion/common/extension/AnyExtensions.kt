package com.quavinia.fusion.common.extension

fun <T> T.matchesOneOf(vararg conditions: (T) -> Boolean): Boolean {
    // Stops at the first true condition; with no conditions the result is false.
    conditions.forEach { if(it(this)) return true }
    return false
}
