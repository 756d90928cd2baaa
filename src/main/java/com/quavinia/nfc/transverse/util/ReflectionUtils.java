package com.quavinia.nfc.transverse.util;

/**
 * Utile pour la réflexion.
 *
 * 
 */
public final class ReflectionUtils {

    /**
    *  Constructeur.
    */
    private ReflectionUtils() {
        // Throws even when reached by reflection, so no instance of this class can exist.
        throw new UnsupportedOperationException();
    }

    /**
     * Recherche le nom de la "méthode appelante" en remontant dans la stackTrace.
     * @return le nom de la méthode appelante.
     */
    public static String getCurrentMethodeName() {
        // Ligne à utiliser pour tracer une erreur technique.
        final Throwable t = new Throwable();
        t.fillInStackTrace();
        StackTraceElement ste;
        // Index 1 is the direct caller; calling this through another helper returns that helper's
        // name instead.
        ste = t.getStackTrace()[1]; /* 0 => cette méthode
                                       1 => la méthode qui appelle cette méthode. */
        return ste.getMethodName();
    }
}
