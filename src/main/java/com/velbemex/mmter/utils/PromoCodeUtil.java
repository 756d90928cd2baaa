package com.velbemex.mmter.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utility class dealing with promo codes.
 */
public final class PromoCodeUtil {
    private static final int PROMO_CODE_LENGTH = 9;

    private PromoCodeUtil() {
    }

    @NonNull
    public static String getFormattedPromoCode(final @Nullable String promoCode) {
        String resultPromoCode = "";
        if (promoCode != null) {
            // Trims before truncating, so surrounding spaces do not count toward the nine
            // characters. A longer code is cut to its first nine characters rather than rejected.
            resultPromoCode = promoCode.trim();
            if (resultPromoCode.length() > PROMO_CODE_LENGTH) {
                resultPromoCode = resultPromoCode.substring(0, PROMO_CODE_LENGTH);
            }
        }
        return resultPromoCode;
    }

    public static boolean isValid(final String promoCode) {
        // Requires exactly nine characters. A code returned by getFormattedPromoCode can still
        // fail the alphanumeric check.
        return Strings.isAlphanumeric(promoCode) && promoCode.length() == PROMO_CODE_LENGTH;
    }
}
