package com.quavinia.fusion.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.openapitools.client.models.MaasOrderResponse;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class JsonUtil {
    /**
     * The same pattern is used by Gson for java.util.Date, by Joda for DateTime and by threetenbp
     * for ZonedDateTime. Joda writes the offset as "+01:00", threetenbp writes it as "+0100".
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ";
    /**
     * Accepts date-only text and fractional seconds. withOffsetParsed keeps the text's offset as
     * the result's zone instead of converting to the default zone.
     */
    public static final org.joda.time.format.DateTimeFormatter dtf = ISODateTimeFormat.dateTimeParser().withOffsetParsed();
    public static final org.threeten.bp.format.DateTimeFormatter threetenDtf = org.threeten.bp.format.DateTimeFormatter.ofPattern(DATE_FORMAT);

    private static final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT)
            .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeAdapter())
            .registerTypeAdapter(MaasOrderItineraryCard.class, new MaasOrderResponseAdapter())
            .create();

    /**
     * Null in gives null out. The result uses the default time zone and drops milliseconds.
     */
    public static String formatDate(final Date departureDate) {
        if (departureDate == null) {
            return null;
        }
        // getTime() always returns the number of milliseconds since January 1, 1970, 00:00:00 GMT
        return new DateTime(departureDate.getTime()).toString(DATE_FORMAT);
    }

    /**
     * Unlike readJson, Gson's unchecked parse errors reach the caller unchanged.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Any exception, unchecked ones included, is rethrown as the checked JsonException with the
     * original as its cause.
     */
    public static <T> T readJson(final Reader json, final Class<T> aClass) throws JsonException {
        try {
            return gson.fromJson(json, aClass);
        } catch (Exception e) {
            throw new JsonException(e);
        }
    }

    public static String toJson(Object object) throws JsonException {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            throw new JsonException(e);
        }
    }

    /**
     * Overload for generic targets, such as a TypeToken's type for a List of some class.
     */
    public static <T> T readJson(final Reader json, final Type type) throws JsonException {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            throw new JsonException(e);
        }
    }

    /**
     * Expects an object that holds an "order" object. Whether a "customer" member is present
     * inside it decides which model the order is read as.
     */
    public static class MaasOrderResponseAdapter implements JsonDeserializer<MaasOrderItineraryCard> {

        @Override
        public MaasOrderItineraryCard deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            final JsonObject currentOrderElement = json.getAsJsonObject().getAsJsonObject("order");

            MaasOrderResponse maasOrderResponse;

            if (currentOrderElement.has("customer")) {
                maasOrderResponse = context.deserialize(currentOrderElement, MaasOrderResponse.class);
            } else {
                // Without "customer", the order is read as the api model and then converted, so
                // both shapes end up in the same card type.
                com.quavinia.fusion.api.model.MaasOrderResponse response = context.deserialize(currentOrderElement, com.quavinia.fusion.api.model.MaasOrderResponse.class);
                maasOrderResponse = ToOpenApiExtentionsKt.toOpenApi(response);
            }

            return new MaasOrderItineraryCard(maasOrderResponse);
        }
    }

    public static class ZonedDateTimeAdapter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

        @Override
        public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Both branches read the value as a string. A one-element array holding the text also
            // parses, and other shapes throw.
            if (json.isJsonPrimitive()) {
                return ZonedDateTime.parse(json.getAsJsonPrimitive().getAsString(), threetenDtf);
            } else {
                return ZonedDateTime.parse(json.getAsString(), threetenDtf);
            }
        }

        @Override
        public JsonElement serialize(ZonedDateTime zonedDateTime, Type type, JsonSerializationContext jsonSerializationContext) {
            // Writes the offset without a colon, e.g. "2020-01-02T03:04:05+0100". That is the form
            // deserialize reads back.
            return new JsonPrimitive(zonedDateTime.format(threetenDtf));
        }
    }

    public static class DateTimeAdapter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

        @Override
        public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json.isJsonPrimitive()) {
                return dtf.parseDateTime(json.getAsJsonPrimitive().getAsString());
            } else {
                return dtf.parseDateTime(json.getAsString());
            }
        }

        @Override
        public JsonElement serialize(DateTime dateTime, Type type, JsonSerializationContext jsonSerializationContext) {
            // Keeps the value's own zone but drops milliseconds, so 03:04:05.678+01:00 becomes
            // "...T03:04:05+01:00".
            return new JsonPrimitive(dateTime.toString(DATE_FORMAT));
        }
    }

    /**
     * Checked wrapper, so callers must handle JSON failures. The cause holds the underlying
     * exception.
     */
    public static class JsonException extends Exception {
        public JsonException(Throwable throwable) {
            super(throwable);
        }
    }
}
