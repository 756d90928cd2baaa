@file:JvmName("ByteExtKt")

package com.quavinia.nfc.transverse.extensions

import fr.devnied.bitlib.BytesUtils

/**
 * Same text as BytesUtils produces, but with no spaces between bytes.
 */
fun ByteArray.toStringNoSpace(): String {
    return BytesUtils.bytesToStringNoSpace(this)
}
