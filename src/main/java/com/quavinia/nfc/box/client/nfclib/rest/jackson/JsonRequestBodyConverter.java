package com.quavinia.nfc.box.client.nfclib.rest.jackson;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Turns each request value into a JSON body using a writer bound to the declared type.
 */
final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final ObjectWriter writer;

    JsonRequestBodyConverter(final ObjectWriter writer) {
        this.writer = writer;
    }

    @Override
    public RequestBody convert(final T value) throws IOException {
        // The whole value is held in memory as bytes, and the content type is always UTF-8 JSON.
        final byte[] bytes = writer.writeValueAsBytes(value);
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
