package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys start at 1, so a value of 0 maps to no constant. ordinal() is one less than the key, for
 * example AO_TOTAL has ordinal 0 and key 1.
 */
public enum ContractDataTypeEnum implements IKeyGenericEnum {
    AO_TOTAL(1),
    AO_POURCENTAGE_PARTIEL(2),
    AO_MONTANT_PARTIEL(3),
    ABONNE_MONTANT_PARTIEL(4);

    private final int key;

    private ContractDataTypeEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return this.key;
    }

}
