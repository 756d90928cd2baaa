package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Description. All four language objects must be present and non-null when
 * reading, and all four are always written.
 */
class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {

  /**
   * The order of these names fixes the indices 0..3 used in fromJson; reordering them would swap
   * languages.
   */
  private val options = JsonReader.Options.of("de", "en", "es", "fr")

  private val informationAdapter =
    moshi.adapter<Information>(Information::class.java, emptySet<Annotation>(), "germanInfo")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("Description").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Description {
    var germanInfo: Information? = null
    var englishInfo: Information? = null
    var spanishInfo: Information? = null
    var frenchInfo: Information? = null

    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options. The name and its value are then both
      // skipped, so unknown keys are ignored.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here. A key that is absent is caught only after the
          // loop.
          germanInfo = informationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("germanInfo", "de", reader)
        }
        1 -> {
          englishInfo = informationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("englishInfo", "en", reader)
        }
        2 -> {
          spanishInfo = informationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spanishInfo", "es", reader)
        }
        3 -> {
          frenchInfo = informationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frenchInfo", "fr", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Throws if any of "de", "en", "es" or "fr" never appeared in the object.
    return Description(
      germanInfo ?: throw Util.missingProperty("germanInfo", "de", reader),
      englishInfo ?: throw Util.missingProperty("englishInfo", "en", reader),
      spanishInfo ?: throw Util.missingProperty("spanishInfo", "es", reader),
      frenchInfo ?: throw Util.missingProperty("frenchInfo", "fr", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Description?) {
    // A null Description is rejected; callers needing null output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("de")
    informationAdapter.toJson(writer, value.germanInfo)
    writer.name("en")
    informationAdapter.toJson(writer, value.englishInfo)
    writer.name("es")
    informationAdapter.toJson(writer, value.spanishInfo)
    writer.name("fr")
    informationAdapter.toJson(writer, value.frenchInfo)
    writer.endObject()
  }
}
