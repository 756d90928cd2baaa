package com.quavinia.nfc.box.client.core.extension

import com.quavinia.nfc.apdu.data.ResponseAPDU

fun ResponseAPDU.notNullOrEmpty(body: (ResponseAPDU) -> Unit) {
    // body runs only when the response has non-empty bytes.
    if (checkResponseNotNull(this)) body(this)
}

fun List<ResponseAPDU>.toStringList() : List<String> {
    return convertResponseCommandsToString(this)
}

fun ResponseAPDU.toStringNoSpace() : String {
    return this.dataWithResponseCode.toStringNoSpace()
}

fun List<ResponseAPDU>.notNullOrEmpty(body: (List<ResponseAPDU>) -> Unit) {
    // body is skipped for an empty list.
    if (checkResponseListNotNullOrEmpty(this)) body(this)
}
