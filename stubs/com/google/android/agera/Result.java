// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

import java.util.NoSuchElementException;

/** A value, or its absence. */
public final class Result<T> {
  private static final Result<Object> ABSENT = new Result<>(null);

  private final T value;

  private Result(T value) {
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  public static <T> Result<T> absent() {
    return (Result<T>) ABSENT;
  }

  public static <T> Result<T> present(T value) {
    if (value == null) {
      throw new NullPointerException("value");
    }
    return new Result<>(value);
  }

  public static <T> Result<T> absentIfNull(T value) {
    return value == null ? Result.<T>absent() : present(value);
  }

  public boolean isPresent() {
    return value != null;
  }

  public T get() {
    if (value == null) {
      throw new NoSuchElementException("no value");
    }
    return value;
  }
}
