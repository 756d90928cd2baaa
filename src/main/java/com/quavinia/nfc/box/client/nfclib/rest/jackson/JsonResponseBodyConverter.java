package com.quavinia.nfc.box.client.nfclib.rest.jackson;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final ObjectReader reader;

    JsonResponseBodyConverter(final ObjectReader reader) {
        this.reader = reader;
    }

    @Override
    public T convert(final ResponseBody value) throws IOException {
        // The body is closed even when parsing throws, so the stream is never left open.
        // charStream decodes with the response's declared charset.
        try {
            return reader.readValue(value.charStream());
        } finally {
            value.close();
        }
    }
}
