package com.quavinia.nfc.parser.parser.util;

import fr.devnied.bitlib.BitUtils;

/**
 * Utils to parse letters / strings from input.
 *
 */
public final class AlphabetUtils {

    /** Private constructor. */
    private AlphabetUtils() {
        // convertFromString and convertHexa share one mapping: 'A'..'Z' to 1..26 and space to 27.
        // Any other character is stripped before encoding.
        super();
    }

    /**
     * Convert string into byte tab.
     *
     * @param pInput
     *            input to convert
     * @param pStringAlphSize
     *            size of the letters
     * @return ordered tab of letters (pStringAlphSize bits per letter)
     */
    public static byte[] convertFromString(final String pInput, final int pStringAlphSize) {

        // Code of the space
        final byte alphabetSize = 27;

        // Filter wanted input
        final String newInput = pInput.replaceAll("[^A-Z ]+", "");

        // BitUtils with the good size
        final BitUtils bitUtils = new BitUtils(newInput.length() * pStringAlphSize);

        // For each char in the input
        for (int i = 0; i < newInput.length(); ++i) {
            // The char is a space
            if (newInput.charAt(i) == 32) {
                // Write space in BitUtils
                bitUtils.setNextInteger(alphabetSize, pStringAlphSize);
            }
            // Char is a letter
            else {
                // We assume that the position of the letter is the ascii key - 64 (A)
                // Write in BitUtils
                bitUtils.setNextInteger(newInput.charAt(i) - 64, pStringAlphSize);
            }
        }
        // return data from Bitutils
        return bitUtils.getData();
    }

    /**
     * Convert hexa to string.
     *
     * @param pInput
     *            data to convert
     * @param pByteSize
     *            size of a letter
     * @param pMaxBits
     *            max count to read
     * @return the string read
     */
    public static String convertHexa(final byte[] pInput, final int pByteSize, final int pMaxBits) {

        // BitUtils to read data
        final BitUtils bitUtils = new BitUtils(pInput);

        // StringBuilder to construct output
        StringBuilder result = new StringBuilder(pMaxBits);

        // Space
        final byte maxChar = 27;

        // for each byte in the input with the good size
        for (int i = 0; i < pMaxBits; ++i) {
            // We read data
            final int currentByte = bitUtils.getNextInteger(pByteSize);
            // The char is a space
            if (currentByte == (maxChar & 0xFF)) {
                // Write a space
                result.append(' ');
            } else {
                // Convert to an char
                final char current = (char) ((currentByte & 0xFF) + 64);
                // Value v becomes char v + 64, so 1 gives 'A' and 26 gives 'Z'. Value 0 gives '@'.
                // The loop reads pMaxBits values of pByteSize bits each, so pMaxBits counts
                // letters, e.g. 3 and 5 read 15 bits.
                result.append(current);
            }
        }
        // Convert string builder
        return result.toString();
    }
}
