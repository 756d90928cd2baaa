package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * Raw bytes of a T2 usage record, held by reference.
 */
public final class T2UsageDto extends AbstractCardletDto {
    private byte[] bytes;

    public T2UsageDto(final byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(final byte[] bytes) {
        this.bytes = bytes;
    }
}
