package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JsonAdapter for [ContractValidityInfoDto]
 */
class ContractValidityInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContractValidityInfoDto>() {
    /**
     * The when branches depend on this order: 0 end date, 1 start date, 2 zones.
     */
    private val options = JsonReader.Options.of("contractEndDate", "contractStartDate", "contractZones")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "contractEndDate")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "contractStartDate")

    override fun fromJson(reader: JsonReader): ContractValidityInfoDto {
        var contractEndDate: String? = null
        var contractStartDate: String? = null
        var contractZones: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // End date and zones accept an explicit null. A missing key also leaves them null.
                0 -> contractEndDate = nullableStringAdapter.fromJson(reader)
                // Only the start date is required. A JSON null throws unexpectedNull here, and an
                // absent key throws missingProperty after the loop.
                1 -> contractStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractStartDate", "contractStartDate", reader)
                2 -> contractZones = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                }
        }
        reader.endObject()
        return ContractValidityInfoDto(
            contractEndDate = contractEndDate,
            contractStartDate = contractStartDate ?: throw Util.missingProperty("contractStartDate", "contractStartDate", reader),
            contractZones = contractZones
        )
    }

    /**
     * Nulls in the optional fields go through the nullable adapter rather than failing.
     */
    override fun toJson(writer: JsonWriter, value: ContractValidityInfoDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractEndDate")
        nullableStringAdapter.toJson(writer, value.contractEndDate)
        writer.name("contractStartDate")
        stringAdapter.toJson(writer, value.contractStartDate)
        writer.name("contractZones")
        nullableStringAdapter.toJson(writer, value.contractZones)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 + 23 for the name + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("ContractValidityInfoDto")
        append(')')
    }
}
