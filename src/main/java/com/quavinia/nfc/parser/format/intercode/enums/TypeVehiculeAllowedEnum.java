package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Type de véhicule autorisé
 */
public enum TypeVehiculeAllowedEnum implements IKeyGenericEnum {

    /**
     * Keys run 0 to 7 in declaration order, so ordinal equals key and NOT_DEFINED is 0.
     */
    NOT_DEFINED(0),
    URBAN_CAR(1),
    INTERURBAN_CAR(2),
    UNDERGROUND(3),
    TRAM(4),
    TRAIN(5),
    TGV(6),
    TRAIN_AND_CAR(7);

    /** Valeur d'identification */
    private final int key;

    /**
     * Constructeur
     * @param key Valeur d'identification
     */
    TypeVehiculeAllowedEnum(final int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
