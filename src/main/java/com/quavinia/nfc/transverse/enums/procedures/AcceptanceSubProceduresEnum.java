package com.quavinia.nfc.transverse.enums.procedures;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;

/**
 * Ce type contient la liste des sous-procédure liée à la procédure d'acceptance
 * Pas de codage d'ordre ici mais uniquement le nom
 *
 */
public enum AcceptanceSubProceduresEnum implements IDbCodeGenericEnum {
    /**
     * Carries only a db code and no key. P_01 is the same string as
     * AcceptanceProcedureEnum.PROCESS_1, so a code alone does not tell the two enums apart.
     */
    PROCESS_1("P_01");



    private String dbCode;

    /**
     * Constructeur
     *
     * @param dbCode clef en base de la sous procédure
     */
    AcceptanceSubProceduresEnum(final String dbCode) {
        this.dbCode = dbCode;
    }

    @Override
    public String getDbCode() {
        return this.dbCode;
    }

}
