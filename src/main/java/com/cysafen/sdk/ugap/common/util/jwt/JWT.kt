package com.cysafen.sdk.ugap.common.util.jwt

import android.util.Base64
import com.google.gson.GsonBuilder
import java.util.Date

/**
 * Decodes the payload of a JSON Web Token (no signature check: the token comes from the backend
 * over TLS and is only read for its dates).
 */
class JWT(token: String?) {

    val payload: JWTPayload

    init {
        val parts = token?.split(".") ?: emptyList()
        if (parts.size != 3) {
            throw DecodeException("The token was expected to have 3 parts, but got ${parts.size}.")
        }
        val json = try {
            String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw DecodeException("Received bytes didn't correspond to a valid Base64 encoded string.", e)
        }
        payload = try {
            GsonBuilder().registerTypeAdapter(JWTPayload::class.java, JWTDeserializer()).create()
                .fromJson(json, JWTPayload::class.java)
        } catch (e: DecodeException) {
            throw e
        } catch (e: Exception) {
            throw DecodeException("The token's payload had an invalid JSON format.", e)
        }
    }

    /**
     * True when the token expires within [leeway] seconds from now.
     */
    fun isExpired(leeway: Long): Boolean {
        val now = Date().time / 1000
        return payload.exp.time / 1000 <= now + leeway
    }
}
