package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EnvironmentHolderDataDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnvironmentHolderDataDto>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 is holderDataCardStatus
     * and 1 is holderDataCommercialID. If you reorder them, change the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holderDataCardStatus",
            "holderDataCommercialID")

    /**
     * Both fields are non-null Strings, so one String adapter reads and writes both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "holderDataCardStatus")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EnvironmentHolderDataDto").append(')') }

    public override fun fromJson(reader: JsonReader): EnvironmentHolderDataDto {
        var holderDataCardStatus: String? = null
        var holderDataCommercialID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1. The code skips both its name and its value, so extra fields
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here. A key that is absent throws below, after the
                // object closes.
                0 -> holderDataCardStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("holderDataCardStatus", "holderDataCardStatus",
                                reader)
                1 -> holderDataCommercialID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("holderDataCommercialID",
                                "holderDataCommercialID", reader)
            }
        }
        reader.endObject()
        return EnvironmentHolderDataDto(
                holderDataCardStatus = holderDataCardStatus ?: throw Util.missingProperty("holderDataCardStatus", "holderDataCardStatus", reader),
                holderDataCommercialID = holderDataCommercialID ?: throw Util.missingProperty("holderDataCommercialID", "holderDataCommercialID", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: EnvironmentHolderDataDto?) {
        // A null value throws here. A null is written only if the caller wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holderDataCardStatus")
        stringAdapter.toJson(writer, value.holderDataCardStatus)
        writer.name("holderDataCommercialID")
        stringAdapter.toJson(writer, value.holderDataCommercialID)
        writer.endObject()
    }
}
