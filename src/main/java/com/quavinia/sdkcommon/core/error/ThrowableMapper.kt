package com.quavinia.sdkcommon.core.error

import java.io.IOException
import java.util.concurrent.TimeoutException

internal open class ThrowableMapper {
  /**
   * Check order matters: SocketTimeoutException is an IOException, so it becomes NetworkError and
   * never TimeoutError.
   */
  open fun map(throwable: Throwable): Error = when (throwable) {
    is TimeoutException -> TimeoutError(throwable)
    is IOException -> NetworkError(throwable)
    else -> UnexpectedError(throwable)
  }
}
