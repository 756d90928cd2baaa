package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.sdkcommon.core.error.Error
import io.reactivex.exceptions.CompositeException

/**
 * Map a Retrofit error from a Throwable
 */
class RetrofitThrowableMapper {

    fun map(throwable: Throwable): Error? {
        (throwable as? CompositeException)?.let {
            // Only the first wrapped exception is examined, recursively; any non-composite
            // throwable yields null.
            return map(it.exceptions.first())
        }

        return null
    }
}
