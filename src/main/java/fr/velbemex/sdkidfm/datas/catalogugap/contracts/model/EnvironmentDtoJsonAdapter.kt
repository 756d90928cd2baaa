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
 *   "envVersionNumber": 0,
 *   "holder": { ... },
 *   "environment": {
 *     "envNetworkId": 0,
 *     "envApplicationIssuerId": 0,
 *     "envApplicationValidityEndDate": "",
 *     "envAuthenticator": 0
 *   }
 * }
 * ```
 *
 * @see EnvironmentDto
 */
class EnvironmentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnvironmentDto>() {

    /**
     * Names are indexed in this order; the `when` branches 0 to 2 in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "envVersionNumber",
            "environment",
            "holder")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "envVersionNumber")

    /**
     * Nested objects go through their own adapters, so an error in a missing or null inner field
     * is raised from inside them.
     */
    private val environmentDetailsDtoAdapter: JsonAdapter<EnvironmentDetailsDto> =
            moshi.adapter(EnvironmentDetailsDto::class.java, emptySet<Annotation>(), "environment")

    private val environmentHolderDtoAdapter: JsonAdapter<EnvironmentHolderDto> =
            moshi.adapter(EnvironmentHolderDto::class.java, emptySet<Annotation>(), "holder")

    override fun toString(): String = "GeneratedJsonAdapter(${"EnvironmentDto"})"

    override fun fromJson(reader: JsonReader): EnvironmentDto {
        // A local left null after the loop means the key never appeared.
        var envVersionNumber: Int? = null
        var environment: EnvironmentDetailsDto? = null
        var holder: EnvironmentHolderDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> envVersionNumber =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envVersionNumber",
                                "envVersionNumber", reader)
                1 -> environment =
                        environmentDetailsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "environment", "environment", reader)
                // A JSON null for holder throws; it is never stored as absent.
                2 -> holder = environmentHolderDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("holder", "holder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the reader would treat it as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties are required. Any one absent fails the whole object.
        return EnvironmentDto(
                envVersionNumber = envVersionNumber ?: throw Util.missingProperty("envVersionNumber",
                        "envVersionNumber", reader),
                environment = environment ?: throw Util.missingProperty("environment",
                        "environment", reader),
                holder = holder ?: throw Util.missingProperty("holder", "holder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EnvironmentDto?) {
        // A null value is rejected here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("envVersionNumber")
        intAdapter.toJson(writer, value.envVersionNumber)
        writer.name("environment")
        environmentDetailsDtoAdapter.toJson(writer, value.environment)
        writer.name("holder")
        environmentHolderDtoAdapter.toJson(writer, value.holder)
        writer.endObject()
    }
}
