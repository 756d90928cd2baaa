package com.quavinia.nfc.parser.format.additionnal.t2.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enumeration des types de chiffrement de la photo du format T2
 * <p>
 * Définit les types de chiffrement possibles de la phpto prévus par le format T2
 *
 */
public enum PictureCipheringTypeEnum implements IKeyGenericEnum {

    // NO PICTURE
	/**
	 * NO PICTURE
	 */
    NO_PICTURE(0),
    
    /**
     * AES CTR
     */
    AES_CTR(1),
    
    /**
     * Unkwown 
     */
    UNKNOWN(-1);
    
    /**
     * UNKNOWN takes -1, outside the non-negative keys of the other constants, so it never collides
     * with a real ciphering type.
     */
    private final int key;

    private PictureCipheringTypeEnum(final int pKey) {
        key = pKey;
    }
    
    @Override
    public int getKey() {
        return key;
    }

}
