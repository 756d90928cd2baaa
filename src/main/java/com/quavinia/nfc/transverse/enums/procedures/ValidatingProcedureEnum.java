package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste des procédures de valdiation possibles
 *
 */
public enum ValidatingProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
    /**
     * Keys 1 to 3 map to P_01 to P_03. There is no findEnum here and no fallback constant like
     * UNKNOWN_CONTRACT.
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
    ValidatingProcedureEnum(final int key, final String dbCode) {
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
