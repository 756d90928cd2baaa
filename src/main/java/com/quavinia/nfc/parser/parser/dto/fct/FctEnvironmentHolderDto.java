package com.quavinia.nfc.parser.parser.dto.fct;

import java.io.Serializable;

/**
 * Wraps the environment holder bytes. The array is kept as given and shared with the caller.
 */
public class FctEnvironmentHolderDto implements Serializable {
    private final byte[] bytes;

    public FctEnvironmentHolderDto(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

}
