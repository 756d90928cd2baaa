package com.quavinia.fusion.common.db

import androidx.room.TypeConverter
import org.joda.time.DateTime
import java.util.Date

/**
 * Holds type converters for Room.
 */
class RoomConverters {
    @TypeConverter
    fun dateFromTimestamp(value: Long?): Date? {
        // Null maps to null in both directions, so nullable columns stay NULL.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun dateTimeFromTimestamp(value: Long?): DateTime? {
        // Joda builds this DateTime in the default time zone. The stored millis carry no zone.
        return value?.let { DateTime(it) }
    }

    @TypeConverter
    fun dateTimeToTimestamp(date: DateTime?): Long? {
        return date?.toInstant()?.millis
    }

}
