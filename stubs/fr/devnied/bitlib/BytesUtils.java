// Stand-in for bit-lib4j (fr.devnied.bitlib:bit-lib4j, not served): BytesUtils, the byte/hex helpers
// the NFC engine and the UGAP SDK call. Written from the callers; does the conversions for real.
package fr.devnied.bitlib;

public final class BytesUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private BytesUtils() {
    }

    /** Upper-case hexadecimal, bytes separated by a space ("00 A4 04"). */
    public static String bytesToString(final byte[] bytes) {
        return format(bytes, true);
    }

    /** Upper-case hexadecimal without separator ("00A404"). */
    public static String bytesToStringNoSpace(final byte[] bytes) {
        return format(bytes, false);
    }

    /** One byte as two upper-case hexadecimal digits. */
    public static String bytesToStringNoSpace(final byte value) {
        return format(new byte[] {value}, false);
    }

    private static String format(final byte[] bytes, final boolean space) {
        if (bytes == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (space && i > 0) {
                sb.append(' ');
            }
            sb.append(HEX[(bytes[i] >> 4) & 0xF]).append(HEX[bytes[i] & 0xF]);
        }
        return sb.toString();
    }

    /** Hexadecimal text (spaces allowed, odd length padded with a leading 0) to bytes. */
    public static byte[] fromString(final String data) {
        if (data == null) {
            throw new IllegalArgumentException("Argument can't be null");
        }
        String text = data.replace(" ", "");
        if (text.length() % 2 != 0) {
            text = "0" + text;
        }
        final byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            final int hi = Character.digit(text.charAt(2 * i), 16);
            final int lo = Character.digit(text.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Not an hexadecimal string: " + data);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** Big-endian value of the bytes (the last 4 bytes count). */
    public static int byteArrayToInt(final byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("Argument can't be null");
        }
        int value = 0;
        for (final byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** True when bit number index (0 = least significant) of value is set. */
    public static boolean matchBitByBitIndex(final int value, final int index) {
        if (index < 0 || index > 31) {
            throw new IllegalArgumentException("parameter 'index' must be between 0 and 31. index=" + index);
        }
        return (value & (1 << index)) != 0;
    }

    /** Each byte as 8 binary digits ("00001010"). */
    public static String toBinary(final byte[] bytes) {
        final StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (final byte b : bytes) {
                for (int bit = 7; bit >= 0; bit--) {
                    sb.append(((b >> bit) & 1) == 0 ? '0' : '1');
                }
            }
        }
        return sb.toString();
    }
}
