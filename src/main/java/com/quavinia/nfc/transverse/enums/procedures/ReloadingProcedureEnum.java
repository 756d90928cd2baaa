package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste des procédures de rechargement possible
 *
 */
public enum ReloadingProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
    /**
     * Keys 1 and 2 map to P_01 and P_02. The db code is P_ plus the key padded to two digits.
     */
    PROCESS_1(1, "P_01"),
    PROCESS_2(2, "P_02");



    private final int key;
    private String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    ReloadingProcedureEnum(final int key, final String dbCode) {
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
