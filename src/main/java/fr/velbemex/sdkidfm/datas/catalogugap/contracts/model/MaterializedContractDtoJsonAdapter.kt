package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaterializedContractDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MaterializedContractDto>() {

    /**
     * The position of each name here is the index returned by selectName, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "contractDescriptionsMap",
            "contractPriceAmount",
            "contractSaleData",
            "contractStatus",
            "contractValidityInfo",
            "counter",
            "priority")

    private val contractDescriptionsMapDtoAdapter: JsonAdapter<ContractDescriptionsMapDto> =
            moshi.adapter(ContractDescriptionsMapDto::class.java, emptySet<Annotation>(), "contractDescriptionsMap")

    /**
     * A boxed Int adapter, so a JSON null is accepted and kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "contractPriceAmount")

    private val contractSaleDataDtoAdapter: JsonAdapter<ContractSaleDataDto> =
            moshi.adapter(ContractSaleDataDto::class.java, emptySet<Annotation>(), "contractSaleData")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "contractStatus")

    private val contractValidityInfoDtoAdapter: JsonAdapter<ContractValidityInfoDto> =
            moshi.adapter(ContractValidityInfoDto::class.java, emptySet<Annotation>(), "contractValidityInfo")

    private val nullableCounterDtoAdapter: JsonAdapter<CounterDto?> =
            moshi.adapter(CounterDto::class.java, emptySet<Annotation>(), "counter")

    /**
     * A primitive Int adapter, so a JSON null fails here instead of being stored.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "priority")

    override fun toString(): String = "GeneratedJsonAdapter(${"MaterializedContractDto"})"

    override fun fromJson(reader: JsonReader): MaterializedContractDto {
        // Locals start as null so that after the loop a field that never appeared can be told
        // apart and reported.
        var contractDescriptionsMap: ContractDescriptionsMapDto? = null
        var contractPriceAmount: Int? = null
        var contractSaleData: ContractSaleDataDto? = null
        var contractStatus: String? = null
        var contractValidityInfo: ContractValidityInfoDto? = null
        var counter: CounterDto? = null
        var priority: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull; an absent key fails later
                // with missingProperty.
                0 -> contractDescriptionsMap =
                        contractDescriptionsMapDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contractDescriptionsMap", "contractDescriptionsMap", reader)
                // A null and an absent key both leave contractPriceAmount null.
                1 -> contractPriceAmount = nullableIntAdapter.fromJson(reader)
                2 -> contractSaleData = contractSaleDataDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contractSaleData", "contractSaleData", reader)
                3 -> contractStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contractStatus", "contractStatus", reader)
                4 -> contractValidityInfo = contractValidityInfoDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contractValidityInfo", "contractValidityInfo", reader)
                5 -> counter = nullableCounterDtoAdapter.fromJson(reader)
                6 -> priority = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priority", "priority", reader)
                -1 -> {
                    // An unknown key has both its name and its value skipped, which keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, in constructor order, so the first
        // missing one is reported.
        return MaterializedContractDto(
                contractDescriptionsMap = contractDescriptionsMap
                        ?: throw Util.missingProperty("contractDescriptionsMap", "contractDescriptionsMap", reader),
                contractPriceAmount = contractPriceAmount,
                contractSaleData = contractSaleData
                        ?: throw Util.missingProperty("contractSaleData", "contractSaleData", reader),
                contractStatus = contractStatus
                        ?: throw Util.missingProperty("contractStatus", "contractStatus", reader),
                contractValidityInfo = contractValidityInfo
                        ?: throw Util.missingProperty("contractValidityInfo", "contractValidityInfo", reader),
                counter = counter,
                priority = priority
                        ?: throw Util.missingProperty("priority", "priority", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MaterializedContractDto?) {
        if (value == null) {
            // A null value cannot be written as a top-level object.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are always written; null price or counter values go through their
        // nullable adapters.
        writer.beginObject()
        writer.name("contractDescriptionsMap")
        contractDescriptionsMapDtoAdapter.toJson(writer, value.contractDescriptionsMap)
        writer.name("contractPriceAmount")
        nullableIntAdapter.toJson(writer, value.contractPriceAmount)
        writer.name("contractSaleData")
        contractSaleDataDtoAdapter.toJson(writer, value.contractSaleData)
        writer.name("contractStatus")
        stringAdapter.toJson(writer, value.contractStatus)
        writer.name("contractValidityInfo")
        contractValidityInfoDtoAdapter.toJson(writer, value.contractValidityInfo)
        writer.name("counter")
        nullableCounterDtoAdapter.toJson(writer, value.counter)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.endObject()
    }
}
