package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractDescriptionsMapDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContractDescriptionsMapDto>() {
    /**
     * Index 0 is "fr" and index 1 is "en", as matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fr", "en")

    /**
     * A single adapter is shared by both languages.
     */
    private val contractDescriptionDtoAdapter: JsonAdapter<ContractDescriptionDto> =
        moshi.adapter(ContractDescriptionDto::class.java, emptySet<Annotation>(), "fr")

    /**
     * Capacity 48 is the exact length of the result: 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ContractDescriptionsMapDto").append(')') }

    override fun fromJson(reader: JsonReader): ContractDescriptionsMapDto {
        var fr: ContractDescriptionDto? = null
        var en: ContractDescriptionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a language throws instead of falling back to an empty
                // description.
                0 -> fr = contractDescriptionDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("fr", "fr", reader)
                1 -> en = contractDescriptionDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("en", "en", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Languages other than "fr" and "en" are skipped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent language throws here, after the object has been fully read.
        return ContractDescriptionsMapDto(
            fr = fr ?:
                    throw Util.missingProperty("fr", "fr", reader),
            en = en ?:
                    throw Util.missingProperty("en", "en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractDescriptionsMapDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("fr")
        contractDescriptionDtoAdapter.toJson(writer, value.fr)
        writer.name("en")
        contractDescriptionDtoAdapter.toJson(writer, value.en)
        writer.endObject()
    }
}
