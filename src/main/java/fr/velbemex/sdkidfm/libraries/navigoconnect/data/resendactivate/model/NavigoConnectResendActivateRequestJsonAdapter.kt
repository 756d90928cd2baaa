package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class NavigoConnectResendActivateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NavigoConnectResendActivateRequest>() {

    /**
     * The order fixes the indexes selectName returns: 0 is email and 1 is password.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("email", "password")

    private val stringAdapter =  moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "email")

    override fun toString() : String {
        val kotlinModelName = "NavigoConnectResendActivateRequest"
        return "GeneratedJsonAdapter(${kotlinModelName})"

    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: com.squareup.moshi.JsonReader) : NavigoConnectResendActivateRequest {

        var email: kotlin.String? = null
        // The set flags tell an absent key apart from a decoded value, so a missing field fails
        // below instead of defaulting.
        var emailSet = false
        var password: kotlin.String? = null
        var passwordSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // decode property
                    val _value = stringAdapter.fromJson(reader)
                    email = _value
                    // An explicit JSON null is rejected at once because the model field is
                    // non-nullable.
                    if (_value == null) {
                        throw  com.squareup.moshi.internal.Util.unexpectedNull("email", "email", reader)
                    }
                    emailSet = true
                }
                1 -> {
                    // decode property
                    val _value = stringAdapter.fromJson(reader)
                    password = _value
                    if (_value == null) {
                        throw  com.squareup.moshi.internal.Util.unexpectedNull("password", "password", reader)
                    }
                    passwordSet = true
                }
                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields never
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NavigoConnectResendActivateRequest(
            email = if (emailSet) {
                // A set flag means a non-null string was stored, because null values already threw
                // above.
                email as kotlin.String
            } else {
                throw  com.squareup.moshi.internal.Util.missingProperty("email", "email", reader)
            },
            password = if (passwordSet) {
                password as kotlin.String
            } else {
                throw  com.squareup.moshi.internal.Util.missingProperty("password", "password", reader)
            },
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: NavigoConnectResendActivateRequest?) {
        // Null is refused here. Callers that must write null have to wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
