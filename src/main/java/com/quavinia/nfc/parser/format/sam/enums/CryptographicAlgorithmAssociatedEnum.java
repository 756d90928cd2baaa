package com.quavinia.nfc.parser.format.sam.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/** Cryptographic Algorithm Associated enum */
public enum CryptographicAlgorithmAssociatedEnum implements IKeyGenericEnum {

    /** DESX 8 bytes key */
    DESX8(0),
    /** DESX 16 bytes key */
    DESX16(64),
    /** TDES */
    TDES(-112),
    /** AES */
    AES(-80),
    /** AES OD CALYPSO */
    AES_CALYSPO(-80);

    /**
     * Keys are compared as signed ints, so TDES and AES carry negative values. AES and AES_CALYSPO
     * share -80, so getKey alone does not tell them apart.
     */
    private final int key;

    CryptographicAlgorithmAssociatedEnum(final int pKey) {
        this.key = pKey;
    }

    @Override
    public int getKey() {
        return key;
    }

}
