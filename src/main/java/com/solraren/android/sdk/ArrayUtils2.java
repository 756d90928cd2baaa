package com.solraren.android.sdk;

import androidx.annotation.Nullable;

public class ArrayUtils2 {
    public static <T> boolean isEmpty(@Nullable T[] array) {
        // A null array and a zero-length array are both empty. Length is never negative, so "<= 0"
        // acts as "== 0".
        return array == null || array.length <= 0;
    }
}
