// Stand-in for bit-lib4j (fr.devnied.bitlib:bit-lib4j, not served): BitUtils, a bit cursor over a byte
// array used by the NFC engine's parsers and builders. Written from the callers; reads and writes the bits
// for real. Bits run most significant first; byte arrays handed in or out hold their bits left-aligned.
package fr.devnied.bitlib;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BitUtils {

    private final byte[] data;
    private final int size;
    private int currentBitIndex;

    /** A cleared buffer of size bits. */
    public BitUtils(final int size) {
        this.size = size;
        this.data = new byte[(size + 7) / 8];
    }

    /** A cursor over the given bytes (kept, not copied). */
    public BitUtils(final byte[] data) {
        this.data = data == null ? new byte[0] : data;
        this.size = this.data.length * 8;
    }

    public byte[] getData() {
        return data;
    }

    /** Size in bits. */
    public int getSize() {
        return size;
    }

    public int getCurrentBitIndex() {
        return currentBitIndex;
    }

    public void setCurrentBitIndex(final int index) {
        currentBitIndex = index;
    }

    public void addCurrentBitIndex(final int count) {
        currentBitIndex += count;
    }

    /** Back to the first bit. */
    public void reset() {
        currentBitIndex = 0;
    }

    private boolean bitAt(final int index) {
        if (index < 0 || index >= data.length * 8) {
            return false;
        }
        return (data[index / 8] & (0x80 >> (index % 8))) != 0;
    }

    private void putBit(final int index, final boolean value) {
        if (index < 0 || index >= data.length * 8) {
            return;
        }
        if (value) {
            data[index / 8] |= (byte) (0x80 >> (index % 8));
        } else {
            data[index / 8] &= (byte) ~(0x80 >> (index % 8));
        }
    }

    /** The whole buffer read as one unsigned big-endian value. */
    public int getInteger() {
        return BytesUtils.byteArrayToInt(data);
    }

    // ---- reading ----

    public boolean getNextBoolean() {
        return bitAt(currentBitIndex++);
    }

    public long getNextLong(final int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 1) | (bitAt(currentBitIndex++) ? 1 : 0);
        }
        return value;
    }

    public int getNextInteger(final int length) {
        return (int) getNextLong(length);
    }

    /** The next length bits, left-aligned in ceil(length / 8) bytes. */
    public byte[] getNextByte(final int length) {
        final byte[] out = new byte[(length + 7) / 8];
        for (int i = 0; i < length; i++) {
            if (bitAt(currentBitIndex++)) {
                out[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return out;
    }

    /** Same bits as {@link #getNextByte(int)}: the value is always shifted to the first bit. */
    public byte[] getNextByte(final int length, final boolean shift) {
        return getNextByte(length);
    }

    /** The next length bits as hexadecimal digits, one digit per 4 bits (upper case). */
    public String getNextHexaString(final int length) {
        final String hex = BytesUtils.bytesToStringNoSpace(getNextByte(length));
        return hex.substring(0, Math.min(hex.length(), (length + 3) / 4));
    }

    public String getNextString(final int length) {
        return getNextString(length, Charset.defaultCharset());
    }

    public String getNextString(final int length, final Charset charset) {
        return new String(getNextByte(length), charset);
    }

    /** Date read as text (ASCII) and parsed with the pattern; null when it does not parse. */
    public Date getNextDate(final int length, final String pattern) {
        return getNextDate(length, pattern, false);
    }

    /** Date read as hexadecimal digits when useBcd, else as text, and parsed with the pattern. */
    public Date getNextDate(final int length, final String pattern, final boolean useBcd) {
        final String text = useBcd ? getNextHexaString(length) : getNextString(length);
        try {
            final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- writing ----

    public void setNextBoolean(final boolean value) {
        putBit(currentBitIndex++, value);
    }

    /** The low length bits of value, most significant first. */
    public void setNextLong(final long value, final int length) {
        for (int i = length - 1; i >= 0; i--) {
            putBit(currentBitIndex++, i < 64 && ((value >>> i) & 1L) != 0);
        }
    }

    public void setNextInteger(final int value, final int length) {
        setNextLong(value & 0xFFFFFFFFL, length);
    }

    /** length cleared bits. */
    public void resetNextBits(final int length) {
        for (int i = 0; i < length; i++) {
            putBit(currentBitIndex++, false);
        }
    }

    /** The first length bits of value; a shorter value is followed by cleared bits. */
    public void setNextByte(final byte[] value, final int length) {
        setNextByte(value, length, false);
    }

    /**
     * The first length bits of value. When value holds fewer bits than length, the missing bits are
     * cleared bits written before the value (padBefore) or after it.
     */
    public void setNextByte(final byte[] value, final int length, final boolean padBefore) {
        final byte[] bytes = value == null ? new byte[0] : value;
        final int available = bytes.length * 8;
        int padding = Math.max(0, length - available);
        if (padBefore) {
            resetNextBits(padding);
        }
        final int copied = Math.min(length, available);
        for (int i = 0; i < copied; i++) {
            putBit(currentBitIndex++, (bytes[i / 8] & (0x80 >> (i % 8))) != 0);
        }
        if (!padBefore) {
            resetNextBits(padding);
        }
    }

    public void setNextString(final String value, final int length) {
        setNextString(value, length, false);
    }

    public void setNextString(final String value, final int length, final boolean padBefore) {
        setNextByte(value == null ? new byte[0] : value.getBytes(Charset.defaultCharset()), length, padBefore);
    }

    /** Hexadecimal digits, 4 bits each, in length bits; fewer digits are preceded by zeros. */
    public void setNextHexaString(final String value, final int length) {
        final int digits = (length + 3) / 4;
        final StringBuilder hex = new StringBuilder(value == null ? "" : value);
        while (hex.length() < digits) {
            hex.insert(0, '0');
        }
        int remaining = length;
        for (int i = 0; i < digits; i++) {
            final int nibble = Character.digit(hex.charAt(i), 16);
            if (nibble < 0) {
                throw new IllegalArgumentException("Not an hexadecimal string: " + value);
            }
            final int bits = Math.min(4, remaining);
            setNextInteger(nibble >> (4 - bits), bits);
            remaining -= bits;
        }
    }

    /** The date formatted with the pattern, written as text: 8 bits per character. */
    public void setNextDate(final Date date, final String pattern) {
        final String text = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        setNextString(text, text.length() * 8);
    }
}
