package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectUserConnectionStatusJsonAdapter(moshi: Moshi) : JsonAdapter<NavigoConnectUserConnectionStatus>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "accessTokenExpiresDate", "refreshToken", "refreshTokenExpireDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "accessToken")

    /**
     * A primitive long adapter, shared by both expiry fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "accessTokenExpiresDate")

    override fun toString(): String {
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("NavigoConnectUserConnectionStatus").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): NavigoConnectUserConnectionStatus {
        reader.beginObject()
        // Each field stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var accessToken: String? = null
        var accessTokenExpiresDate: Long? = null
        var refreshToken: String? = null
        var refreshTokenExpireDate: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from an absent key.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> accessTokenExpiresDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessTokenExpiresDate", "accessTokenExpiresDate", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                3 -> refreshTokenExpireDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshTokenExpireDate", "refreshTokenExpireDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside options are consumed and dropped, so extra fields do not fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If any of the four keys is absent from the object, a missing-property error is raised.
        return NavigoConnectUserConnectionStatus(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            accessTokenExpiresDate = accessTokenExpiresDate ?: throw Util.missingProperty(
                "accessTokenExpiresDate",
                "accessTokenExpiresDate",
                reader,
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            refreshTokenExpireDate = refreshTokenExpireDate ?: throw Util.missingProperty(
                "refreshTokenExpireDate",
                "refreshTokenExpireDate",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: NavigoConnectUserConnectionStatus?) {
        if (value == null) {
            // Null values must go through nullSafe(), because this adapter only writes a full
            // object.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("accessTokenExpiresDate")
        longAdapter.toJson(writer, value.accessTokenExpiresDate)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("refreshTokenExpireDate")
        longAdapter.toJson(writer, value.refreshTokenExpireDate)
        writer.endObject()
    }
}
