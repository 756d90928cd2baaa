package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureIDFMJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureIDFM>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet<Annotation>(), "enabled")

  /**
   * The capacity matches the output length: 21 for the prefix, 11 for the name and 1 for ")" make
   * 33.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("FeatureIDFM").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureIDFM {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "enabled" and -1 for any other key, so extra keys are skipped, not
      // rejected.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, apart from the key being absent.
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
    // An absent "enabled" key throws, since there is no default.
    return FeatureIDFM(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureIDFM?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
