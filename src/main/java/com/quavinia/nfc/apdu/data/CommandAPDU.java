/*
 * All the convenience constructors end in one of two base constructors, which mask cla, ins, p1
 * and p2 to a byte and copy the data. Only the constructor taking ne checks its range; the other
 * marks the command with NO_LE. toBytes builds the encoding afresh from these fields on each call,
 * and equals, hashCode and toString all go through it, so two commands are equal exactly when
 * their encodings are. With the data copied both in and out and every field final, an instance
 * cannot change after construction.
 */
package com.quavinia.nfc.apdu.data;

import com.quavinia.nfc.apdu.enums.CLaEnum;
import com.quavinia.nfc.apdu.enums.ICommandCodeEnum;
import com.quavinia.nfc.apdu.enums.InstructionClassEnum;

import java.util.Arrays;

/**
 * ISO 7816-4 command: CLA INS P1 P2 [Lc data] [Le].
 * Built from a class and a command code (whose P1 and P2 are used unless given), or from raw header bytes.
 * A constructor that takes ne writes an Le byte (256 and 0 are both written 0x00); one without ne writes none.
 * Lengths above 255 (data) or 256 (ne) use the extended form.
 */
public class CommandAPDU {

    /**
     * Lies below the accepted ne range of 0 to 65536, so it cannot be confused with a real length.
     */
    private static final int NO_LE = -1;

    private final int cla;
    private final int ins;
    private final int p1;
    private final int p2;
    private final byte[] data;
    private final int ne;

    public CommandAPDU(final int cla, final int ins, final int p1, final int p2, final byte[] data, final int ne) {
        // Both limits are accepted: 0 is written like 256, and 65536 in the extended form is
        // written as two zero bytes.
        if (ne < 0 || ne > 65536) {
            throw new IllegalArgumentException("ne is out of range: " + ne);
        }
        // Only the low byte is kept, so -1 becomes 0xFF and 0x1A4 becomes 0xA4.
        this.cla = cla & 0xFF;
        this.ins = ins & 0xFF;
        this.p1 = p1 & 0xFF;
        this.p2 = p2 & 0xFF;
        // Null data becomes empty, which means no Lc field; the clone keeps the caller's later
        // changes out.
        this.data = data == null ? new byte[0] : data.clone();
        this.ne = ne;
    }

    public CommandAPDU(final int cla, final int ins, final int p1, final int p2, final byte[] data) {
        this.cla = cla & 0xFF;
        this.ins = ins & 0xFF;
        this.p1 = p1 & 0xFF;
        this.p2 = p2 & 0xFF;
        this.data = data == null ? new byte[0] : data.clone();
        // No range check is needed here because no Le is written.
        this.ne = NO_LE;
    }

