package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Gravité d'un SpecialEvent
 */
public enum SpecialEventSeriousnessEnum implements IKeyGenericEnum {
    /** Information */
    INFORMATION(1),
    /** Mise en garde */
    MISE_EN_GARDE(2),
    /** Faute */
    FAUTE(3);

    /**
     * Keys start at 1, so a raw value of 0 matches no entry; only the constructor sets this field.
     */
    private int key;

    /**
     * Constructeur
     * @param key Valeur d'identification
     */
    SpecialEventSeriousnessEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
