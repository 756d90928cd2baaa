package com.quavinia.nfc.transverse.enums.procedures;

/**
 * Liste des procédures possible pour trouver les slots vides
 *
 */
public enum FindFreeRecordsProcedureEnum {
    /**
     * Procédure usuelle
     */
    PROCESS_1,
    /**
     * Procédure NAVIGO2013
     */
    PROCESS_NAVIGO2013

}
