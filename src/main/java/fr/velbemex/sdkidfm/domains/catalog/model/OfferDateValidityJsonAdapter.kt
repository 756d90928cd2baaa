package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferDateValidityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDateValidity>() {
  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson: "unit" is 2 and "step" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDateMinValidity",
      "startDateMaxValidity", "unit", "duration", "step")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "startDateMinValidity")

  private val dateUnitAdapter: JsonAdapter<DateUnit> = moshi.adapter(DateUnit::class.java,
      emptySet<Annotation>(), "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "duration")

  /**
   * Exact capacity: 21 characters for "GeneratedJsonAdapter(", 17 for "OfferDateValidity" and 1
   * for ')' make 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OfferDateValidity").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferDateValidity {
    var startDateMinValidity: String? = null
    var startDateMaxValidity: String? = null
    var unit: DateUnit? = null
    var duration: Int? = null
    var step: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here. An absent key is only caught after the object
        // ends.
        0 -> startDateMinValidity = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDateMinValidity", "startDateMinValidity", reader)
        1 -> startDateMaxValidity = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDateMaxValidity", "startDateMaxValidity", reader)
        2 -> unit = dateUnitAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unit", "unit", reader)
        3 -> duration = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("duration", "duration", reader)
        4 -> step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
            "step", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName, or the next pass would read the unknown key's value as
          // if it were a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required. The first one missing, in argument order, throws with the
    // reader's path.
    return OfferDateValidity(
        startDateMinValidity = startDateMinValidity ?: throw
            Util.missingProperty("startDateMinValidity", "startDateMinValidity", reader),
        startDateMaxValidity = startDateMaxValidity ?: throw
            Util.missingProperty("startDateMaxValidity", "startDateMaxValidity", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        step = step ?: throw Util.missingProperty("step", "step", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferDateValidity?) {
    if (value == null) {
      // This adapter always writes an object. Only a nullSafe() wrapper can emit null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDateMinValidity")
    stringAdapter.toJson(writer, value.startDateMinValidity)
    writer.name("startDateMaxValidity")
    stringAdapter.toJson(writer, value.startDateMaxValidity)
    writer.name("unit")
    dateUnitAdapter.toJson(writer, value.unit)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("step")
    intAdapter.toJson(writer, value.step)
    writer.endObject()
  }
}
