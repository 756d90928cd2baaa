package com.cysafen.sdk.ugap.events.sdk.utils;

public class StringUtils {
    public static int TRUNCATE_LEN = 256;
    public static int LITTLE_TRUNCATE_LEN = 16;
    public static int BIG_TRUNCATE_LEN = 1024;

    /**
     * Longer than 6 characters keeps the first three and last three, so "1234567890" becomes
     * "123****890". Shorter strings are fully masked. A null string throws.
     */
    public static String secureString(String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        if (string.length() > 6) {
            for (int i = 3; i <= string.length() - 4; i++) {
                stringBuilder.setCharAt(i, '*');
            }
        } else {
            string = string.replaceAll(".", "*");
            return string;
        }

        return stringBuilder.toString();
    }

    public static String truncate(String value) {
        return truncate(value, BIG_TRUNCATE_LEN);
    }

    /**
     * Cuts by UTF-16 units, so a surrogate pair can be split at the boundary.
     */
    public static String truncate(String value, int length) {
        if (value.length() > length) {
            return value.substring(0, length);
        }
        return value;
    }
}
