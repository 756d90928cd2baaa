package com.quavinia.nfc.transverse.util;

import java.util.List;

/**
 * Utilitaires de validation d'arguments.
 *
 */
@SuppressWarnings("CheckStyle")
public final class Assert {
    /**
     * The single shared instance; every check returns it so calls can be chained, e.g.
     * notNull(a).notEmpty(b).
     */
    private static final Assert INSTANCE = new Assert();

    /**
     * Constructeur pour une instance unique.
     */
    private Assert() {

    }

    /**
     * @return l'instance de validateur.
     */
    public static Assert getInstance() {
        return INSTANCE;
    }

    /**
     * Vérifie la valeur d'un argument.
     * @param expression : expression
     * @param message : message
     * @return Assert
     *
     */
    public Assert assertTrue(final boolean expression, final String message) {
        // A false expression throws IllegalArgumentException carrying the caller's message; true
        // returns the shared instance.
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
        return INSTANCE;
    }

    /**
     * Vérifie que l'argument n'est pas vide.
     * @param string : chaine de caractère
     * @return Assert
     *
     */
    public Assert notEmpty(final String string) {
        // Null and zero-length strings are both rejected; a whitespace-only string passes. The
        // exception has no message.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return INSTANCE;
    }

    /**
     * Vérifie que l'argument n'est pas null.
     * @param obj : objet
     * @return Assert
     *
     */
    public Assert notNull(final Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException();
        }
        return INSTANCE;
    }

    /**
     * Vérifie que l'argument n'est pas null.
     * @param obj : objet
     * @param message : message
     * @return Assert
     *
     */
    public Assert notNull(final Object obj, final String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
        return INSTANCE;
    }

    /**
     * Vérifie que l'argument n'est pas null ou vide.
     * @param collection : liste d'objet
     * @return Assert
     *
     */
    public Assert notEmpty(final List<? extends Object> collection) {
        // Rejects null and empty lists; null elements inside a non-empty list are not checked.
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return INSTANCE;
    }

    /**
     * Vérifie que l'argument n'est pas null ou vide.
     * @param bytes : tableau de byte
     * @return Assert
     *
     */
    public Assert notEmpty(final byte[] bytes) {
        // Rejects null and zero-length arrays; the byte values themselves are not inspected.
        if (bytes == null || bytes.length < 1) {
            throw new IllegalArgumentException();
        }
        return INSTANCE;
    }

}
