package com.cysafen.sdk.ugap.common.util.jwt

import java.util.Date

/**
 * The JWTPayload contains the values included in the Payload part of the JWT.
 */
class JWTPayload constructor(sub: String, exp: Date, iat: Date) {

    /**
     * All three claims are required and never null after deserialization.
     */
    val sub: String = sub

    val exp: Date = exp

    val iat: Date = iat
}
