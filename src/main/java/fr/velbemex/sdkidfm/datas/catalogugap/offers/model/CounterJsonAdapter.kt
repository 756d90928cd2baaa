package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CounterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Counter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxBuyValue", "minBuyValue",
      "stepBuyValue")

  /**
   * One Int adapter is shared by all three fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet<Annotation>(), "maxBuyValue")

  override fun toString(): String =
      buildString(29) {
        append("GeneratedJsonAdapter(").append("Counter").append(')')
      }

  override fun fromJson(reader: JsonReader): Counter {
    var maxBuyValue: Int? = null
    var minBuyValue: Int? = null
    var stepBuyValue: Int? = null
    reader.beginObject()
    while (reader.hasNext())   {
      // selectName returns the position in options, so the branch numbers must follow the order of
      // names given there.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, not treated as absent.
        0 -> maxBuyValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxBuyValue", "maxBuyValue", reader)
        1 -> minBuyValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minBuyValue", "minBuyValue", reader)
        2 -> stepBuyValue = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stepBuyValue", "stepBuyValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared throws only now, after the whole object has been read.
    return Counter(
        maxBuyValue = maxBuyValue ?: throw Util.missingProperty("maxBuyValue", "maxBuyValue", reader),
        minBuyValue = minBuyValue ?: throw Util.missingProperty("minBuyValue", "minBuyValue", reader),
        stepBuyValue = stepBuyValue ?: throw Util.missingProperty("stepBuyValue", "stepBuyValue",
            reader)
    )
  }

  /**
   * Always writes all three fields, so the output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: Counter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxBuyValue")
    intAdapter.toJson(writer, value.maxBuyValue)
    writer.name("minBuyValue")
    intAdapter.toJson(writer, value.minBuyValue)
    writer.name("stepBuyValue")
    intAdapter.toJson(writer, value.stepBuyValue)
    writer.endObject()
  }
}
