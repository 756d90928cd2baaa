package fr.velbemex.sdkidfm.datas.catalogugap.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ResourceDtoJsonAdapter(moshi: Moshi): JsonAdapter<ResourceDto>() {
    /**
     * The index order must match the when branches in fromJson: 0 is tag, 1 is value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tag", "value")
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "tag")

    override fun toString(): kotlin.String {
        return StringBuilder(33).run {
            append("GeneratedJsonAdapter(").append("ResourceDto").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): ResourceDto {
        reader.beginObject()
        var tag: kotlin.String? = null
        var value: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                    reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
                    "value", reader)
                -1 -> {
                    // Unknown keys are skipped so that extra fields in the payload do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here instead of defaulting to an empty string.
        return ResourceDto(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            value = value ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, resourceDto: ResourceDto?) {
        // Writing null throws; callers that need null output must wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(resourceDto, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, resourceDto!!.tag)
        writer.name("value")
        stringAdapter.toJson(writer, resourceDto.value)
        writer.endObject()
    }
}
