package com.quavinia.fusion.common.tracking

import android.os.Bundle

/**
 * Converts Int, String and null values to a Bundle.
 * Values of any other type are skipped.
 */
fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        // Because `is String?` also matches null, a null value keeps its key and is stored as a
        // null string.
        when (value) {
            is Int -> bundle.putInt(key, value)
            is String? -> bundle.putString(key, value)
            else -> {} //no-op
        }
    }
    return bundle
}
