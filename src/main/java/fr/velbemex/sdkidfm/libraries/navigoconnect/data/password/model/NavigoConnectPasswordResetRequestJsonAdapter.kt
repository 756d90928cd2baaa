package fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class NavigoConnectPasswordResetRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectPasswordResetRequest>() {
    /**
     * selectName returns index 0 for "username", which matches the single branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, setOf(), "username"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "NavigoConnectPasswordResetRequest" +
            ')'

    /**
     * username is required. An explicit null fails with unexpectedNull, and an absent key fails
     * with missingProperty once the object is closed. Other names are skipped, and a repeated
     * username keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NavigoConnectPasswordResetRequest {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                }
            }
        }
        reader.endObject()
        return NavigoConnectPasswordResetRequest(
            username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Any other value is written as an
     * object holding only "username".
     */
    override fun toJson(writer: JsonWriter, value: NavigoConnectPasswordResetRequest?) {
        val v = Objects.requireNonNull<Any>(
            value,
            "value was null! Wrap in .nullSafe() to write nullable values."
        ) as NavigoConnectPasswordResetRequest
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, v.username)
        writer.endObject()
    }
}
