package com.quavinia.nfc.container.manager.utils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless singleton whose checks return the same instance so they can be chained; the first
 * failing check throws IllegalArgumentException and stops the chain.
 */
public final class Assert {

    /** Instance. */
    private static final Assert INSTANCE = new Assert();

    /**
     * Constructeur privé pour définir la classe comme un singleton.
     */
    private Assert() {

        // Pas d'implémenation
    }

    /*-------------------------------------------------------------------------
        Getter
        -------------------------------------------------------------------------*/

    /**
     * @return Assert l'instance
     */
    public static Assert getInstance() {

        return INSTANCE;
    }

    /*-------------------------------------------------------------------------
    	Public functions
    -------------------------------------------------------------------------*/

    /**
     * Méthode permettant d'évaluer qu'un objet n'est pas null.
     *
     * @param value Object
     *
     * @return Assert
     *
     * @throws IllegalArgumentException
     */
    public Assert notNull(
            final Object value) throws IllegalArgumentException {

        if (value == null) {
            // No message is given here; use the two-argument overload to attach one.
            throw new IllegalArgumentException();
        }

        // INSTANCE is the only instance, so this is the same object as the receiver.
        return INSTANCE;
    }

    /**
     * Méthode permettant d'évaluer qu'un tableau d'octets n'est par null et qu'il est constitué d'au moins 1 index.
     *
     * @param bytes byte[]
     *
     * @return Assert
     *
     * @throws IllegalArgumentException
     */
    public Assert notNullOrEmpty(
            final byte[] bytes) throws IllegalArgumentException {

        // An empty array is rejected just like null.
        if ((bytes == null) || (bytes.length < 1)) {
            throw new IllegalArgumentException();
        }

        return INSTANCE;
    }

    /**
     * Méthode permettant d'évaluer qu'un objet n'est pas null.
     *
     * @param value Object
     * @param message String
     *
     * @return Assert
     *
     * @throws IllegalArgumentException
     */
    public Assert notNull(
            final Object value,
            final String message) throws IllegalArgumentException {

        if (value == null) {
            throw new IllegalArgumentException(message);
        }

        return INSTANCE;
    }

    /**
     * Méthode permettant d'évaluer qu'une liste n'est par null et qu'elle est constituée d'au moins 1 index.
     *
     * @param list List
     *
     * @return Assert
     *
     * @throws IllegalArgumentException
     */
    public Assert notNullOrEmpty(
            final List<?> list) throws IllegalArgumentException {

        // Only null and size are checked; a list holding null elements passes.
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException();
        }

        return INSTANCE;
    }

    /**
     * Méthode permettant d'évaluer qu'une chaine de caractères n'est pas null ou vide.
     *
     * @param str String
     *
     * @return Assert
     *
     * @throws IllegalArgumentException
     */
    public Assert notNullOrEmpty(
            final String str) throws IllegalArgumentException {

        // Rejects null and ""; a string of only spaces passes.
        if (StringUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }

        return INSTANCE;
    }
}
