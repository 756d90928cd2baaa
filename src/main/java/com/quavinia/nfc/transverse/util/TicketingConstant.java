package com.quavinia.nfc.transverse.util;

/**
 * Base pour toutes les constantes utiles dans le SDK
 *
 * 
 */
public abstract class TicketingConstant {
    // Commun à tous les type de titre

    /**
     * Longueur max d'un identifiant de borne
     */
    public static final int MAX_CARDLET_CAPACITY = 32;

    /**
     * Nombre max de validation d'un distributeur.
     */
    public static final int MAX_TICKET_PER_DAY = 255;

    // Important: à NE PAS INSTANCIER
    private TicketingConstant() {
    }
}
