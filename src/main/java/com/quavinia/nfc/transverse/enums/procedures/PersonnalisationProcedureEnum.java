package com.quavinia.nfc.transverse.enums.procedures;

/**
 * Liste des procédure de personalisation possible pour une application cible
 *
 */
public enum PersonnalisationProcedureEnum {

    /**
     * Single constant with no key or db code; only its name identifies it.
     */
    PROCESS_1

}
