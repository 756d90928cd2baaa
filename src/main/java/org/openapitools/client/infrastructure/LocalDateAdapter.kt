/*
 * Converts threetenbp LocalDate to and from JSON strings for Moshi; Serializer registers it
 * through nullSafe(), so null values never reach these methods.
 */
package org.openapitools.client.infrastructure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** ISO-8601 date, e.g. 2026-12-14. */
class LocalDateAdapter : JsonAdapter<LocalDate>() {
    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        writer.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value))
    }

    override fun fromJson(reader: JsonReader): LocalDate {
        // Text not in yyyy-MM-dd form makes parse throw DateTimeParseException.
        return LocalDate.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
