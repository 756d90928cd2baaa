package com.quavinia.sdkcommon.core.error

import java.io.Serializable

/**
 * Serializable, so an error can be carried as a Bundle extra.
 */
interface Error : Serializable {
  fun cause(): String
  fun description(): String
}
