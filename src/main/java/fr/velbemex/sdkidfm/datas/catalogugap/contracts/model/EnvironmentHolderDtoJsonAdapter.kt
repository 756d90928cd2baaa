package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnvironmentHolderDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EnvironmentHolderDto>() {
    /**
     * There is only one option, so "holderData" maps to 0 and every other key maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holderData")

    /**
     * The nested object goes through the EnvironmentHolderDataDto adapter, so that adapter's null
     * and missing-field rules apply inside it.
     */
    private val environmentHolderDataDtoAdapter: JsonAdapter<EnvironmentHolderDataDto> =
            moshi.adapter(EnvironmentHolderDataDto::class.java, emptySet<Annotation>(), "holderData")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EnvironmentHolderDto").append(')') }

    public override fun fromJson(reader: JsonReader): EnvironmentHolderDto {
        var holderData: EnvironmentHolderDataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null "holderData" throws here. An absent one throws only after endObject.
                0 -> holderData = environmentHolderDataDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("holderData", "holderData", reader)
            }
        }
        reader.endObject()
        return EnvironmentHolderDto(
                holderData = holderData ?: throw Util.missingProperty("holderData", "holderData", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: EnvironmentHolderDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holderData")
        environmentHolderDataDtoAdapter.toJson(writer, value.holderData)
        writer.endObject()
    }
}
