package core;

import java.util.Arrays;

/**
 * A card's answer to one APDU. With statusWordIncluded set (1) the last two bytes are the status
 * word, and the answer succeeds on 90 00 (or 61 xx: more data waiting); without it the bytes are
 * data only.
 */
public class ApduResponse {
    private final byte[] bytes;
    private final boolean statusWordIncluded;

    public ApduResponse(byte[] bytes, byte statusWordIncluded) {
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.statusWordIncluded = statusWordIncluded != 0;
    }

    public int getStatusWord() {
        if (!statusWordIncluded || bytes.length < 2) {
            return statusWordIncluded ? 0 : 0x9000;
        }
        return ((bytes[bytes.length - 2] & 0xFF) << 8) | (bytes[bytes.length - 1] & 0xFF);
    }

    public boolean isSuccess() {
        int sw = getStatusWord();
        return sw == 0x9000 || (sw & 0xFF00) == 0x6100;
    }

    public byte[] getData() {
        return statusWordIncluded && bytes.length >= 2 ? Arrays.copyOf(bytes, bytes.length - 2) : bytes.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    @Override
    public String toString() {
        return "ApduResponse(" + Base64Encoder.INSTANCE.toHex(bytes) + ")";
    }
}
