package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResponse>() {
    /**
     * Index 0 maps to the JSON key "redirectURL" (the property is redirectUrl) and index 1 to
     * "paymentToken". The when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirectURL", "paymentToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "redirectUrl")
    override fun toString(): String = "GeneratedJsonAdapter(PaymentResponse)"
    override fun fromJson(reader: JsonReader): PaymentResponse {
        reader.beginObject()
        var redirectUrl: String? = null
        var paymentToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. A key that is absent fails only after
                // endObject, in the constructor call.
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectURL", reader)
                1 -> paymentToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentToken", "paymentToken", reader)
                -1 -> {
                    // Unknown keys are skipped, not rejected, so extra server fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. A missing key throws and names the JSON key in the error.
        return PaymentResponse(redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectURL", reader),
                paymentToken ?: throw Util.missingProperty("paymentToken", "paymentToken", reader))
    }

    override fun toJson(writer: JsonWriter, value: PaymentResponse?) {
        if (value == null) {
            // This adapter never writes null itself.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectURL")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("paymentToken")
        stringAdapter.toJson(writer, value.paymentToken)
        writer.endObject()
    }
}
