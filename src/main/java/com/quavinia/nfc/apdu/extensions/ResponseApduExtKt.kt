@file:JvmName("ResponseApduExtKt")

package com.quavinia.nfc.apdu.extensions

import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.utils.checkResponseListNotNullOrEmpty
import com.quavinia.nfc.apdu.utils.checkResponseNotNull
import com.quavinia.nfc.apdu.utils.convertResponseCommandsToString
import com.quavinia.nfc.transverse.extensions.toStringNoSpace

/**
 * The block runs only if checkResponseNotNull passes. Being inline, the block may return from the
 * caller.
 */
internal inline fun ResponseAPDU.notNullOrEmpty(block: ResponseAPDU.() -> Unit) {
    if (this.checkResponseNotNull()) {
        this.run(block)
    }
}

internal inline fun List<ResponseAPDU>.notNullOrEmpty(block: (List<ResponseAPDU>) -> Unit) {
    if (this.checkResponseListNotNullOrEmpty()) {
        block(this)
    }
}

internal fun List<ResponseAPDU>.toStringList() = this.convertResponseCommandsToString()

/**
 * Flattens the data together with its response code into a single string without spaces.
 */
internal fun ResponseAPDU.toStringNoSpace(): String = this.dataWithResponseCode.toStringNoSpace()
