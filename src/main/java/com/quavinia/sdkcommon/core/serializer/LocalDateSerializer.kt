package com.quavinia.sdkcommon.core.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class LocalDateSerializer : JsonSerializer<LocalDate> {
    override fun serialize(localDate: LocalDate, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        // No zone is needed: a LocalDate has no time or offset, so only year, month and day are
        // written.
        val formatter = DateTimeFormat.forPattern(DATE_PATTERN)
        return JsonPrimitive(formatter.print(localDate))
    }
}
