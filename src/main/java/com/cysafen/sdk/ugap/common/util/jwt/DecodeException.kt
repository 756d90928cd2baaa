package com.cysafen.sdk.ugap.common.util.jwt

/**
 * A JWT that cannot be decoded.
 */
class DecodeException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
