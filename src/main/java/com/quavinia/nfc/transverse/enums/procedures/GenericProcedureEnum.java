package com.quavinia.nfc.transverse.enums.procedures;

/**
 * Liste des procédures generiques possibles
 *
 */
public enum GenericProcedureEnum {

    /**
     * Single constant with no key or db code, unlike the keyed procedure enums.
     */
    PROCESS_1

}
