package com.solraren.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StringUtils2 {
    private static final CsLogger LOGGER = new CsLogger("Strings");

    /**
     * Util method to capitalize the first char of a String.
     *
     * @param string to be parsed
     * @return the parsed string
     */
    @NonNull
    public static String capitalize(@NonNull String string) {
        // Only the first character is examined, since the loop always breaks after index 0.
        // Example: "hello world" becomes "Hello world". An empty string is returned unchanged.
        char[] arr = string.toCharArray();
        boolean capitalizeNext = true;

        for (int index = 0; index < arr.length; index++) {
            char charAtIndex = arr[index];
            if (capitalizeNext && Character.isLowerCase(charAtIndex)) {
                arr[index] = Character.toUpperCase(charAtIndex);
            }
            break;
        }
        return String.valueOf(arr);
    }

    /**
     * Checks if it's a null or an empty char sequence
     * @param string to be checked
     * @return true if it's null or empty, false otherwise
     */
    public static boolean isNullOrEmpty(@Nullable CharSequence string) {
        // Whitespace-only text counts as non-empty.
        return string == null || string.length() == 0;
    }

    /**
     * Same check as isNullOrEmpty, limited to String.
     */
    public static boolean isNullOrEmptyText(@Nullable String input) {
        return input == null || input.isEmpty();
    }
}
