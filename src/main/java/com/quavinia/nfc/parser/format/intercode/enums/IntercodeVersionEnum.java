package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Version du support Intercode
 */
public enum IntercodeVersionEnum implements IKeyGenericEnum {

    /** Carte utilisant la version 1 */
    V1(0),
    /** Carte utilisant la version 2 */
    V2(1),
    /** Version inconnue */
    UNKNOWN(-1);

    /** Valeur d'identification */
    private final int key;

    /**
     * Constructeur
     * @param key Valeur d'identification
     */
    IntercodeVersionEnum(int key) {
        this.key = key;
    }

    /**
     * V1 maps to 0 and V2 to 1, so the key is not the version number; UNKNOWN is -1.
     */
    @Override
    public int getKey() {
        return key;
    }
}
