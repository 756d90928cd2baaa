package com.quavinia.nfc.transverse.enums.ticket;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Ce type contient les méthodes de paiement possible pour un contrat selon la convention RTTIF
 *
 *
 */
public enum PayMethodRttifEnum implements IKeyGenericEnum, IDbCodeGenericEnum {

    /**
     * Keys are written in hex: 0x10 is 16, 0x30 is 48 and 0xF0 is 240. All fit in one unsigned
     * byte.
     */
    UNSPECIFIED(0x00, "UNSP"),
    CASH(0x10, "CASH"),
    CHECK(0x20, "CHEK"),
    CREDIT_CARD(0x30, "CR_C"),
    DIRECT_DEBIT(0x60, "D_DB"),
    VOUCHER(0xF0, "VOCR");

    private final int key;
    private final String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    PayMethodRttifEnum(final int key, final String dbCode) {
        this.key = key;
        this.dbCode = dbCode;
    }

    /**
     * Retourne l'enuméré associé
     *
     * @param code code à associer à l'énuméré
     * @return énuméré approprié
     */
    public static PayMethodRttifEnum findEnum(final String code) {
        // A null code throws a NullPointerException and an unknown code returns null, unlike the
        // UNKNOWN_CONTRACT fallback in the procedure lookups.
        for (PayMethodRttifEnum pmre : PayMethodRttifEnum.values()) {
            if (code.equals(pmre.getDbCode())) {
                return pmre;
            }
        }
        return null;
    }

    @Override
    public String getDbCode() {
        return this.dbCode;
    }

    @Override
    public int getKey() {
        return this.key;
    }
}
