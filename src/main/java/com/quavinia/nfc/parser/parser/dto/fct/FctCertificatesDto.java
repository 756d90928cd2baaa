package com.quavinia.nfc.parser.parser.dto.fct;

import java.io.Serializable;

/**
 * Wraps the certificate bytes. The array is kept as given and shared with the caller.
 */
public class FctCertificatesDto implements Serializable {

    private final byte[] bytes;

    public FctCertificatesDto(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
