package com.quavinia.fusion.common.util;

import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtils {

    private static final int[][] LUHN_DIGIT_VALUES = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {0, 2, 4, 6, 8, 1, 3, 5, 7, 9}
    };

    /**
     * @param numberString number to check
     * @return passes Luhn algorithm
     */
    private static boolean isLuhnValid(final String numberString) {
        try {
            int sum = 0;
            int parity = 0;

            for (int position = numberString.length() - 1; position >= 0; position--, parity++) {
                // Digits are counted from the rightmost one. Every second digit uses row 1, which
                // holds the doubled digit with its digits summed, for example 7 → 14 → 5. A
                // non-digit character gives index -1, which throws and is caught as invalid.
                sum += LUHN_DIGIT_VALUES[parity & 1][Character.digit(numberString.charAt(position), 10)];
            }

            return (sum % 10 == 0);
        } catch (ArrayIndexOutOfBoundsException ignore) {
            return false;
        }
    }

    public static boolean isPNRLengthValidated(String pnr) {
        return pnr != null && (pnr.length() == 6 || pnr.length() == 8);
    }

    public static boolean isValidBankingCardNumber(String cardNumber) {
        // Exactly 16 characters are required, and all of them must be digits to pass Luhn. The
        // argument must be non-null.
        return (cardNumber.length() == 16 && isLuhnValid(cardNumber));
    }

    public static boolean isValidEmailAddress(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidExpirationDate(String expirationDate) {
        // MM, then one of "-", " ", "/" or ".", then a four-digit year from 2000 to 9999, for
        // example "03/2027".
        Pattern yacExpirationDatePattern = Pattern.compile("^(0[1-9]|1[012])[- /.]([2-9][0-9][0-9][0-9])$");
        return yacExpirationDatePattern.matcher(expirationDate).matches();
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (Patterns.PHONE.matcher(phoneNumber).matches()) {
            // On top of Android's generic phone pattern, the number must be either "+" followed by
            // 11 digits, or exactly 10 or 13 digits, with no spaces or separators.
            Pattern phonePatternLength = Pattern.compile("^([+]\\d{11}|\\d{10}|\\d{13})$");
            return phonePatternLength.matcher(phoneNumber).matches();
        }
        return false;
    }

    public static boolean isValidSecurityCode(String securityCode) {
        Pattern yacSecurityCodePattern = Pattern.compile("^(\\d{3}|\\d{4})$");
        return yacSecurityCodePattern.matcher(securityCode).matches();
    }
}
