package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigoConnectResetPasswordRequest>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for client_id
     * through 3 for password-confirm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id",
            "key",
            "password-new",
            "password-confirm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "cliendId")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("NavigoConnectResetPasswordRequest").append(')') }

    /**
     * An explicit JSON null in any field throws at once, while a field absent from the object
     * throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): NavigoConnectResetPasswordRequest {
        var cliendId: String? = null
        var key: String? = null
        var passwordNew: String? = null
        var passwordConfirm: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cliendId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cliendId", "client_id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "key", reader)
                2 -> passwordNew = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passwordNew", "password-new", reader)
                3 -> passwordConfirm = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("passwordConfirm", "password-confirm", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave the reader sitting on the value and break
                    // the next selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Repeated names are accepted, and the last value read for a field wins.
        return NavigoConnectResetPasswordRequest(
                cliendId = cliendId ?: throw Util.missingProperty("cliendId", "client_id", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                passwordNew = passwordNew ?: throw Util.missingProperty("passwordNew",
                        "password-new", reader),
                passwordConfirm = passwordConfirm ?:
                throw Util.missingProperty("passwordConfirm", "password-confirm", reader)
        )
    }

    /**
     * All four fields are always written in this fixed order; a nullable value must go through
     * nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value: NavigoConnectResetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.cliendId)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("password-new")
        stringAdapter.toJson(writer, value.passwordNew)
        writer.name("password-confirm")
        stringAdapter.toJson(writer, value.passwordConfirm)
        writer.endObject()
    }
}
