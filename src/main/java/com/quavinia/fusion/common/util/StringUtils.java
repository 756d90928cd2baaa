package com.quavinia.fusion.common.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

import java.text.Normalizer;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class StringUtils {

    public static boolean isBlank(@Nullable CharSequence cs) {
        int length;
        if ((cs == null) || ((length = cs.length()) == 0)) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlankOrZero(@Nullable final CharSequence cs) {
        return isBlank(cs) || cs.equals("0");
    }

    public static boolean isNotBlank(@Nullable CharSequence cs) {
        return !isBlank(cs);
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean equals(@Nullable String str1, @Nullable String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static boolean equalsIgnoreCase(@Nullable String str1, @Nullable String str2) {
        if (str1 == null || str2 == null) {
            // True only when both are null.
            return str2 == null && str1 == null;
        } else {
            return str1.equalsIgnoreCase(str2);
        }
    }

    public static String firstLetterToLowerCase(final @Nullable String str) {
        if (str == null || str.length() <= 1) {
            return str;
        }
        // Lower-cases with the default locale. Strings of length 0 or 1 are returned unchanged.
        return str.substring(0, 1).toLowerCase() + str.substring(1);
    }

    public static Spanned parseHtmlWithNewLine(@Nullable final String htmlText) {
        if (htmlText == null) {
            return new SpannableString("");
        }
        // Newlines become "<br/>" first. The later patterns match only "<br>", so those breaks
        // stay. The second pattern drops a space before "http:" inside an href.
        return HtmlCompatUtils.fromHtml(htmlText.replaceAll("\\n", "<br/>")
                .replaceAll("<a href=\" http:", "<a href=\"http:")
                .replaceAll("<p><br></p>", "").replaceAll("<br></p>", "</p>"));
    }

    public static String toUpperCase(final @Nullable String text) {
        return text == null ? null : text.toUpperCase();
    }

    public static String toLowerCase(final @Nullable String text) {
        return text == null ? null : text.toLowerCase();
    }

    public static String toLowerCase(final @Nullable CharSequence text) {
        return text == null ? null : String.valueOf(text).toLowerCase();
    }

    @NonNull
    public static String notNull(final @Nullable String str) {
        return str == null ? "" : str;
    }

    /**
     * @param f cool name that need to be pretty
     * @return a cool correctly capitalize string
     */
    public static String nameFormat(final String f) {
        if (f == null) {
            return "";
        }
        final char[] arr = f.toCharArray();
        boolean capitalizeNext = true;
        final StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext) {
                // The first letter and every letter after a space or hyphen are upper-cased, and
                // all others are lower-cased. "jEAN-pierre dupont" gives "Jean-Pierre Dupont". A
                // second separator in a row clears the flag, so "a  b" gives "A  b".
                c = Character.toUpperCase(c);
                capitalizeNext = false;
            } else if (Character.isSpaceChar(c) || c == '-') {
                capitalizeNext = true;
            } else {
                c = Character.toLowerCase(c);
                capitalizeNext = false;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }

    /**
     * @param s the string to capitalize
     * @return a correctly capitalize string
     */
    public static String capitalize(@Nullable String s) {
        if (isBlank(s)) {
            return s;
        }
        char c = s.charAt(0);
        return !Character.isTitleCase(c)
                ? Character.toTitleCase(c) + s.substring(1)
                : s;
    }

    /**
     * Capitalizes the 1st word and lowercases the other words starting with two uppercase letters
     *
     * @return the sentence converted
     */
    public static String camelCaseSentence(final String sentence) {
        final StringBuilder sbBuilder = new StringBuilder();

        // Splits on single whitespace characters, so repeated spaces give empty words. "PARIS GARE
        // DE LYON" gives "Paris gare de lyon " because every word, including the last, is followed
        // by one space.
        final String[] split = sentence.split("\\s");

        for (int i = 0; i < split.length; ++i) {
            String work = split[i];

            if (i == 0) {
                work = work.substring(0, 1).toUpperCase() +work.substring(1).toLowerCase();
            } else {
                if (work.length() > 1 && Character.isUpperCase(work.charAt(0))
                        && Character.isUpperCase(work.charAt(1))) {
                    work = work.toLowerCase();
                }
            }
            sbBuilder.append(work);
            sbBuilder.append(" ");
        }
        return sbBuilder.toString();
    }

    /**
     * equivalent to String.join() method of java 8
     *
     * @param sep     is the string to join each elements
     * @param strings is the list of string to be joined
     * @return the string with all the list of string separated with sep
     */
    public static String join(String sep, Collection strings) {
        if (strings == null) {
            return null;
        }
        if (strings.isEmpty()) {
            return "";
        }
        final StringBuilder strBuilder = new StringBuilder();
        for (Object str : strings) {
            strBuilder.append(str).append(sep);
        }

        // Elements are appended through String.valueOf, so a null element shows as "null". The
        // trailing separator is cut here.
        return strBuilder.substring(0, strBuilder.length() - sep.length());
    }

    /**
     * @param sep  is the string to join each elements
     * @param sep1 is the string to join the last element instead of sep
     * @param str  is the liste of string to be joined
     * @return the string of all elements joined with the right seperator
     */
    public static String joinWithUltimateDistinction(final String sep, final String sep1, final List<String> str) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < str.size(); ++i) {
            string.append(str.get(i));
            // Only the last pair is joined by sep1. ["a","b","c"] with ", " and " and " gives "a,
            // b and c". A single element gets no separator.
            if (i < str.size() - 2) {
                string.append(sep);
            } else if (i == str.size() - 2) {
                string.append(sep1);
            }
        }
        return string.toString();
    }

    public static int compare(String str1, String str2) {
        if (str1 == null) {
            return str2 == null ? 0 : -1; // (null == null) or (null < x)
        } else {
            // Nulls sort before any string, and two nulls are equal.
            return str2 == null ? 1 : str1.compareTo(str2); // (x > null) or (x.compareTo(y))
        }
    }

    public static String formatCardNumber(final Context context, final String str) {
        // Keeps chars 0-3 and from index 12 to the end, so a 16-char number shows its first and
        // last four digits. Null or shorter input uses the fixed format string.
        return str == null || str.length() < 16 ? context.getString(R.string.card_number_format) :
                context.getString(R.string.card_number, str.substring(0, 4), str.substring(12));
    }

    public static String ellipsizeEnd(final String string, final int length) {
        if (string == null) {
            return "";
        }
        // The ellipsis takes one of the allowed characters, so ("abcdef", 4) gives "abc…", four
        // characters long.
        return string.length() <= length ? string : string.substring(0, length - 1) + "\u2026";
    }

    @NonNull
    public static String trimAndReplaceSpecialCharacterWithSpace(@NonNull String str) {
        // The reluctant quantifier replaces each non-word character with its own space, so "a--b"
        // gives "a  b". Digits and underscores are word characters and stay.
        return str.trim().replaceAll("\\W+?", " ");
    }

    /**
     * Normalizes the label by applying the following rules:
     * - Uppercase
     * - Replace -
     * - Remove accents
     * - Collapse spaces
     */
    @NonNull
    public static String normalizeLabel(@Nullable final String label) {
        if (isBlank(label)) {
            return "";
        }
        final String normalizedUppercaseCharacters = Normalizer
            .normalize(label.toUpperCase(), Normalizer.Form.NFD);

        // Upper-casing happens before NFD, and hyphens become spaces before spaces are collapsed.
        // "Saint-Étienne" gives "SAINT ETIENNE".
        return normalizedUppercaseCharacters
            .replaceAll("-", " ") // Replace "-"
            .replaceAll("\\s+", " ") // Replace extra spaces
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", ""); // Remove accents
    }

    @NonNull
    public static String removeAccents(@NonNull final String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }

    @NonNull
    public static String collectionToString(Collection<String> collection) {
        return collectionToString(collection, ", ");
    }

    @NonNull
    public static <T> String collectionToString(@NonNull Collection<T> collection, String delim) {
        if (collection.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (T elem : collection) {
            sb.append(elem).append(delim);
        }
        // Removes the delimiter appended after the last element.
        sb.delete(sb.length() - delim.length(), sb.length());
        return sb.toString();
    }

    @NonNull
    public static String priceFormatting(final Context context, final int price) {
        return priceFormatting(context, Locale.getDefault(), price);
    }

    @NonNull
    public static String priceFormatting(final Context context, final Locale fromLocale, final int price) {
        String str;
        // Price is in cents. 1500 gives "15", and 1550 gives "15.50" or "15,50" depending on the
        // locale.
        if (price % 100 == 0) {
            str = Integer.toString(price / 100);
        } else {
                str = String.format(fromLocale, "%.2f", price / 100.0);
        }
        return context.getString(R.string.price, str);
    }

    @NonNull
    public static String replaceNewLineWithSpace(@Nullable final String str) {
        if (isBlank(str)) {
            return "";
        }
        return str.replaceAll("\\s+", " ")
            .replace("<br>", " ")
            .replace("<br/>", " ")
            .replaceAll("[\\t\\n\\r]"," ");
    }

    @NotNull
    public static String enumToStringNotNull(Enum e) {
        return e == null ? "" : notNull(e.name());
    }

}
