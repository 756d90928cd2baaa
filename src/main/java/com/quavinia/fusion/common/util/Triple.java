package com.quavinia.fusion.common.util;

/**
 * Three values kept together: a, b and c.
 */
public class Triple<A, B, C> {

    public final A a;
    public final B b;
    public final C c;

    public Triple(final A a, final B b, final C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static <A, B, C> Triple<A, B, C> of(final A a, final B b, final C c) {
        return new Triple<>(a, b, c);
    }
}
