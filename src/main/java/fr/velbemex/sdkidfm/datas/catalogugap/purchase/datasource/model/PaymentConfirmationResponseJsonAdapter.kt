package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentConfirmationResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentConfirmationResponse>() {
    /**
     * Index order must match the when branches in fromJson: 0 is extOrderId, 1 is operationId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extOrderId", "operationId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "extOrderId")

    /**
     * Capacity 49 is the exact text length: 20 + 1 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter").append('(').append("PaymentConfirmationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PaymentConfirmationResponse  {
        reader.beginObject()
        var extOrderId: String? = null
        var operationId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once instead of leaving the field unset.
                0 -> extOrderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("extOrderId", "extOrderId", reader)
                1 -> operationId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("operationId", "operationId", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the body do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws only after the whole object has been consumed.
        return PaymentConfirmationResponse(
            extOrderId = extOrderId ?: throw Util.missingProperty("extOrderId", "extOrderId", reader),
            operationId = operationId ?: throw Util.missingProperty("operationId", "operationId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentConfirmationResponse?) {
        // Null values are refused; callers must wrap with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extOrderId")
        stringAdapter.toJson(writer, value.extOrderId)
        writer.name("operationId")
        stringAdapter.toJson(writer, value.operationId)
        writer.endObject()
    }
}
