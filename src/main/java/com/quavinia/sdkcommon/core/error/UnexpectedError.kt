package com.quavinia.sdkcommon.core.error

internal class UnexpectedError(private val cause: Throwable) : Error {
  override fun cause(): String = cause.message.orEmpty()
  /**
   * Returns this class's name, not the type of the wrapped throwable.
   */
  override fun description(): String = UnexpectedError::class.java.simpleName
}
