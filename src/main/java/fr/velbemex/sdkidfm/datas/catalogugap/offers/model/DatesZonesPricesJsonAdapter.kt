package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class is for converting a DatesZonesPrices object to its JSON representation and vice versa
 */
class DatesZonesPricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DatesZonesPrices>() {
    /**
     * Index 0 is dates and 1 is zonesPrices in fromJson, so this order must stay in step with the
     * when branches.
     */
    private val options = JsonReader.Options.of("dates", "zonesPrices")
    private val listOfDateAdapter: JsonAdapter<List<Date>> = moshi.adapter<List<Date>>(
        Types.newParameterizedType(List::class.java, Date::class.java),
        emptySet(),
        "dates"
    )
    private val listOfZonesPriceAdapter: JsonAdapter<List<ZonesPrice>> = moshi.adapter<List<ZonesPrice>>(
        Types.newParameterizedType(List::class.java, ZonesPrice::class.java),
        emptySet(),
        "zonesPrices"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${DatesZonesPrices::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): DatesZonesPrices {
        var dates: List<Date>? = null
        var zonesPrices: List<ZonesPrice>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than these two return -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                // A JSON null list fails here, while an absent key fails only after endObject, in
                // the constructor call. An empty array is accepted.
                0 -> dates = listOfDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dates",
                    "dates",
                    reader
                )
                1 -> zonesPrices = listOfZonesPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zonesPrices",
                    "zonesPrices",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DatesZonesPrices(
            dates ?: throw Util.missingProperty("dates", "dates", reader),
            zonesPrices ?: throw Util.missingProperty("zonesPrices", "zonesPrices", reader)
        )
    }

    /**
     * Null is rejected rather than written, so wrap in nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: DatesZonesPrices?) {
        value ?.let {
            writer.beginObject()
            writer.name("dates")
            listOfDateAdapter.toJson(writer, value.dates)
            writer.name("zonesPrices")
            listOfZonesPriceAdapter.toJson(writer, value.zonesPrices)
            writer.endObject()
        } ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
}
