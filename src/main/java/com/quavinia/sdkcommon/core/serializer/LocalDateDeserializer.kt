package com.quavinia.sdkcommon.core.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatterBuilder

class LocalDateDeserializer : JsonDeserializer<LocalDate> {
	@Throws(JsonParseException::class)
	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate {
		val dateFormatter1 = DateTimeFormat.forPattern(DATE_PATTERN)
		val dateFormatter2 = DateTimeFormat.forPattern(DATE_TIME_PATTERN)
		val dateFormatter3 = DateTimeFormat.forPattern(DATE_TIME_PATTERN_TIME_ZONED)
		val dateFormatter4 = DateTimeFormat.forPattern(DATE_TIME_PATTERN_TIME_ZONED2)

		// Accepts a bare date or any of the three date-time layouts. parseLocalDate then keeps
		// only the date fields.
		val formatter = DateTimeFormatterBuilder().append(
				null, arrayOf(
				dateFormatter1.parser,
				dateFormatter2.parser,
				dateFormatter3.parser,
				dateFormatter4.parser
		)
		).toFormatter().withZoneUTC()
		// Unmatched text makes Joda throw IllegalArgumentException.
		return formatter.parseLocalDate(json.asString)
	}

	companion object {
		private const val DATE_PATTERN = "yyyy-MM-dd"
		private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
		private const val DATE_TIME_PATTERN_TIME_ZONED = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
		private const val DATE_TIME_PATTERN_TIME_ZONED2 = "yyyy-MM-dd'T'HH:mm:ssZ"
	}
}
