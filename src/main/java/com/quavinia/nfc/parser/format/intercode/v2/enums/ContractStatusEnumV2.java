package com.quavinia.nfc.parser.format.intercode.v2.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Status sur un contrat dans une SD
 */
public enum ContractStatusEnumV2 implements IKeyGenericEnum {

    /**
     * Jamais utilisé
     */
    NEVER_USED(0x00),

    /**
     * Partiellement utilisé
     */
    PARTLY_USED(0x01),

    /**
     * A reconduire
     */
    TO_BE_RENEWED(0x03),

    /**
     * Annulé
     */
    CANCELLED(0x05),

    /**
     * N'est plus disponible pour validation
     */
    NOT_AVAILABLE_FOR_VALIDATION(0x0D),

    /**
     * Bloqué
     */
    BLOCKED(0x13),

    /**
     * Suspendu
     */
    SUSPENDED(0x3F),

    /**
     * Disable virtuel
     */
    DISABLED(0x58),

    /**
     * Invalide
     */
    INVALID(0x58),

    /**
     * Remboursé
     */
    REFUNDED(0x7F),

    /**
     * Effacable
     */
    ERASABLE(0xFF);

    private final int key;

    ContractStatusEnumV2(int key) {
        this.key = key;
    }

    /**
     * Returns the code given to each constant. The codes run from 0x00 to 0xFF, so any of them
     * fits in one byte.
     */
    @Override
    public int getKey() {
        return this.key;
    }

}
