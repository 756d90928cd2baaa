package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;

/**
 * Liste des procédures de reception possible
 *
 */
public enum MediaAcceptanceProcedureEnum implements IDbCodeGenericEnum {
    /**
     * Each constant has only a db code, P_01 to P_03, and no numeric key.
     */
    PROCESS_1("P_01"),
    PROCESS_2("P_02"),
    PROCESS_3("P_03");



    private String dbCode;

    /**
     * Constructeur
     *
     * @param dbCode clef en base de la procédure
     */
    MediaAcceptanceProcedureEnum(final String dbCode) {
        this.dbCode = dbCode;
    }

    @Override
    public String getDbCode() {
        return this.dbCode;
    }


}
