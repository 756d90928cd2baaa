package com.quavinia.nfc.parser.format.additionnal.t2.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enumeration des formats photos du format T2
 * <p>
 * Définit les formats photos possibles de la phpto prévus par le format T2
 *
 */
public enum PictureFormatEnum implements IKeyGenericEnum {

    // NO PICTURE
	/**
	 * NO PICTURE
	 */
    NO_PICTURE(0),

    /**
     * JPEG_2000
     */
    JPEG_2000(1),
    
    /**
     * Unkwown 
     */
    UNKNOWN(-1);
    
    /**
     * UNKNOWN uses -1, outside the non-negative keys of the other constants, so it cannot clash
     * with a real format.
     */
    private final int key;

    private PictureFormatEnum(final int pKey) {
        key = pKey;
    }
    
    @Override
    public int getKey() {
        return key;
    }

}
