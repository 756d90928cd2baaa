package com.quavinia.nfc.parser.format.additionnal.t2.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enumeration des algo de hachage  de la photo du format T2
 * <p>
 * Définit les algo de hachage de la photo prévus par le format T2
 *
 */
public enum PictureHashModeEnum implements IKeyGenericEnum {

    // NO PICTURE
	/**
	 * NO PICTURE
	 */
    NO_PICTURE(0),

    /**
     * SHA_256
     */
    SHA_256(1),
    
    /**
     * Unkwown 
     */
    UNKNOWN(-1);
    
    /**
     * UNKNOWN is -1, outside the non-negative keys of the other constants, so it never matches a
     * real hash mode.
     */
    private final int key;

    private PictureHashModeEnum(final int pKey) {
        key = pKey;
    }
    
    @Override
    public int getKey() {
        return key;
    }

}
