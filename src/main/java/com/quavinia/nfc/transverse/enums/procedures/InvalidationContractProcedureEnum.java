package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste des procédures d'invalidation possible
 *
 */
public enum InvalidationContractProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
    /**
     * Keys 1 to 3 map to P_01 to P_03. Keys start at 1, so getKey() is the ordinal plus one here.
     */
    PROCESS_1(1, "P_01"),
    PROCESS_2(2, "P_02"),
    PROCESS_3(3, "P_03");


    private final int key;
    private String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    InvalidationContractProcedureEnum(final int key, final String dbCode) {
        this.key = key;
        this.dbCode = dbCode;
    }


    @Override
    public String getDbCode() {
        return this.dbCode;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
