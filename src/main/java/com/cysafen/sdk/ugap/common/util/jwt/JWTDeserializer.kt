package com.cysafen.sdk.ugap.common.util.jwt

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.util.Date

class JWTDeserializer: JsonDeserializer<JWTPayload> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): JWTPayload {
        // Only a JSON object is accepted, checked before any claim is read.
        if (json.isJsonNull || !json.isJsonObject)
            throw DecodeException("The token's payload had an invalid JSON format.")
        val obj = json.asJsonObject
        val subject = getString(obj, "sub")
        val expiresAt = getDate(obj, "exp")
        val issuedAt = getDate(obj, "iat")
        // A missing sub, exp or iat claim makes this throw a NullPointerException, not a
        // DecodeException.
        return JWTPayload(subject!!, expiresAt!!, issuedAt!!)
    }

    private fun getDate(obj: JsonObject, claimName: String): Date? {
        if (!obj.has(claimName)) {
            return null
        }
        // The claim holds seconds since the epoch and Date takes milliseconds, so 1700 becomes
        // 1700000 ms.
        val seconds = obj.get(claimName).asLong
        return Date(seconds * 1000)
    }

    private fun getString(obj: JsonObject, claimName: String): String? {
        return if (!obj.has(claimName)) {
            null
        } else obj.get(claimName).asString
    }
}
