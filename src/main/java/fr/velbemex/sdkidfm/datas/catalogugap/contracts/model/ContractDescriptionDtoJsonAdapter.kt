package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto

class ContractDescriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContractDescriptionDto>() {
    /**
     * The order here fixes the indices matched in fromJson: 0 is longDesc, 1 is resources, 2 is
     * title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("longDesc", "resources",
        "title")

    /**
     * One String adapter serves both longDesc and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "longDesc")

    private val listOfResourceDtoAdapter: JsonAdapter<List<ResourceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResourceDto::class.java),
        emptySet<Annotation>(), "resources")

    /**
     * Capacity 44 is the exact length of the result: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ContractDescriptionDto").append(')') }

    override fun fromJson(reader: JsonReader): ContractDescriptionDto {
        var longDesc: String? = null
        var resources: List<ResourceDto>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than leaving the field unset.
                0 -> longDesc = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("longDesc", "longDesc", reader)
                1 -> resources = listOfResourceDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("resources", "resources", reader)
                2 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the payload never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here only after the whole
        // object has been consumed.
        return ContractDescriptionDto(
            longDesc = longDesc ?: throw Util.missingProperty("longDesc", "longDesc", reader),
            resources = resources ?: throw Util.missingProperty("resources", "resources", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractDescriptionDto?) {
        // Null is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("longDesc")
        stringAdapter.toJson(writer, value.longDesc)
        writer.name("resources")
        listOfResourceDtoAdapter.toJson(writer, value.resources)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
