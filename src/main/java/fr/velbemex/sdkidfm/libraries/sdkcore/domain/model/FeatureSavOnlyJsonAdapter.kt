package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureSavOnlyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureSavOnly>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet<Annotation>(), "enabled")

  /**
   * The capacity matches the output length: 21 for the prefix, 14 for the name and 1 for ")" make
   * 36.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FeatureSavOnly").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureSavOnly {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "enabled" maps to index 0, and every other key returns -1 and is skipped with its
      // value.
      when (reader.selectName(options)) {
        // A JSON null for "enabled" throws here, not in the constructor.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("enabled", "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "enabled" never appeared, parsing fails, because there is no fallback value.
    return FeatureSavOnly(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureSavOnly?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
