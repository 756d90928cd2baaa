package com.velbemex.mmter.utils;

import android.content.res.Resources;

import com.velbemex.mmter.R;

import java.util.List;

public class BusinessRelationshipViaFormatter {

    /**
     * This method formats the vias for Business Relationship.
     */
    public static String formatVias(final Resources resources, final List<String> viasLabels) {
        final String viaWord = resources.getString(R.string.fares_catalog_detail_via);
        // An empty list gives an empty string, not just the word "via".
        return Collections.isNotEmpty(viasLabels) ? String.format("%s %s", viaWord, formatViasLabel(resources, viasLabels)) : "";
    }

    private static String formatViasLabel(final Resources resources, final List<String> viasLabels) {
        final int viasCount = viasLabels.size();
        // Relies on formatVias passing a non-empty list; an empty list would throw here.
        final String viasFirst = viasLabels.get(0);
        switch (viasCount) {
            case 1:
                return viasFirst;
            case 2:
                final String viasSecond = viasLabels.get(1);
                return String.format(resources.getString(R.string.via_and_separator), viasFirst, viasSecond);
            // Three or more vias show only the first three, so the list [A, B, C, D] shows A, B
            // and C, and D is dropped.
            default :
                final String viasDefaultSecond = viasLabels.get(1);
                final String viaDefaultThird = viasLabels.get(2);
                return String.format(resources.getString(R.string.via_comma_separator), viasFirst, viasDefaultSecond, viaDefaultThird);
        }
    }
}
