package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;

/**
 * Ce type contient la liste des procédure d'application des matrices d'incompatibilité
 * Pas d'ordre ici mais uniquement le nom
 *
 */
public enum IncompatibilityProcedureEnum implements IDbCodeGenericEnum {
    /**
     * Carries only a db code and no key. This enum has no lookup from a stored code back to a
     * constant.
     */
    PROCESS_1("P_01"),
    PROCESS_2("P_02");

    private String dbCode;

    /**
     * Constructeur
     *
     * @param dbCode clef en base de la procédure
     */
    IncompatibilityProcedureEnum(final String dbCode) {
        this.dbCode = dbCode;
    }

    @Override
    public String getDbCode() {
        return this.dbCode;
    }


}
