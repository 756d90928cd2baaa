package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.sdkcommon.core.error.Error
import retrofit2.HttpException

/**
 * Map a RxJava error from of a Throwable
 */

class RxThrowableMapper {

    fun map(throwable: Throwable): Error? {
        // Only an HttpException is mapped, through MPDError; anything else yields null so callers
        // can chain.
        return (throwable as? HttpException)?.let {
            return with(MPDError) { throwable.toMPDError() }
        }
    }
}
