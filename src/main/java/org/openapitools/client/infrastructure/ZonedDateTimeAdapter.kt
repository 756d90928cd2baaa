package org.openapitools.client.infrastructure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** ISO-8601 with offset, e.g. 2026-12-14T18:30:00+01:00; a zone id in brackets is read too. */
class ZonedDateTimeAdapter : JsonAdapter<ZonedDateTime>() {
    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }

    override fun fromJson(reader: JsonReader): ZonedDateTime {
        return ZonedDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
