package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class OfferZoneJsonAdapter(moshi: Moshi) : JsonAdapter<OfferZone>() {
    /**
     * selectName returns the index in this order: 0 zoneId, 1 zoneLabel, 2 unitPrice. The when
     * branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "zoneLabel", "unitPrice")
    /**
     * One string adapter serves both zoneId and zoneLabel.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "zoneId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet<Annotation>(), "unitPrice")
    override fun toString(): String {
        // The capacity is exactly the output length: 21 for "GeneratedJsonAdapter(", plus 9 for
        // "OfferZone", plus 1 for ")", which makes 31.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("OfferZone").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OfferZone {
        var zoneId: String? = null
        var zoneLabel: String? = null
        var unitPrice: Int? = null
        reader.beginObject()
        // Duplicate keys keep the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val __zoneId: String? = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here. An empty string passes.
                    if (__zoneId == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    }
                    zoneId = __zoneId
                }
                1 -> {
                    val __zoneLabel: String? = stringAdapter.fromJson(reader)
                    if (__zoneLabel == null) {
                        throw Util.unexpectedNull("zoneLabel", "zoneLabel", reader)
                    }
                    zoneLabel = __zoneLabel
                }
                2 -> {
                    val __unitPrice: Int? = intAdapter.fromJson(reader)
                    if (__unitPrice == null) {
                        throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                    }
                    unitPrice = __unitPrice
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only after endObject, once the object has been fully consumed.
        return OfferZone(zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                zoneLabel ?: throw Util.missingProperty("zoneLabel", "zoneLabel", reader),
                unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader))
    }

    override fun toJson(writer: JsonWriter, value: OfferZone?) {
        Objects.requireNonNull<OfferZone?>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written on each call, in the same order the reader expects.
        writer.name("zoneId")
        stringAdapter.toJson(writer, value!!.zoneId)
        writer.name("zoneLabel")
        stringAdapter.toJson(writer, value.zoneLabel)
        writer.name("unitPrice")
        intAdapter.toJson(writer, value.unitPrice)
        writer.endObject()
    }
}
