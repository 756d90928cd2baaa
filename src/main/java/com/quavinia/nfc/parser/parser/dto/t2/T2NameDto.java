package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Raw bytes of a T2 name record, held by reference.
 */
public final class T2NameDto extends AbstractCardletDto {
    private final byte[] bytes;

    public T2NameDto(final byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
