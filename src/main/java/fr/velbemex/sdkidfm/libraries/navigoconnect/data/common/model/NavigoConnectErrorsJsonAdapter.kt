package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NavigoConnectErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigoConnectErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * The element adapter comes from moshi, so each entry is parsed with the same non-null rules.
   */
  private val listOfNavigoConnectErrorAdapter: JsonAdapter<List<NavigoConnectError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavigoConnectError::class.java),
      emptySet<Annotation>(), "errors")

  /**
   * Capacity 41 fits the whole result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NavigoConnectErrors").append(')') }

  override fun fromJson(reader: JsonReader): NavigoConnectErrors {
    var errors: List<NavigoConnectError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for errors is rejected here, while an empty array gives an empty list.
        0 -> errors = listOfNavigoConnectErrorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an errors key throws here, after endObject.
    return NavigoConnectErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NavigoConnectErrors?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfNavigoConnectErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
