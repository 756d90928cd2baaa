package com.quavinia.transporters.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringUtils {

    public static boolean isNullOrEmpty(@Nullable CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    @NonNull
    public static String removeLeadingLetters(@NonNull String string) {
        // The anchored pattern strips only leading ASCII letters, so "RER12" gives "12".
        return string.replaceAll("^([A-Za-z]*)", "");
    }

    @NonNull
    public static String removeLeadingZeros(@NonNull String string) {
        // "007" gives "7", and "000" gives an empty string.
        return string.replaceAll("^(0*)", "");
    }
}
