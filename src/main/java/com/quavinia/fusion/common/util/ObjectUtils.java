/*
 * Static helpers that accept null inputs for equality checks, fallback selection and reading a
 * Double as a primitive.
 */
package com.quavinia.fusion.common.util;

public class ObjectUtils {


    public static boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o2 != null && o1.equals(o2);
    }

    @SafeVarargs
    public static <T> T failWith(T... ts) {
        for (T t : ts) {
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    public static double notNull(Double value) {
        return value == null ? 0d : value;
    }
}
