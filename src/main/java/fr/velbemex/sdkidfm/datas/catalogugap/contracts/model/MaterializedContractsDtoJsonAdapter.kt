/*
 * Reads and writes MaterializedContractsDto as a JSON object with three required list fields,
 * handing each list to an adapter that Moshi resolves for its element type. fromJson accepts the
 * keys in any order and skips unknown ones. It throws a JsonDataException when a field is missing
 * or explicitly null. toJson always writes all three fields in a fixed order.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MaterializedContractsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MaterializedContractsDto>() {
    /**
     * The order here fixes the indices matched in fromJson: 0 is contracts, 1 is environments, 2
     * is events.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contracts", "environments",
        "events")

    /**
     * The last argument names the field in the error messages Moshi reports for this list.
     */
    private val listOfMaterializedContractDtoAdapter: JsonAdapter<List<MaterializedContractDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaterializedContractDto::class.java),
        emptySet<Annotation>(), "contracts")

    private val listOfEnvironmentDtoAdapter: JsonAdapter<List<EnvironmentDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EnvironmentDto::class.java),
        emptySet<Annotation>(), "environments")

    private val listOfEventDtoAdapter: JsonAdapter<List<EventDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventDto::class.java),
        emptySet<Annotation>(), "events")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MaterializedContractsDto").append(')') }

    override fun fromJson(reader: JsonReader): MaterializedContractsDto {
        var contracts: List<MaterializedContractDto>? = null
        var environments: List<EnvironmentDto>? = null
        var events: List<EventDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index of the matched name in options, or -1 when none matches. If a key
            // appears twice, its later value wins.
            when (reader.selectName(options)) {
                0 -> contracts = listOfMaterializedContractDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contracts", "contracts", reader)
                1 -> environments = listOfEnvironmentDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("environments", "environments", reader)
                2 -> events = listOfEventDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("events", "events", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with contracts and environments but no events throws missingProperty
        // for events, even though both other lists were read.
        return MaterializedContractsDto(
            contracts = contracts ?: throw Util.missingProperty("contracts", "contracts", reader),
            environments = environments ?: throw Util.missingProperty("environments", "environments", reader),
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MaterializedContractsDto?) {
        if (value == null) {
            // Null cannot be written directly; an adapter wrapped with nullSafe writes JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("contracts")
        listOfMaterializedContractDtoAdapter.toJson(writer, value.contracts)
        writer.name("environments")
        listOfEnvironmentDtoAdapter.toJson(writer, value.environments)
        writer.name("events")
        listOfEventDtoAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
