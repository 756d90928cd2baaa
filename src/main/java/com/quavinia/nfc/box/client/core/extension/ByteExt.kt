package com.quavinia.nfc.box.client.core.extension

import fr.devnied.bitlib.BytesUtils

/**
 * Hex digits with no separators between bytes.
 */
fun ByteArray.toStringNoSpace(): String {
    return BytesUtils.bytesToStringNoSpace(this)
}
