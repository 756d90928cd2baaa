package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class NavigoConnectConnectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectConnectionResponse>() {
    /**
     * selectName returns the index of a name in this list, so the when branches below depend on
     * this exact order. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token", "expires_in", "refresh_expires_in", "refresh_token", "token_type",
        "not-before-policy", "session_state", "scope"
    )

    /**
     * One String adapter reads every field, so expires_in and the other numeric-looking fields are
     * kept as text. A JSON number such as 300 is read back as "300".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, setOf(), "accessToken"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "NavigoConnectConnectionResponse" + ')'

    /**
     * All eight names are required. An explicit JSON null fails at once with unexpectedNull, while
     * an absent name fails with missingProperty after the object closes. If a name appears twice,
     * its last value wins.
     */
    override fun fromJson(reader: JsonReader): NavigoConnectConnectionResponse {
        var accessToken: String? = null
        var expiresIn: String? = null
        var refreshExpiresIn: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var notBeforePolicy: String? = null
        var sessionState: String? = null
        var scope: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }

                1 -> {
                    expiresIn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }

                2 -> {
                    refreshExpiresIn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refreshExpiresIn",
                            "refresh_expires_in",
                            reader
                        )
                }

                3 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }

                4 -> {
                    tokenType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }

                5 -> {
                    notBeforePolicy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "notBeforePolicy",
                            "not-before-policy",
                            reader
                        )
                }

                6 -> {
                    sessionState = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionState", "session_state", reader)
                }

                7 -> {
                    scope = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                }
            }
        }
        // The object is closed before the required-field checks, so a property is reported missing
        // only after every name has been seen.
        reader.endObject()
        return NavigoConnectConnectionResponse(
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "access_token",
                reader
            ),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshExpiresIn = refreshExpiresIn
                ?: throw Util.missingProperty("refreshExpiresIn", "refresh_expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader
            ),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            notBeforePolicy = notBeforePolicy
                ?: throw Util.missingProperty("notBeforePolicy", "not-before-policy", reader),
            sessionState = sessionState
                ?: throw Util.missingProperty("sessionState", "session_state", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader)
        )
    }

    /**
     * Names are written with the same spelling as in options, so fromJson can read this output
     * back.
     */
    override fun toJson(writer: JsonWriter, value: NavigoConnectConnectionResponse?) {
        // A null value throws here instead of being written as JSON null.
        val v = Objects.requireNonNull<Any>(
            value,
            "value was null! Wrap in .nullSafe() to write nullable values."
        ) as NavigoConnectConnectionResponse
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, v.accessToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, v.expiresIn)
        writer.name("refresh_expires_in")
        stringAdapter.toJson(writer, v.refreshExpiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, v.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, v.tokenType)
        writer.name("not-before-policy")
        stringAdapter.toJson(writer, v.notBeforePolicy)
        writer.name("session_state")
        stringAdapter.toJson(writer, v.sessionState)
        writer.name("scope")
        stringAdapter.toJson(writer, v.scope)
        writer.endObject()
    }
}
