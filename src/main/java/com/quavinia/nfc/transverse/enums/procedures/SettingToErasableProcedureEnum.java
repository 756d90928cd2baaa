package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste des procédures valeurs possibles pour Les procédures pour le réglage d'un contrat à effacable
 *
 */
public enum SettingToErasableProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
    /**
     * Keys 1 to 5 map to P_01 to P_05. Keeping the key equal to the digits of the db code matches
     * the other keyed procedure enums.
     */
    PROCESS_1(1, "P_01"),
    PROCESS_2(2, "P_02"),
    PROCESS_3(3, "P_03"),
    PROCESS_4(4, "P_04"),
    PROCESS_5(5, "P_05");


    private final int key;
    private String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    SettingToErasableProcedureEnum(final int key, final String dbCode) {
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
