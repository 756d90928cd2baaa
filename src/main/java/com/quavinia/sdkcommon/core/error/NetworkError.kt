package com.quavinia.sdkcommon.core.error

import java.net.SocketTimeoutException

/**
 * When an I/O failure happens in network
 */
internal class NetworkError(private val cause: Throwable) : Error {
  /**
   * Set once at construction. A read timeout arrives as SocketTimeoutException, which is an
   * IOException, so it ends up here.
   */
  val isReadTimeoutError: Boolean = cause is SocketTimeoutException

  override fun cause(): String = cause.message.orEmpty()
  override fun description(): String = NetworkError::class.java.simpleName
}
