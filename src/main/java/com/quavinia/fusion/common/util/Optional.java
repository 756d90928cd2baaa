package com.quavinia.fusion.common.util;

public class Optional<T> {
    /**
     * Common instance for {@code empty()}.
     */
    private static final Optional<?> EMPTY = new Optional<>(null);

    /**
     * Returns an empty {@code Optional} instance.  No value is present for this
     * Optional.
     *
     * @return an empty {@code Optional}
     */
    public static <T> Optional<T> empty() {
        @SuppressWarnings("unchecked")
        Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }


    public static <T> Optional<T> of(T t) {
        return new Optional<T>(t);
    }

    /**
     * Returns the value held by this {@code Optional}, or {@code null} if none is present.
     *
     * @return the value described by this {@code Optional}, possibly {@code null}
     */
    public T get() {
        return value;
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return value != null;
    }

    private final T value;

    private Optional(final T value) {
        this.value = value;
    }
}
