package com.quavinia.sdkcommon.core.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateSerializer : JsonSerializer<Date> {
    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        // The zone is forced to UTC so the literal 'Z' holds. For example, 14:30 in a UTC+2 zone
        // prints as 12:30:00.000Z.
        val formatter = DateTimeFormat.forPattern(DATE_TIME_PATTERN).withZoneUTC()
        return JsonPrimitive(formatter.print(DateTime(date)))
    }
}
