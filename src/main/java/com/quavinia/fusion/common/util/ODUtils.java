/*
 * Joins origin and destination as "origin > destination", shortening only the origin to fit a
 * length budget.
 */
package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;

public class ODUtils {

    @NonNull
    public static String makeODBalancedString(String origin, final String destination, final int overallMaxLength) {
        int labelMaxLength = overallMaxLength / 2;
        // The origin gets half the budget plus what the destination leaves unused. Example: max
        // 20, destination 4 gives 10 + 6 = 16.
        int originMaxLength = labelMaxLength + Math.max(0, (labelMaxLength - destination.length()));

        origin = StringUtils.ellipsizeEnd(origin, originMaxLength);
        return origin + " > " + destination;
    }
}
