package com.quavinia.nfc.box.client.nfclib.rest.jackson;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory which uses Jackson to read and write JSON request and response bodies.
 */
public final class JacksonConverterFactory extends Converter.Factory {
  /**
   * Create an instance using a default {@link ObjectMapper} instance for conversion.
   */
  public static JacksonConverterFactory create() {
   // Jackson annotations on mapped classes are ignored, and JSON fields with no matching property
   // are skipped instead of failing the call. The Kotlin module lets Kotlin classes be bound.
   return JacksonConverterFactory.create( new ObjectMapper()
            .registerModule(new KotlinModule())
            .configure(MapperFeature.USE_ANNOTATIONS, false)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false));
  }

  /**
   * Create an instance using {@code mapper} for conversion.
   */
  public static JacksonConverterFactory create(final ObjectMapper mapper) {
    return new JacksonConverterFactory(mapper);
  }

  private final ObjectMapper mapper;

  /**
   * A null mapper is rejected here, so a bad setup fails when the factory is built rather than on
   * the first request.
   */
  private JacksonConverterFactory(final ObjectMapper mapper) {
    if (null == mapper) {
      throw new NullPointerException("mapper == null");
    }
    this.mapper = mapper;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(final Type type,
                                                        final Annotation[] parameterAnnotations,
                                                        final Annotation[] methodAnnotations,
                                                        final Retrofit retrofit) {
    // The writer is bound to the declared parameter type, so values are written as that type
    // rather than their runtime class.
    final JavaType javaType = mapper.getTypeFactory().constructType(type);
    final ObjectWriter writer = mapper.writerFor(javaType);
    return new JsonRequestBodyConverter<>(writer);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                          final Annotation[] annotations,
                                                          final Retrofit retrofit) {
    // The reader is bound to the full generic type, so a List<Foo> comes back with Foo elements
    // rather than maps.
    final JavaType javaType = mapper.getTypeFactory().constructType(type);
    final ObjectReader reader = mapper.readerFor(javaType);
    return new JsonResponseBodyConverter<>(reader);
  }
}
