package com.quavinia.fusion.common.extension

import androidx.lifecycle.SavedStateHandle

// Returns the value saved under key, or defaultValue when there is none
fun <T> SavedStateHandle.get(key: String, defaultValue: T): T {
    // A stored null is treated like a missing key and yields defaultValue.
    val data: T? = get(key)
    return if (data != null)
        data
    else
        return defaultValue
}

fun <E : Enum<E>, T> SavedStateHandle.get(enum: E, defaultValue: T): T {
    // The enum constant's name is used as the key.
    return get(enum.name, defaultValue)
}

fun <E : Enum<E>, T> SavedStateHandle.get(enum: E): T? {
    return get(enum.name)
}
