package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZonesPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ZonesPrice>() {
    /**
     * The index order here is the order of the selectName branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("zoneId", "zoneLabel", "unitPrice", "vatRate")

    /**
     * Shared by zoneId and zoneLabel.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "zoneId")

    /**
     * Shared by unitPrice and vatRate.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            kotlin.Int::class.java,
            emptySet(),
            "unitPrice"
        )

    override fun toString() = "GeneratedJsonAdapter(ZonesPrice)"

    override fun fromJson(reader: JsonReader): ZonesPrice {
        reader.beginObject()
        var zoneId: String? = null
        var zoneLabel: String? = null
        var unitPrice: Int? = null
        var vatRate: Int? = null
        while (reader.hasNext()) {
            // Returns -1 for any name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. An absent key is only caught after
                // endObject. A repeated key keeps its last value.
                0 -> zoneId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoneId",
                        "zoneId",
                        reader
                    )
                1 -> zoneLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zoneLabel",
                    "zoneLabel",
                    reader
                )
                2 -> unitPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unitPrice",
                    "unitPrice",
                    reader
                )
                3 -> vatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "vatRate",
                    "vatRate",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field that never appeared throws missingProperty, so a partial object never builds.
        return ZonesPrice(
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            zoneLabel = zoneLabel ?: throw Util.missingProperty(
                "zoneLabel",
                "zoneLabel",
                reader
            ),
            unitPrice = unitPrice ?: throw Util.missingProperty(
                "unitPrice",
                "unitPrice",
                reader
            ),
            vatRate = vatRate ?: throw Util.missingProperty("vatRate", "vatRate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZonesPrice?) {
        // A null value is rejected. Callers writing nullable values need nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("zoneLabel")
        stringAdapter.toJson(writer, value.zoneLabel)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value.unitPrice)
        writer.name("vatRate")
        intAdapter.toJson(writer, value.vatRate)
        writer.endObject()
    }
}
