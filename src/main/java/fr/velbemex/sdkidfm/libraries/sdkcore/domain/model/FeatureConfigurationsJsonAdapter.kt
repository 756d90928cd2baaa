package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureConfigurationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureConfigurations>() {
  /**
   * Order must match fromJson's branches: selectName returns the position in this list, so 0 is
   * idfm and 4 is savOnly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "idfm",
      "demat",
      "topup",
      "darkMode",
      "savOnly",
  )

  private val nullableFeatureIDFMAdapter: JsonAdapter<FeatureIDFM?> =
      moshi.adapter(FeatureIDFM::class.java, emptySet<Annotation>(), "idfm")

  private val featureDematAdapter: JsonAdapter<FeatureDemat> =
      moshi.adapter(FeatureDemat::class.java, emptySet<Annotation>(), "demat")

  private val featureTopupAdapter: JsonAdapter<FeatureTopup> =
      moshi.adapter(FeatureTopup::class.java, emptySet<Annotation>(), "topup")

  private val nullableFeatureDarkModeAdapter: JsonAdapter<FeatureDarkMode?> =
      moshi.adapter(FeatureDarkMode::class.java, emptySet<Annotation>(), "darkMode")

  private val nullableFeatureSavOnlyAdapter: JsonAdapter<FeatureSavOnly?> =
      moshi.adapter(FeatureSavOnly::class.java, emptySet<Annotation>(), "savOnly")

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for
   * "FeatureConfigurations", 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FeatureConfigurations").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureConfigurations {
    var idfm: FeatureIDFM? = null
    var demat: FeatureDemat? = null
    var topup: FeatureTopup? = null
    var darkMode: FeatureDarkMode? = null
    var savOnly: FeatureSavOnly? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idfm = nullableFeatureIDFMAdapter.fromJson(reader)
        // An explicit null for demat or topup throws here; a missing key throws only after the
        // object ends.
        1 -> demat = featureDematAdapter.fromJson(reader) ?: throw Util.unexpectedNull("demat",
            "demat", reader)
        2 -> topup = featureTopupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topup",
            "topup", reader)
        3 -> darkMode = nullableFeatureDarkModeAdapter.fromJson(reader)
        4 -> savOnly = nullableFeatureSavOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // idfm, darkMode and savOnly stay null when absent or null in the JSON.
    return FeatureConfigurations(
        idfm = idfm,
        demat = demat ?: throw Util.missingProperty("demat", "demat", reader),
        topup = topup ?: throw Util.missingProperty("topup", "topup", reader),
        darkMode = darkMode,
        savOnly = savOnly
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureConfigurations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idfm")
    nullableFeatureIDFMAdapter.toJson(writer, value.idfm)
    writer.name("demat")
    featureDematAdapter.toJson(writer, value.demat)
    writer.name("topup")
    featureTopupAdapter.toJson(writer, value.topup)
    writer.name("darkMode")
    nullableFeatureDarkModeAdapter.toJson(writer, value.darkMode)
    writer.name("savOnly")
    nullableFeatureSavOnlyAdapter.toJson(writer, value.savOnly)
    writer.endObject()
  }
}
