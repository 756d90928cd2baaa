package fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigoConnectRegisterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigoConnectRegisterRequest>() {
  /**
   * The order must match the when branches in fromJson: index 0 is "email" through 6 for
   * "datacheck".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "lastName", "firstName",
      "password", "password-confirm", "birthDate", "datacheck")

  /**
   * One String adapter is shared by all seven fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(" + "NavigoConnectRegisterRequest" + ")"

  override fun fromJson(reader: JsonReader): NavigoConnectRegisterRequest {
    var email: String? = null
    var lastName: String? = null
    var firstName: String? = null
    var password: String? = null
    var passwordConfirm: String? = null
    var birthDate: String? = null
    var dataCheck: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their value. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, naming both the property and its JSON key.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        4 -> passwordConfirm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "passwordConfirm", "password-confirm", reader)
        5 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "birthDate", reader)
        6 -> dataCheck = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataCheck",
            "datacheck", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so construction throws and names the
    // absent property.
    return NavigoConnectRegisterRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        passwordConfirm = passwordConfirm ?: throw Util.missingProperty("passwordConfirm",
            "password-confirm", reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        dataCheck = dataCheck ?: throw Util.missingProperty("dataCheck", "datacheck", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NavigoConnectRegisterRequest?) {
    // Null is rejected rather than written as JSON null; nullSafe() is needed for nullable use.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is always written, in the same order as the options list.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password-confirm")
    stringAdapter.toJson(writer, value.passwordConfirm)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value.birthDate)
    writer.name("datacheck")
    stringAdapter.toJson(writer, value.dataCheck)
    writer.endObject()
  }
}