    // ---- with an InstructionClassEnum ----

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), null);
    }

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final int ne) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), null, ne);
    }

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final byte[] data) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), data);
    }

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final byte[] data, final int ne) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), data, ne);
    }

    /**
     * Only P2 is given; P1 still comes from the command code.
     */
    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final int p2, final byte[] data) {
        this(cla.getCla(), command.getIns(), command.getP1(), p2, data);
    }

    /**
     * P1 and P2 given here replace those of the command code.
     */
    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final int p1, final int p2) {
        this(cla.getCla(), command.getIns(), p1, p2, null);
    }

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final int p1, final int p2, final int ne) {
        this(cla.getCla(), command.getIns(), p1, p2, null, ne);
    }

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final int p1, final int p2, final byte[] data) {
        this(cla.getCla(), command.getIns(), p1, p2, data);
    }

    public CommandAPDU(final InstructionClassEnum cla, final ICommandCodeEnum command, final int p1, final int p2, final byte[] data,
            final int ne) {
        this(cla.getCla(), command.getIns(), p1, p2, data, ne);
    }

    // ---- with a CLaEnum ----

    public CommandAPDU(final CLaEnum cla, final ICommandCodeEnum command, final int ne) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), null, ne);
    }

    public CommandAPDU(final CLaEnum cla, final ICommandCodeEnum command, final byte[] data) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), data);
    }

    public CommandAPDU(final CLaEnum cla, final ICommandCodeEnum command, final byte[] data, final int ne) {
        this(cla.getCla(), command.getIns(), command.getP1(), command.getP2(), data, ne);
    }

    public CommandAPDU(final CLaEnum cla, final ICommandCodeEnum command, final int p1, final int p2, final int ne) {
        this(cla.getCla(), command.getIns(), p1, p2, null, ne);
    }

    public CommandAPDU(final CLaEnum cla, final ICommandCodeEnum command, final int p1, final int p2, final byte[] data) {
        this(cla.getCla(), command.getIns(), p1, p2, data);
    }

    public CommandAPDU(final CLaEnum cla, final ICommandCodeEnum command, final int p1, final int p2, final byte[] data, final int ne) {
        this(cla.getCla(), command.getIns(), p1, p2, data, ne);
    }

    public int getCla() {
        return cla;
    }

    public int getIns() {
        return ins;
    }

    public int getP1() {
        return p1;
    }

    public int getP2() {
        return p2;
    }

    public byte[] getData() {
        // A copy, so changes by the caller cannot alter the command.
        return data.clone();
    }

    /** Expected answer length, 0 when the command has no Le. */
    public int getNe() {
        // A command with ne 0 and one without Le both report 0, though the first encodes a
        // trailing 0x00 and the second does not.
        return ne == NO_LE ? 0 : ne;
    }

    /** The encoded command. */
    public byte[] toBytes() {
        final boolean hasLe = ne != NO_LE;
        // One long field switches both Lc and Le to the extended form: 300 data bytes with ne 16
        // give a 3-byte Lc and a 2-byte Le.
        final boolean extended = data.length > 255 || ne > 256;
        // The length is 4 header bytes, plus 1 or 3 Lc bytes and the data when there is data, plus
        // an Le of 1 byte, or in extended form 2 after data or 3 without. For example, 2 data
        // bytes with ne 16 give 4+1+2+1 = 8, and no data with ne 1000 gives 4+3 = 7.
        final byte[] out = new byte[4 + (data.length > 0 ? (extended ? 3 : 1) + data.length : 0)
                + (hasLe ? (extended ? (data.length > 0 ? 2 : 3) : 1) : 0)];
        out[0] = (byte) cla;
        out[1] = (byte) ins;
        out[2] = (byte) p1;
        out[3] = (byte) p2;
        int pos = 4;
        if (data.length > 0) {
            if (extended) {
                // The extended Lc is a zero byte followed by the length big-endian: 300 data bytes
                // give 00 01 2C.
                out[pos++] = 0;
                out[pos++] = (byte) (data.length >> 8);
            }
            // Only the low byte in the short form, which holds lengths 1 to 255.
            out[pos++] = (byte) data.length;
            System.arraycopy(data, 0, out, pos, data.length);
            pos += data.length;
        }
        if (hasLe) {
            if (extended) {
                // An extended Le without data needs its own leading zero byte; after an extended
                // Lc, that byte already marks the form.
                if (data.length == 0) {
                    out[pos++] = 0;
                }
                // For 1000 this writes 0x03 and then 0xE8; 65536 writes 00 00 because the cast
                // keeps only the low byte of 256.
                out[pos++] = (byte) (ne >> 8);
            }
            // In the short form the cast turns 256 into 0x00, the same byte as ne 0.
            out[pos] = (byte) ne;
        }
        return out;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality follows the encoding, so a short-form command with ne 0 equals the same command
        // with ne 256.
        return other instanceof CommandAPDU && Arrays.equals(toBytes(), ((CommandAPDU) other).toBytes());
    }

    @Override
    public int hashCode() {
        // Hashes the same bytes equals compares, so equal commands have equal hashes.
        return Arrays.hashCode(toBytes());
    }

    @Override
    public String toString() {
        // nc is the data length, and ne goes through getNe, so a command without Le shows 0.
        return "CommandAPDU: " + toBytes().length + " bytes, nc=" + data.length + ", ne=" + getNe();
    }
}
