package com.velbemex.mmter.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

/**
 * The Gson used for the MPD API and the saved data: dates in the API's formats, and fields marked
 * [ExcludeFromGsonSerialization] left out.
 */
object GsonBuilder {

    @JvmStatic
    val gson: Gson = com.google.gson.GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
        .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        .registerTypeAdapter(DateTime::class.java, JsonDeserializer { json, _, _ ->
            ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.asString)
        })
        .registerTypeAdapter(LocalDate::class.java, JsonDeserializer { json, _, _ ->
            ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDate(json.asString)
        })
        .setExclusionStrategies(AnnotationExclusionStrategy())
        .create()
}
