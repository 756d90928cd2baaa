package com.quavinia.sdkcommon.core.error

internal class TimeoutError(private val cause: Throwable) : Error {
  /**
   * A null message becomes an empty string, so this never returns null.
   */
  override fun cause(): String = cause.message.orEmpty()
  override fun description(): String = TimeoutError::class.java.simpleName
}
