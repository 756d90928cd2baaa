package com.quavinia.nfc.transverse.util;

/**
 * Utilities to transform from and to code IATA
 *
 */
public final class CodeIataUtils {

    /**
     * Constants used to compute code iata
     */
    static final String CODE_ISO = "FR";
    /**
     * The three letters are read as base-26 digits, A=0 to Z=25, so valid values range from 0 to
     * 17575.
     */
    static final int COMPUTE_BASE = 26;
    /**
     * Character code of 'A', used to map letters to 0-25 and back.
     */
    static final int ALPHABETIC_LETTER_A_CODE = 65;

    /**
     * Default hidden constructor
     */
    private CodeIataUtils() {
        // not the place of business logics
    }

    /**
     * Method to transform a 5 digits codeIATA in X = az²+bz+c with z = 26.
     *
     * @param codeIATA The IATA code string to compute
     * @return Returns the computed integer
     */
    public static Integer computeCodeIata(String codeIATA) {
        // Validation runs before any character arithmetic. The first two characters are discarded,
        // so frBQz and 05BQZ both give 1*676 + 16*26 + 25 = 1117.
        if (!CodeIataUtils.isCodeIataOk(codeIATA)) {
            throw new IllegalArgumentException("Bad code IATA : " + codeIATA);
        }
        // Removed first two letters and got upper case
        String upperCaseCodeIATA = codeIATA.substring(2).toUpperCase();

        // Put value between 0 and 25 considering their respective letters
        return (upperCaseCodeIATA.charAt(0) - ALPHABETIC_LETTER_A_CODE) * COMPUTE_BASE * COMPUTE_BASE +
                (upperCaseCodeIATA.charAt(1) - ALPHABETIC_LETTER_A_CODE) * COMPUTE_BASE +
                (upperCaseCodeIATA.charAt(2) - ALPHABETIC_LETTER_A_CODE);
    }

    /**
     * Method to decode an integer value to code Iata
     *
     * @param codeIATAInteger The string stored as an Entier value
     * @return Returns the computed IATA code string
     */
    public static String decodeCodeIATA(Integer codeIATAInteger) {
        String code = null;

        // Null or negative input returns null. Output always starts with CODE_ISO, whatever the
        // two leading characters were when encoding.
        if (codeIATAInteger != null && codeIATAInteger >= 0) {
            // Compute letter around the 3 values of value by power 26
            Integer value = codeIATAInteger;
            // e.g. 1117 / 676 = 1 ('B'), leaving 441; 441 / 26 = 16 ('Q').
            Integer firstLetterNumber = value / (int) Math.pow(COMPUTE_BASE, 2);
            value -= firstLetterNumber * COMPUTE_BASE * COMPUTE_BASE;
            Integer secondLetterNumber = value / COMPUTE_BASE;
            // Remainder after the first two digits; e.g. 1117 - 676 - 416 = 25 ('Z'). Values above
            // 17575 give a first character beyond 'Z'.
            Integer thirdLetterNumber = codeIATAInteger - firstLetterNumber * COMPUTE_BASE * COMPUTE_BASE
                    - secondLetterNumber * COMPUTE_BASE;

            // Forge the code with code ISO and 3 alphabetic value
            code = CODE_ISO + CodeIataUtils.getAlphabeticLetterFromNumber(firstLetterNumber,
                    secondLetterNumber, thirdLetterNumber);
        }

        return code;
    }

    /**
     * Method to get an alphabetic value considering a normalized value (between 0 and 25)
     * for its specific position : firstLetterNumber | secondLetterNumber | thirdLetterNumber.
     * Sample with the following values : (1, 16, 25), function will return BQZ.
     *
     * @param firstLetterNumber The number associated with the first element of the value
     * @param secondLetterNumber The number associated with the second element of the value
     * @param thirdLetterNumber The number associated with the third element of the value
     * @return A formated value made by the 3 alphabetic value associated with its input
     */
    private static String getAlphabeticLetterFromNumber(int firstLetterNumber, int secondLetterNumber, int thirdLetterNumber) {
        // Adds 'A' to each digit; a value outside 0-25 gives a non-letter character.
        return String.valueOf((char) (firstLetterNumber + ALPHABETIC_LETTER_A_CODE)) +
                String.valueOf((char) (secondLetterNumber + ALPHABETIC_LETTER_A_CODE)) +
                String.valueOf((char) (thirdLetterNumber + ALPHABETIC_LETTER_A_CODE));
    }

    /**
     * Method to test the format of the IATA code : We expect 2 characters and
     * 3 alphabetic letters
     * Ex for valid values : frBQz; 05ABC
     *
     * @param codeIata Code IATA string to test
     * @return <code>true</code> if the code is valid, <code>false</code> otherwise
     */
    public static boolean isCodeIataOk(String codeIata) {
        boolean ok = true;

        // matches tests the whole string: exactly two characters of any kind, then three ASCII
        // letters of either case.
        if (codeIata == null || codeIata.length() != 5 || !codeIata.matches(".{2}[a-zA-Z]{3}")) {
            ok = false;
        }

        return ok;
    }
}
