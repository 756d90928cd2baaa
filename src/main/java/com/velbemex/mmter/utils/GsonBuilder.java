package com.velbemex.mmter.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The Gson used for the MPD API and the saved data: dates in the API's formats, and fields marked
 * {@link ExcludeFromGsonSerialization} left out.
 */
public final class GsonBuilder {

    private static final Gson GSON = new com.google.gson.GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
            .registerTypeAdapter(LocalDate.class, new LocalDateSerializer())
            .registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, type, context) ->
                    ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.getAsString()))
            .registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) ->
                    ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDate(json.getAsString()))
            .setExclusionStrategies(new AnnotationExclusionStrategy())
            .create();

    private GsonBuilder() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
