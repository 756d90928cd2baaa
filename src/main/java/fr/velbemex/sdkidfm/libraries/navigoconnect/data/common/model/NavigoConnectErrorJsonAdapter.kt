package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigoConnectError>() {
  /**
   * The order here fixes the indices that fromJson matches on: 0 field, 1 error, 2
   * errorDescription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "error",
      "errorDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "field")

  /**
   * Capacity 40 fits the whole result: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NavigoConnectError").append(')') }

  override fun fromJson(reader: JsonReader): NavigoConnectError {
    var field: String? = null
    var error: String? = null
    var errorDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears more than once keeps its last value, and unknown keys are skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, before the missing-key check runs.
        0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field", "field",
            reader)
        1 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> errorDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorDescription", "errorDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected after the whole object has been read.
    return NavigoConnectError(
        field = field ?: throw Util.missingProperty("field", "field", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader),
        errorDescription = errorDescription ?: throw Util.missingProperty("errorDescription",
            "errorDescription", reader)
    )
  }

  /**
   * All three names are always written, because none of the values can be null.
   */
  override fun toJson(writer: JsonWriter, value: NavigoConnectError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value.field)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }
}
