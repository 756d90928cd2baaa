package com.quavinia.nfc.transverse.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Décorateur simple de la classe ByteBuffer.
 *
 */
public class ByteBufferWrapper {
    /**
     * Flux d'octets.
     */
    private final ByteBuffer buffer;

    /**
     * Constructeur.
     * @param capacity : capacité initiale du buffer.
     */
    public ByteBufferWrapper(final int capacity) {
        // Heap buffer starting at position 0 with limit equal to capacity; a negative capacity
        // makes allocate throw IllegalArgumentException.
        buffer = ByteBuffer.allocate(capacity);
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public Buffer clear() {
        return buffer.clear();
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public Buffer flip() {
        return buffer.flip();
    }

    /**
     * Accesseur.
     * @return buffer
     */
    public ByteBuffer getBuffer() {
        // Returns the live buffer, so position or limit changes made by callers also affect this
        // wrapper.
        return buffer;
    }

    /**
     * Méthode de lecture.
     * @return un long.
     */
    public long getLong() {
        // Reads 8 bytes in the buffer's byte order, big-endian unless changed, and advances
        // position; fewer than 8 remaining throws BufferUnderflowException.
        return buffer.getLong();
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public Buffer limit(final int newLimit) {
        return buffer.limit(newLimit);
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public Buffer mark() {
        return buffer.mark();
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public Buffer position(final int newPosition) {
        return buffer.position(newPosition);
    }

    /**
     * Méthode d'écriture
     * @return : la référence au buffer.
     */
    public ByteBuffer put(final byte[] src) {
        return buffer.put(src);
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public ByteBuffer putLong(final long value) {
        // Writes 8 bytes and advances position; fewer than 8 remaining throws
        // BufferOverflowException.
        return buffer.putLong(value);
    }

    /**
     * Méthode d'écriture.
     * @return : la référence au buffer.
     */
    public Buffer reset() {
        // Moves position back to the mark; throws InvalidMarkException if no mark is set.
        return buffer.reset();
    }

    /**
     * Méthode d'écriture.
     */
    public Buffer rewind() {
        return buffer.rewind();
    }
}
