package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste des procédures de navigation
 *
 */
public enum BrowseProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
    /**
     * Keys are -1 and then 1 to 9, with no 0. The db code is P_ plus the key on two digits, so key
     * 9 gives P_09.
     */
    UNKNOWN_CONTRACT(-1, ""), //dummy element
    PROCESS_1(1, "P_01"),
    PROCESS_2(2, "P_02"),
    PROCESS_3(3, "P_03"),
    PROCESS_4(4, "P_04"),
    PROCESS_5(5, "P_05"),
    PROCESS_6(6, "P_06"),
    PROCESS_7(7, "P_07"),
    PROCESS_8(8, "P_08"),
    PROCESS_9(9, "P_09");

    private final int key;
    private String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    BrowseProcedureEnum(final int key, final String dbCode) {
        this.key = key;
        this.dbCode = dbCode;
    }

    /**
     * Retourne l'enuméré associé
     *
     * @param code code à associer à l'énuméré
     * @return énuméré approprié
     */
    public static BrowseProcedureEnum findEnum(final String code) {
        // Null and empty codes get UNKNOWN_CONTRACT, like unknown ones, so callers never receive
        // null.
        if (null != code && !code.isEmpty()) {
            for (BrowseProcedureEnum bpe : BrowseProcedureEnum.values()) {
                if (code.equals(bpe.getDbCode())) {
                    return bpe;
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
