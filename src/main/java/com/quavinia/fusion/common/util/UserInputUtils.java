package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInputUtils {

    // Map of abbreviations and their corresponding meaning
    private static final String[][] ABBREVIATIONS = {
            {"st", "ste", "av", "boul", "bd", "mt" },
            {"Saint", "Sainte", "Avenue", "Boulevard", "Boulevard", "Mont"}
    };

    /**
     * @param searchTerm search term
     * @param toLowercase conversion flag
     * @return The search term with abbreviations converted to matching words
     */
    @NonNull
    public static String replaceCommonAbbreviations(@NonNull String searchTerm, boolean toLowercase) {
        // Each abbreviation is checked once, in table order, and only its first occurrence is
        // replaced. Both "boul" and "bd" become "Boulevard".
        for (int i = 0; i < ABBREVIATIONS[0].length; ++i) {
            // A match must be a whole word, bounded by a space or by the start or end of the term.
            // So "st" does not match inside "ste" or "stade". Group 2 is the abbreviation itself.
            Pattern pattern = Pattern.compile("(^| )(" + ABBREVIATIONS[0][i] + ")($| )", Pattern.CASE_INSENSITIVE);
            Matcher match = pattern.matcher(searchTerm);
            if (match.find()) {
                // Determine the replacement word casing
                String replacement;
                if (toLowercase) {
                    replacement = ABBREVIATIONS[1][i].toLowerCase();
                } else {
                    // Only the first letter's case is carried over. For example, "St Michel"
                    // becomes "Saint Michel" and "st michel" becomes "saint michel".
                    boolean isCaseSensitive = Character.isUpperCase(match.group(2).charAt(0));
                    if (isCaseSensitive) {
                        replacement = ABBREVIATIONS[1][i].substring(0, 1).toUpperCase() + ABBREVIATIONS[1][i].substring(1);
                    } else {
                        replacement = ABBREVIATIONS[1][i].substring(0, 1).toLowerCase() + ABBREVIATIONS[1][i].substring(1);
                    }
                }

                // Insert the replacement word in the search term
                searchTerm = searchTerm.substring(0, match.start(2)) + replacement + searchTerm.substring(match.end(2));
            }
        }

        return searchTerm;
    }
}
