package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JsonAdapter for [CounterDto]
 */
class CounterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CounterDto>() {
    /**
     * The JSON key is capitalised, unlike the Kotlin property. Error messages below give both
     * names.
     */
    private val options = JsonReader.Options.of("CounterContractCount")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "counterContractCount")

    override fun fromJson(reader: JsonReader): CounterDto {
        var counterContractCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null count is rejected. A non-integer value fails inside intAdapter.
                0 -> counterContractCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counterContractCount", "CounterContractCount", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                }
        }
        reader.endObject()
        // An absent key fails here, not with a default of 1.
        return CounterDto(
            counterContractCount = counterContractCount ?: throw Util.missingProperty("counterContractCount", "CounterContractCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CounterDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CounterContractCount")
        intAdapter.toJson(writer, value.counterContractCount)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length: 21 + 10 for the name + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CounterDto")
        append(')')
    }
}
