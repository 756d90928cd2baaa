package com.quavinia.fusion.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class JsonUtil {

  private static final Gson sGson;

  /**
   * Accepts ISO-8601 text and keeps the offset written in it instead of converting to the default
   * zone.
   */
  public static final DateTimeFormatter dtf = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

  /**
   * In Joda, ZZ writes the offset with a colon, e.g. +01:00. Milliseconds are not written.
   */
  public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ";

  /**
   * Null in, null out.
   */
  public static String formatDate(final Date referenceDate) {
    return referenceDate == null ? null : new DateTime(referenceDate.getTime()).toString(DATE_FORMAT);
  }


  static {
    // One shared instance. java.util.Date uses DATE_FORMAT, and Joda DateTime goes through
    // DateTimeAdapter.
    sGson = new GsonBuilder()
            .setDateFormat(DATE_FORMAT)
            .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
            .create();
  }

  /**
   * Unlike readJson, Gson's runtime exceptions are not wrapped here and propagate unchanged.
   */
  public static <T> T fromJson(final String json, final Class<T> type) {
    return sGson.fromJson(json, type);
  }

  /**
   * Any failure while serializing is wrapped in JsonException.
   */
  public static String toJson(final Object object) throws JsonException {
    try {
      return sGson.toJson(object);
    } catch (Exception e) {
      throw new JsonException(e);
    }
  }

  public static <T> T readJson(final Reader reader, final Class<T> type) throws JsonException {
    try {
      return sGson.fromJson(reader, type);
    } catch (final Exception e) {
      throw new JsonException(e);
    }
  }


  public static <T> T readJson(final Reader reader, final Type type) throws JsonException {
    try {
      return sGson.fromJson(reader, type);
    } catch (final Exception e) {
      throw new JsonException(e);
    }
  }

  public static class JsonException extends Exception {

    public JsonException(final Throwable cause) {
      super(cause);
    }
  }


  public static class DateTimeAdapter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    @Override
    public DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

      final DateTime result;


      if (json.isJsonPrimitive()) {
        result = dtf.parseDateTime(json.getAsJsonPrimitive().getAsString());
      } else {
        result = dtf.parseDateTime(json.getAsString());

      }
      return result;
    }

    @Override
    public JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context) {
      // Output drops milliseconds, but dtf still parses values that carry them.
      return new JsonPrimitive(src.toString(DATE_FORMAT));
    }
  }
}
