package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class OfferQuantityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferQuantity>() {
    /**
     * selectName returns the index in this order: 0 quantityMin, 1 quantityMax, 2 quantityStep.
     * Reordering these names breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quantityMin", "quantityMax", "quantityStep")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet<Annotation>(), "quantityMin")
    override fun toString(): String {
        // The capacity is exactly the output length: 21 for "GeneratedJsonAdapter(", plus 13 for
        // "OfferQuantity", plus 1 for ")", which makes 35.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("OfferQuantity").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OfferQuantity {
        var quantityMin: Int? = null
        var quantityMax: Int? = null
        var quantityStep: Int? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val __quantityMin: Int? = intAdapter.fromJson(reader)
                    // An explicit JSON null fails right here. An absent key fails only after the
                    // whole object has been read.
                    if (__quantityMin == null) {
                        throw Util.unexpectedNull("quantityMin", "quantityMin", reader)
                    }
                    quantityMin = __quantityMin
                }
                1 -> {
                    val __quantityMax: Int? = intAdapter.fromJson(reader)
                    if (__quantityMax == null) {
                        throw Util.unexpectedNull("quantityMax", "quantityMax", reader)
                    }
                    quantityMax = __quantityMax
                }
                2 -> {
                    val __quantityStep: Int? = intAdapter.fromJson(reader)
                    if (__quantityStep == null) {
                        throw Util.unexpectedNull("quantityStep", "quantityStep", reader)
                    }
                    quantityStep = __quantityStep
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, so the object is fully consumed before
        // the error is raised.
        return OfferQuantity(quantityMin ?: throw Util.missingProperty("quantityMin", "quantityMin", reader),
                quantityMax ?: throw Util.missingProperty("quantityMax", "quantityMax", reader),
                quantityStep ?: throw Util.missingProperty("quantityStep", "quantityStep", reader))
    }

    override fun toJson(writer: JsonWriter, value: OfferQuantity?) {
        Objects.requireNonNull<OfferQuantity?>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        // All three fields are always written, zeros included, so isEmpty survives a round trip.
        writer.beginObject()
        writer.name("quantityMin")
        intAdapter.toJson(writer, value!!.quantityMin)
        writer.name("quantityMax")
        intAdapter.toJson(writer, value.quantityMax)
        writer.name("quantityStep")
        intAdapter.toJson(writer, value.quantityStep)
        writer.endObject()
    }
}
