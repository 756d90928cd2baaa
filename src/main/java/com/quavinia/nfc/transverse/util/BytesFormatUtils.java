package com.quavinia.nfc.transverse.util;

import fr.devnied.bitlib.BytesUtils;

/**
 * Utilities to transform bytes in readable Strings.
 *
 */
public final class BytesFormatUtils {

    /**
     * Default hidden constructor for internal use.
     */
    private BytesFormatUtils() {
    }

    /**
     * Method to display a byte array as a pretty binary sequence.
     * Sample with byte {41, 00, FF}, output will be : 00101001 00000000 11111111.
     * @param bytes : the byte array to display
     * @return a displayable binary string with all bytes and interlaced spaces
     */
    public static String toBinaryPrettyString(final byte[] bytes) {
        return toBinaryString(bytes, true);
    }

    /**
     * Method to display a byte array as a binary sequence.
     * Sample with byte {41, 00, FF}, output will be : 001010010000000011111111.
     * @param bytes : the byte array to display
     * @return a displayable binary string with all sequential bytes
     */
    public static String toBinaryString(final byte[] bytes) {
        return toBinaryString(bytes, false);
    }

    /**
     * Method to display a byte array as a hexadecimal pretty sequence.
     * Sample with byte {41, 00, FF}, output will be : 29 00 FF
     * @param bytes : the byte array to display
     * @return a displayable hexadecimal string with all bytes separated by a space
     */
    public static String toHexPrettyString(final byte[] bytes) {
        return toHexString(bytes, true);
    }

    /**
     * Method to display a byte array as an hexadecimal sequence.
     * Sample with byte {41, 00, FF}, output will be : 2900FF
     * @param bytes : the byte array to display
     * @return a displayable hexadecimal string with all sequential bytes
     */
    public static String toHexString(final byte[] bytes) {
        return toHexString(bytes, false);
    }

    /**
     * Method in charge of transform a byte array to a readable binary sequence.
     * @param bytes : the byte array to display
     * @param isPretty : should the output string be pretty or sequential ?
     * @return a displayable binary string with all bytes and interlaced spaces if isPretty is true
     */
    public static String toBinaryString(final byte[] bytes, final boolean isPretty) {
        // Each byte yields 8 characters. A null array throws NullPointerException, and an empty
        // one returns an empty string.
        final int bitsCount = bytes.length * (Byte.SIZE);
        int bufferLength = bitsCount;
        if (isPretty) {
            // Pretty mode reserves one extra character per byte for separators; this only sizes
            // the builder.
            bufferLength += bytes.length;
        }
        final StringBuilder sb = new StringBuilder(bufferLength);
        for (int i = 0; i < bitsCount; i++) {
            // A space comes before every byte except the first, so 3 bytes give 26 characters with
            // no trailing space.
            if (isPretty && i % Byte.SIZE == 0 && i > 0) {
                sb.append(' ');
            }
            // Shifts the byte left by the bit index and tests bit 7, so bits come out most
            // significant first; e.g. 0x29 gives 00101001.
            sb.append((bytes[i / Byte.SIZE] << i % Byte.SIZE & 0x80) == 0 ? '0' : '1');
        }
        return sb.toString();
    }

    /**
     * Method in charge of transform a byte array to a readable hexadecimal sequence.
     * @param bytes : the byte array to display
     * @param isPretty : should the output string be pretty or sequential ?
     * @return a displayable hexadecimal string with all bytes separated by a space if isPretty is true
     */
    public static String toHexString(final byte[] bytes, final boolean isPretty) {
        // Spacing depends on bitlib's BytesUtils: the spaced variant for pretty output, the
        // unspaced one otherwise.
        if (isPretty) {
            return BytesUtils.bytesToString(bytes);
        } else {
            return BytesUtils.bytesToStringNoSpace(bytes);
        }
    }
}
