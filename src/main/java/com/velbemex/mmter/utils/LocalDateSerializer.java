package com.velbemex.mmter.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateSerializer implements JsonSerializer<LocalDate> {

    final String DATE_TIME_PATTERN = "yyyy-MM-dd";

    @Override
    public JsonElement serialize(LocalDate src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {
        // No zone is applied because a LocalDate has none. Month and day are zero-padded, so day 5
        // of month 3 prints as YYYY-03-05.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_TIME_PATTERN);
        return new JsonPrimitive(formatter.print(src));
    }

}
