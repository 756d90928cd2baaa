package com.quavinia.nfc.box.client.nfclib.data.repository

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Gson joda LocalDateTime Serializer
 */
internal class ContractRepositoryGsonSerializer : JsonSerializer<LocalDateTime> {

    override fun serialize(json: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

        // Prints ISO-8601 date and time with milliseconds, a form that the deserializer's
        // dateTimeParser reads back.
        return JsonPrimitive(ISODateTimeFormat.dateTime().print(json))
    }
}
