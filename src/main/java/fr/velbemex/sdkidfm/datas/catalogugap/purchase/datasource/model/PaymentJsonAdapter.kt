package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Payment>() {
    /**
     * Index order must match the when branches in fromJson, from 0 for basket to 4 for cancelUrl.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("basket", "cardId", "email", "returnUrl", "cancelUrl")
    private val basketAdapter: JsonAdapter<Basket> = moshi.adapter<Basket>(Basket::class.java,
            emptySet<Annotation>(), "basket")
    /**
     * One String adapter serves all four string fields; "cardId" is only the name passed when
     * fetching it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "cardId")

    /**
     * Capacity 29 is the exact text length: 20 + 1 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter").append('(').append("Payment").append(')')
        }

    override fun fromJson(reader: JsonReader): Payment  {
        reader.beginObject()
        var basket: Basket? = null
        var cardId: String? = null
        var email: String? = null
        var returnUrl: String? = null
        var cancelUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is caught after the loop.
                0 -> basket = basketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basket",
                    "basket", reader)
                1 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "cardId", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                3 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl",
                    "returnUrl", reader)
                4 -> cancelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelUrl",
                    "cancelUrl", reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the body do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws, naming the first missing field in constructor order.
        return Payment(
            basket = basket ?: throw Util.missingProperty("basket", "basket", reader),
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader),
            cancelUrl = cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancelUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Payment?) {
        // Null values are refused; callers must wrap with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basket")
        basketAdapter.toJson(writer, value.basket)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("returnUrl")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.name("cancelUrl")
        stringAdapter.toJson(writer, value.cancelUrl)
        writer.endObject()
    }
}
