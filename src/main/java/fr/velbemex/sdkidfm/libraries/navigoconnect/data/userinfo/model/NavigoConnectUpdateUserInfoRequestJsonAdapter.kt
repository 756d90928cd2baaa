package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NavigoConnectUpdateUserInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NavigoConnectUpdateUserInfoRequest>() {

    /**
     * selectName returns the index of the matched name in this list. The when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "firstName", "lastName", "email")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "birthDate")

    /**
     * 56 = 21 chars of "GeneratedJsonAdapter(" + 34 of the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NavigoConnectUpdateUserInfoRequest").append(')')
    }

    /**
     * Absent keys stay null. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): NavigoConnectUpdateUserInfoRequest {
        var birthDate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> birthDate = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped instead of rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NavigoConnectUpdateUserInfoRequest(
            birthDate = birthDate,
            firstName = firstName,
            lastName = lastName,
            email = email,
        )
    }

    /**
     * A null field goes to the writer as a null value, so the writer's serializeNulls setting
     * decides whether its name is kept.
     */
    override fun toJson(writer: JsonWriter, value: NavigoConnectUpdateUserInfoRequest?) {
        // A null body is rejected. Callers that need nulls must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value.birthDate)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
