package com.quavinia.fusion.common.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads and writes DateTime as ISO-8601 text without milliseconds, e.g.
 * "2020-01-02T03:04:05+01:00". Text with a fractional second or without an offset fails to parse.
 */
public class JodaDateGsonSerializer implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    private static final DateTimeFormatter isoFormatter = ISODateTimeFormat.dateTimeNoMillis();

    @Override
    public DateTime deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The parsed instant is kept, but the result is in the default zone, not the zone of the
        // text's offset.
        return isoFormatter.parseDateTime(jsonElement.getAsString());
    }

    @Override
    public JsonElement serialize(DateTime json, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((isoFormatter.print(json)));
    }
}
