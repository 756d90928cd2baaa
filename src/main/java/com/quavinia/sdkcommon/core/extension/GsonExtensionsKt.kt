@file:JvmName("GsonExtensionsKt")

package com.quavinia.sdkcommon.core.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavinia.sdkcommon.core.serializer.DateSerializer
import com.quavinia.sdkcommon.core.serializer.DateTimeDeserializer
import com.quavinia.sdkcommon.core.serializer.DateTimeSerializer
import com.quavinia.sdkcommon.core.serializer.LocalDateDeserializer
import com.quavinia.sdkcommon.core.serializer.LocalDateSerializer

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Built on first use and then shared by every caller. Date has a serializer only, so reading a
 * Date falls back to Gson's default handling.
 */
val gson: Gson by lazy {
    GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
            .registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .create()
}

/**
 * The shared [gson], for callers that read it as a function.
 */
@JvmName("gsonInstance")
fun getGson(): Gson = gson

/**
 * Type arguments of T are erased, so generic types such as lists do not get typed elements.
 */
internal inline fun <reified T> String.fromJson(): T = gson.fromJson(this, T::class.java)

/**
 * With default settings, Gson leaves null fields out of the output.
 */
internal fun <T> T.toJson(): String = gson.toJson(this)
