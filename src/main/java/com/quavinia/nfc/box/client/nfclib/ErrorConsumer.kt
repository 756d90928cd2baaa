package com.quavinia.nfc.box.client.nfclib

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class ErrorConsumer(private val emitter: SingleEmitter<String>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // After disposal the error is dropped here instead of going to RxJava's global error
        // handler.
        if (!emitter.isDisposed) {
            emitter.onError(t)
        }
    }
}
