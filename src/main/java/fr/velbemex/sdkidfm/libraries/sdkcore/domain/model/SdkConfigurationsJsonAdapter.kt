package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SdkConfigurationsJsonAdapter(moshi: Moshi) : JsonAdapter<SdkConfigurations>() {

  private val options: JsonReader.Options = JsonReader.Options.of("features")
  private val featureConfigurationsAdapter: JsonAdapter<FeatureConfigurations> =
    moshi.adapter(
      FeatureConfigurations::class.java,
      emptySet(),
      "features"
    )

  /**
   * The capacity matches the output length: 21 for the prefix, 17 for the name and 1 for ")" make
   * 39.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SdkConfigurations").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SdkConfigurations {
    var features: FeatureConfigurations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "features" is read, and other top-level keys are skipped, so extra fields in the
      // payload do not break parsing.
      when (reader.selectName(options)) {
        // Nested failures inside FeatureConfigurations propagate from the delegate adapter, and a
        // literal null throws here.
        0 -> features = featureConfigurationsAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull(
            "features",
            "features",
            reader
          )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload without "features" throws instead of falling back to getDefault.
    return SdkConfigurations(
      features = features ?: throw Util.missingProperty(
        "features",
        "features",
        reader
      )
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: SdkConfigurations?) {
    // Null is rejected, and callers must wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    featureConfigurationsAdapter.toJson(writer, value.features)
    writer.endObject()
  }
}
