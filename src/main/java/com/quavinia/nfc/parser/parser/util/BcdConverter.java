package com.quavinia.nfc.parser.parser.util;

/**
 * Converter for BCD type to string or to long value.
 *
 */
public class BcdConverter {

    /**
     * Private constructor.
     */
    private BcdConverter() {
    }

    /**
     * Convert bcd bytes array to string.
     *
     * @param pBcdArray
     *            bcd bytes
     * @return bcd string
     */
    public static String bcdArrayToString(final byte[] pBcdArray) {
        final StringBuilder stringBuilder = new StringBuilder();
        for (final byte item : pBcdArray) {
            // Each byte gives two digits, high nibble first, and leading zeros are kept, e.g.
            // {0x01, 0x23} gives "0123".
            stringBuilder.append(bcdToString(item));
        }
        return stringBuilder.toString();
    }

    /**
     * Convert bcd bytes to a simple long value.
     *
     * @param value
     *            bcd bytes
     * @return a simple long value
     */
    public static long bcdToLongValue(final byte[] value) {
        // An empty array gives "", which Long.valueOf rejects with NumberFormatException. Strings
        // of more than 19 digits overflow long and are rejected the same way.
        return Long.valueOf(bcdArrayToString(value));
    }

    /**
     * Convert bcd byte to string.
     *
     * @param pBcd
     *            bcd byte
     * @return string bcd
     */
    public static String bcdToString(final byte pBcd) {
        final StringBuilder stringBuilder = new StringBuilder();

        byte pChar1;
        byte pChar2;

        // Promotion to int sign-extends the nibble, e.g. 0x93 gives (byte) 0xF9 here. The & 0x0F
        // below brings it back to 9.
        pChar1 = (byte) (((byte) (pBcd & 0xF0)) >>> 4);
        pChar2 = (byte) (pBcd & 0x0F);

        stringBuilder.append(Integer.valueOf(pChar1 & 0x0F).toString());
        stringBuilder.append(Integer.valueOf(pChar2 & 0x0F).toString());
        return stringBuilder.toString();
    }
}
