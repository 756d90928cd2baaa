package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Liste de procédures d'inscription possible
 *
 */
public enum InscriptionProcedureEnum implements IKeyGenericEnum, IDbCodeGenericEnum {

    /**
     * PROCESS_NA has key -1 and code P_NA. The others use P_ plus the two-digit key, so key 15
     * gives P_15. Keys 10 to 14 are absent.
     */
    PROCESS_NA(-1, "P_NA"), //dummy element
    PROCESS_1(1, "P_01"),
    PROCESS_2(2, "P_02"),
    PROCESS_3(3, "P_03"),
    PROCESS_4(4, "P_04"),
    PROCESS_5(5, "P_05"),
    PROCESS_6(6, "P_06"),
    PROCESS_7(7, "P_07"),
    PROCESS_8(8, "P_08"),
    PROCESS_9(9, "P_09"),
    PROCESS_15(15, "P_15");

    private final int key;
    private String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    InscriptionProcedureEnum(final int key, final String dbCode) {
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
