package org.openapitools.client.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The Moshi set-up of the models: they carry no generated adapters, so Kotlin classes are read
 * and written by reflection, enums by their @Json names, and the threetenbp dates as ISO strings.
 */
object Serializer {
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter().nullSafe())
        .add(LocalDate::class.java, LocalDateAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())

    @JvmStatic
    val moshi: Moshi by lazy {
        moshiBuilder.build()
    }
}
