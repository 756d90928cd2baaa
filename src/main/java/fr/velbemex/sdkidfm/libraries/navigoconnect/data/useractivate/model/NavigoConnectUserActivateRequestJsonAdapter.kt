package fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectUserActivateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigoConnectUserActivateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NavigoConnectUserActivateRequest").append(')') }

  override fun fromJson(reader: JsonReader): NavigoConnectUserActivateRequest {
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "key", the only listed name, and -1 for any other.
      when (reader.selectName(options)) {
        // An explicit JSON null for key throws at once, so a stored key is never null.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "key" never appeared, this fails with a missing-property error instead of using a
    // default.
    return NavigoConnectUserActivateRequest(
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NavigoConnectUserActivateRequest?) {
    // Null requests are refused; callers that must write null need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
