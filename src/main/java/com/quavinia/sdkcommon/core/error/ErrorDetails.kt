package com.quavinia.sdkcommon.core.error

import java.io.Serializable

/**
 * Both fields are non-null, and it is Serializable so it can travel in a Bundle.
 */
data class ErrorDetails(val errorCode: String, val errorMessage: String) : Serializable
