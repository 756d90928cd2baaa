/*
 * Static string checks and transforms that accept null: emptiness, blank, e-mail and alphanumeric
 * tests, capitalising with the French locale, accent-free normalising for search, and joining.
 */
package com.velbemex.mmter.utils;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String helpers shared by the SDK.
 */
public final class Strings {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private static final Pattern DIACRITICS_PATTERN = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private Strings() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /** A value holding at least one non-blank character. */
    public static boolean isWellFormed(String value) {
        // trim removes surrounding whitespace, so "   " counts as not well formed.
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL_PATTERN.matcher(value.trim()).matches();
    }

    public static boolean isAlphanumeric(String value) {
        // Null or "" gives false; isLetterOrDigit accepts accented letters, so "é1" passes while a
        // space or "-" fails.
        if (isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isLetterOrDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Upper-cases the first character, e.g. "lun. 12 mars" gives "Lun. 12 mars". */
    public static String capitalize(String value) {
        if (isEmpty(value)) {
            return value;
        }
        // Only the first character changes; the rest is kept as is.
        return value.substring(0, 1).toUpperCase(Locale.FRANCE) + value.substring(1);
    }

    /** Lower case, without accents and surrounding blanks, for matching searches: "Évry " gives "evry". */
    public static String normalize(String value) {
        if (value == null) {
            // Null gives "" here, whereas capitalize hands null back unchanged.
            return "";
        }
        // NFD splits "É" into "E" plus a combining accent, which the pattern then removes.
        String decomposed = Normalizer.normalize(value.trim(), Normalizer.Form.NFD);
        return DIACRITICS_PATTERN.matcher(decomposed).replaceAll("").toLowerCase(Locale.FRANCE);
    }

    public static String join(CharSequence separator, Iterable<? extends CharSequence> values) {
        // A null iterable gives ""; for example separator ", " with "a" and "b" gives "a, b".
        return values == null ? "" : String.join(separator, values);
    }
}
