package com.quavinia.sdkcommon.core.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeSerializer : JsonSerializer<DateTime?> {
    /**
     * Same value as the top-level DATE_TIME_PATTERN, so keep the two in step.
     */
    private val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    override fun serialize(
        datetime: DateTime?,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?,
    ): JsonElement {
        // Converted to UTC so the literal 'Z' suffix holds; output matches DateSerializer.
        val formatter = DateTimeFormat.forPattern(DATE_TIME_PATTERN).withZoneUTC()
        return JsonPrimitive(formatter.print(datetime))
    }
}
