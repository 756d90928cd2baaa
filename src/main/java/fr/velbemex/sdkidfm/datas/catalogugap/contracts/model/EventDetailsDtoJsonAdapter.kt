package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for EventDetailsDto. All six keys are required and none may be JSON null; unknown
 * keys are ignored.
 */
class EventDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDetailsDto>() {
    /**
     * The index of each name is the branch number in fromJson, so reordering this list without
     * updating the when breaks field mapping.
     */
    private val options = JsonReader.Options.of(
        "eventCode",
        "eventContractPointer",
        "eventDevice",
        "eventLocationId",
        "eventRouteNumber",
        "eventServiceProvider"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "eventCode")
    /**
     * One Int adapter is shared by all five numeric fields.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "eventContractPointer")

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(EventDetailsDto)": 21 + 15 +
     * 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EventDetailsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): EventDetailsDto {
        var eventCode: String? = null
        var eventContractPointer: Int? = null
        var eventDevice: Int? = null
        var eventLocationId: Int? = null
        var eventRouteNumber: Int? = null
        var eventServiceProvider: Int? = null
        reader.beginObject()
        // If a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once instead of being treated as absent.
                0 -> eventCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventCode", "eventCode", reader)
                1 -> eventContractPointer = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventContractPointer", "eventContractPointer", reader)
                2 -> eventDevice = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDevice", "eventDevice", reader)
                3 -> eventLocationId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventLocationId", "eventLocationId", reader)
                4 -> eventRouteNumber = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventRouteNumber", "eventRouteNumber", reader)
                5 -> eventServiceProvider = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventServiceProvider", "eventServiceProvider", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the whole object has been consumed, so the error reports
        // the first missing field in constructor order.
        reader.endObject()
        return EventDetailsDto(eventCode ?: throw Util.missingProperty("eventCode", "eventCode", reader),
            eventContractPointer ?: throw Util.missingProperty("eventContractPointer", "eventContractPointer", reader),
            eventDevice ?: throw Util.missingProperty("eventDevice", "eventDevice", reader),
            eventLocationId ?: throw Util.missingProperty("eventLocationId", "eventLocationId", reader),
            eventRouteNumber ?: throw Util.missingProperty("eventRouteNumber", "eventRouteNumber", reader),
            eventServiceProvider ?: throw Util.missingProperty("eventServiceProvider", "eventServiceProvider",
                    reader)
        )
    }

    /**
     * Fields are always written in this fixed order, so the output never depends on the input key
     * order.
     */
    override fun toJson(writer: JsonWriter, value: EventDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventCode")
        stringAdapter.toJson(writer, value.eventCode)
        writer.name("eventContractPointer")
        intAdapter.toJson(writer, value.eventContractPointer)
        writer.name("eventDevice")
        intAdapter.toJson(writer, value.eventDevice)
        writer.name("eventLocationId")
        intAdapter.toJson(writer, value.eventLocationId)
        writer.name("eventRouteNumber")
        intAdapter.toJson(writer, value.eventRouteNumber)
        writer.name("eventServiceProvider")
        intAdapter.toJson(writer, value.eventServiceProvider)
        writer.endObject()
    }
}
