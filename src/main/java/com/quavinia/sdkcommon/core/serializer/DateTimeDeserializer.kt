package com.quavinia.sdkcommon.core.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatterBuilder

class DateTimeDeserializer : JsonDeserializer<DateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime {
        val dateFormatter1 = DateTimeFormat.forPattern(DATE_TIME_PATTERN)
        val dateFormatter2 = DateTimeFormat.forPattern(DATE_TIME_PATTERN_TIME_ZONED)
        val dateFormatter3 = DateTimeFormat.forPattern(DATE_TIME_PATTERN_TIME_ZONED2)

        // The printer is null, so this formatter can only parse. Input is accepted in any of the
        // three layouts. Times with an offset are converted to UTC, and the literal-'Z' layout is
        // read as UTC.
        val formatter = DateTimeFormatterBuilder().append(
                null, arrayOf(dateFormatter1.parser, dateFormatter2.parser, dateFormatter3.parser)
        ).toFormatter().withZoneUTC()
        // Text matching none of the layouts makes Joda throw IllegalArgumentException, not
        // JsonParseException.
        return formatter.parseDateTime(json.asString)
    }

    companion object {
        private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val DATE_TIME_PATTERN_TIME_ZONED = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        private const val DATE_TIME_PATTERN_TIME_ZONED2 = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
