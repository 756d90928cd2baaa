package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Raw bytes of a T2 counter record, held by reference.
 */
public final class T2CounterDto extends AbstractCardletDto {
    private final byte[] bytes;

    public T2CounterDto(final byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
