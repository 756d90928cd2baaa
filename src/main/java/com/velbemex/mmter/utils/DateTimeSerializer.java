package com.velbemex.mmter.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeSerializer implements JsonSerializer<DateTime> {

    final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    @Override
    public JsonElement serialize(DateTime src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {
        // Always prints in UTC, so the literal 'Z' is accurate. A Paris time of 14:30 under UTC+2
        // prints as 12:30:00.000Z.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_TIME_PATTERN).withZoneUTC();
        return new JsonPrimitive(formatter.print(src));
    }

}
