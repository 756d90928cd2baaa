package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for EventDto. The JSON key "event" maps to the eventDetails property.
 */
class EventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EventDto>() {
    /**
     * The index of each name is the branch number in fromJson, so changing this order requires
     * updating the when.
     */
    private val options = JsonReader.Options.of("event", "eventDate", "eventTime")
    private val eventDetailsDtoAdapter = moshi.adapter<EventDetailsDto>(EventDetailsDto::class.java, emptySet<Annotation>(), "eventDetails")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "eventDate")

    /**
     * The capacity of 30 is the length of "GeneratedJsonAdapter(EventDto)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): EventDto {
        var eventDetails: EventDetailsDto? = null
        var eventDate: String? = null
        var eventTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventDetails = eventDetailsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDetails", "event", reader)
                1 -> eventDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDate", "eventDate", reader)
                2 -> eventTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventTime", "eventTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // All three keys are required. A missing one fails only after the object has been fully
        // read.
        reader.endObject()
        return EventDto(eventDetails ?: throw Util.missingProperty("eventDetails", "event", reader),
            eventDate ?: throw Util.missingProperty("eventDate", "eventDate", reader),
            eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: EventDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        eventDetailsDtoAdapter.toJson(writer, value.eventDetails)
        writer.name("eventDate")
        stringAdapter.toJson(writer, value.eventDate)
        writer.name("eventTime")
        stringAdapter.toJson(writer, value.eventTime)
        writer.endObject()
    }
}
