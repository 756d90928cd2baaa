package com.quavinia.nfc.box.client.core.utils

/**
 * Utility class that holds a key value pair.
 */
class KeyValueInt(key: Int, value: String?) {

    /**
     * key is fixed at construction, while value can be reassigned or set to null.
     */
    val key: Int
    var value: String? = null

    init {
        this.key = key
        this.value = value
    }
}
