package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste des procédures d'acceptation possible
 *
 */
public enum AcceptanceProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
    /**
     * Keys skip 5, so a key is not the ordinal. The db code is P_ plus the key on two digits, so
     * key 6 gives P_06.
     */
    UNKNOWN_CONTRACT(-1, ""), // returned by findEnum when no code matches
    GENERIC(0, "G_00"),
    PROCESS_1(1,"P_01"),
    PROCESS_2(2,"P_02"),
    PROCESS_3(3,"P_03"),
    PROCESS_4(4,"P_04"),
    PROCESS_6(6,"P_06");


    private final int key;
    private String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    AcceptanceProcedureEnum(final int key, final String dbCode) {
        this.key = key;
        this.dbCode = dbCode;
    }


    /**
     * Retourne l'enuméré associé
     *
     * @param code code à associer à l'énuméré
     * @return énuméré approprié
     */
    public static AcceptanceProcedureEnum findEnum(final String code) {
        // Null or empty codes skip the scan and fall through to UNKNOWN_CONTRACT, so this method
        // never returns null.
        if (null != code && !code.isEmpty()) {
            for (AcceptanceProcedureEnum ape : AcceptanceProcedureEnum.values()) {
                if (code.equals(ape.getDbCode())) {
                    return ape;
                }
            }
        }
        return UNKNOWN_CONTRACT;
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
