package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class is for converting a Date object to its JSON representation and vice versa
 */
class DateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Date>() {
    /**
     * The order of these names sets the indices matched in fromJson, from 0 for minStartDate to 4
     * for step, so reordering them means changing the when branches too.
     */
    private val options = JsonReader.Options.of(
        "minStartDate",
        "maxStartDate",
        "unit",
        "duration",
        "step"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "minStartDate"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "duration"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${Date::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): Date {
        var minStartDate: String? = null
        var maxStartDate: String? = null
        var unit: String? = null
        var duration: Int? = null
        var step: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any other key, and that name and its value are skipped, so
            // unknown fields are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key is caught only once the
                // whole object has been read.
                0 -> minStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minStartDate",
                    "minStartDate",
                    reader
                )
                1 -> maxStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxStartDate",
                    "maxStartDate",
                    reader
                )
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unit",
                    "unit",
                    reader
                )
                3 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration",
                    "duration",
                    reader
                )
                4 -> step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "step",
                    "step",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field is required, and the first absent one throws missingProperty.
        return Date(
            minStartDate ?: throw Util.missingProperty("minStartDate", "minStartDate", reader),
            maxStartDate ?: throw Util.missingProperty("maxStartDate", "maxStartDate", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            duration ?: throw Util.missingProperty("duration", "duration", reader),
            step ?: throw Util.missingProperty("step", "step", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null, so nullable callers need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Date?) {
        value ?.let {
            writer.beginObject()
            writer.name("minStartDate")
            stringAdapter.toJson(writer, value.minStartDate)
            writer.name("maxStartDate")
            stringAdapter.toJson(writer, value.maxStartDate)
            writer.name("unit")
            stringAdapter.toJson(writer, value.unit)
            writer.name("duration")
            intAdapter.toJson(writer, value.duration)
            writer.name("step")
            intAdapter.toJson(writer, value.step)
            writer.endObject()
        } ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
}
