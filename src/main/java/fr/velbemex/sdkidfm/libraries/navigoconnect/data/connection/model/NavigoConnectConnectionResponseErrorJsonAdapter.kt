package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectConnectionResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectConnectionResponseError>() {
    /**
     * selectName returns each name's index here, so indexes 0 and 1 must keep matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error",
            "error_description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "error")

    /**
     * The text is 21 + 36 + 1 = 58 characters, so the builder never grows.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("NavigoConnectConnectionResponseError").append(')')
        }

    override fun fromJson(reader: JsonReader): NavigoConnectConnectionResponseError {
        var error: String? = null
        var errorDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    error = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("error", "error", reader)
                }
                1 -> {
                    errorDescription = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("errorDescription", "error_description",
                                reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only here, after the whole object is read; an explicit null
        // fails earlier, at its key.
        return NavigoConnectConnectionResponseError(
                error = error ?: throw Util.missingProperty("error", "error", reader),
                errorDescription = errorDescription ?: throw
                        Util.missingProperty("errorDescription", "error_description", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: NavigoConnectConnectionResponseError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        this.stringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        this.stringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }
}
