package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JsonAdapter for [ContractSaleDataDto]
 */
class ContractSaleDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContractSaleDataDto>() {
    /**
     * Option order fixes the indices that selectName returns, so 0 here must stay in step with the
     * branch below.
     */
    private val options = JsonReader.Options.of("contractSaleDate")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "contractSaleDate")

    override fun fromJson(reader: JsonReader): ContractSaleDataDto {
        var contractSaleDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. An absent key is only caught after the loop. A
                // repeated key keeps its last value.
                0 -> contractSaleDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractSaleDate", "contractSaleDate", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                }
        }
        reader.endObject()
        // Reached only if the key never appeared in the object.
        return ContractSaleDataDto(
            contractSaleDate = contractSaleDate ?: throw Util.missingProperty("contractSaleDate", "contractSaleDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractSaleDataDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractSaleDate")
        stringAdapter.toJson(writer, value.contractSaleDate)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("ContractSaleDataDto")
        append(')')
    }
}
