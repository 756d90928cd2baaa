package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureTopupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureTopup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet<Annotation>(), "enabled")

  /**
   * The capacity matches the output length: 21 for the prefix, 12 for the name and 1 for ")" make
   * 34.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("FeatureTopup").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureTopup {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "enabled", and unknown keys give -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        // An explicit null is rejected, so a Boolean is never left unset by accident.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("enabled", "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A missing "enabled" key throws, since absence has no default.
    reader.endObject()
    return FeatureTopup(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureTopup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
