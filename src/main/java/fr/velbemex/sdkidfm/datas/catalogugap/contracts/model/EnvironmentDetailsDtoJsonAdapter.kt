package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JSON object:
 * {
 *   "envApplicationIssuerId": 0,
 *   "envApplicationValidityEndDate": "",
 *   "envAuthenticator": 0,
 *   "envNetworkId": 0
 * }
 * ```
 *
 * @see EnvironmentDetailsDto
 */
class EnvironmentDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnvironmentDetailsDto>() {

    /**
     * Names are indexed in this order; selectName returns that index, so the `when` branches 0 to
     * 3 in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "envApplicationIssuerId",
            "envApplicationValidityEndDate",
            "envAuthenticator",
            "envNetworkId")

    /**
     * This one Int adapter is shared by all three Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "envApplicationIssuerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "envApplicationValidityEndDate")

    override fun toString(): String = "GeneratedJsonAdapter(${"EnvironmentDetailsDto"})"

    override fun fromJson(reader: JsonReader): EnvironmentDetailsDto {
        // A local left null after the loop means the key never appeared, and that is reported as a
        // missing property below.
        var envApplicationIssuerId: Int? = null
        var envApplicationValidityEndDate: String? = null
        var envAuthenticator: Int? = null
        var envNetworkId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not listed in options.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of counting as absent. If a key
                // repeats, the last value wins.
                0 -> envApplicationIssuerId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "envApplicationIssuerId", "envApplicationIssuerId", reader)
                1 -> envApplicationValidityEndDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "envApplicationValidityEndDate", "envApplicationValidityEndDate",
                                reader)
                2 -> envAuthenticator =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "envAuthenticator", "envAuthenticator", reader)
                3 -> envNetworkId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "envNetworkId", "envNetworkId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next selectName would read the
                    // unknown value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties are required. Any one missing fails the whole object, after
        // endObject has already consumed it.
        return EnvironmentDetailsDto(
                envApplicationIssuerId = envApplicationIssuerId ?: throw Util.missingProperty(
                        "envApplicationIssuerId", "envApplicationIssuerId", reader),
                envApplicationValidityEndDate = envApplicationValidityEndDate ?:
                        throw Util.missingProperty("envApplicationValidityEndDate",
                                "envApplicationValidityEndDate", reader),
                envAuthenticator = envAuthenticator ?: throw Util.missingProperty(
                        "envAuthenticator", "envAuthenticator", reader),
                envNetworkId = envNetworkId ?: throw Util.missingProperty("envNetworkId",
                        "envNetworkId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EnvironmentDetailsDto?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("envApplicationIssuerId")
        intAdapter.toJson(writer, value.envApplicationIssuerId)
        writer.name("envApplicationValidityEndDate")
        stringAdapter.toJson(writer, value.envApplicationValidityEndDate)
        writer.name("envAuthenticator")
        intAdapter.toJson(writer, value.envAuthenticator)
        writer.name("envNetworkId")
        intAdapter.toJson(writer, value.envNetworkId)
        writer.endObject()
    }
}
