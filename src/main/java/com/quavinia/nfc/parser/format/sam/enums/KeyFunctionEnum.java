package com.quavinia.nfc.parser.format.sam.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/** Key functions enum */
public enum KeyFunctionEnum implements IKeyGenericEnum {

    /** Personalization Key.
     * Storage of a new application on CSN3 mediums. Only available in personalization mode. */
    PERSONALIZATION(1),
    /** Fabrication Key.
     * Use on the fabric gate. Only available in personalization mode. */
    FABRICATION(3),
    /** Reloading Key.
     * Reloading of Calypso transport applications. */
    RELOADING(7),
    /** Reloading request Key.
     * Reloading of Calypso transport applications. */
    RELOADING_REQUEST(8),
    /** Reloading compatibility Key.
     * Reloading and invalidating transport applications. */
    RELOADING_REQUEST_COMPATIBILITY(10),
    /** Signature Key.
     * Signature of historic files in Calypso transport applications and their validity. */
    SIGNATURE(11),
    /** Authentication Key.
     * External authentication with the SAM. */
    AUTHENTICATION(12),
    /** (Reserved) */
    RESERVED_1(13),
    /** (Reserved) */
    RESERVED_2(14),
    /** Lock Key.
     * Locking up the terminal to and from the process */
    LOCK(15),
    /** Debiting Key.
     * Debiting transport applications (Calypso) and purchases of the service type. */
    DEBIT(16),
    /** Collect Key.
     * Invalidating and collecting transport applications (Calypso, partially supported). */
    COLLECT(24),
    /** Authentication Key #2.
     * Store-value application AUTHENTICATE SV command. */
    AUTHENTICATION_2(26),
    /** Update log file / counter files Key
     * Store-value application AUTHENTICATE log and counter files command. */
    PARAMETERS_UPDATE(28),
    /** Update current contract Key
     * Store-value application AUTHENTICATE current contract command. */
    KEY_UPDATE(29);

    /**
     * Keys are sparse. Values 2, 4 to 6, 9, 17 to 23, 25 and 27 have no constant, so a lookup for
     * them finds nothing. RESERVED_1 and RESERVED_2 hold 13 and 14 without a named function. The
     * key, not the constant name or position, is the value carried in data, so a renumbered key
     * changes which function is matched.
     */
    private final int key;

    KeyFunctionEnum(final int pKey) {
        this.key = pKey;
    }

    @Override
    public int getKey() {
        return key;
    }

}
