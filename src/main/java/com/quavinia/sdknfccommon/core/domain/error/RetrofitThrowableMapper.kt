package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.sdkcommon.core.error.Error
import io.reactivex.exceptions.CompositeException

/**
 * Map a Retrofit error from a Throwable
 */
class RetrofitThrowableMapper {

    fun map(throwable: Throwable): Error? {
        (throwable as? CompositeException)?.let {
            // Only the first wrapped exception is examined: an HttpException is mapped, a nested
            // composite recursively; any other throwable yields null.
            return it.exceptions.first().let { inner -> RxThrowableMapper().map(inner) ?: map(inner) }
        }

        return null
    }
}
