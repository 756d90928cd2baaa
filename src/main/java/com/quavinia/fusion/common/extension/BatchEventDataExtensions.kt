package com.quavinia.fusion.common.extension

import com.batch.android.BatchEventData
import java.util.Date

fun BatchEventData.putIfNotEmpty(key: String, value: String?) {
    // Blank strings are dropped as well as null.
    if (value.isNullOrBlank()) return

    put(key, value)
}

fun BatchEventData.putIfNotEmpty(key: String, value: Int?) {
    // Zero and negative values count as empty and are not sent.
    if (value == null || value <= 0) return

    put(key, value)
}

fun BatchEventData.putIfNotEmpty(key: String, value: Date?) {
    if (value == null) return

    put(key, value)
}
