package com.quavinia.nfc.transverse.enums.ticket;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Ce type contient les méthodes de paiement possible pour un contrat selon la convention EN1545
 *
 */
public enum PayMethodEn1545Enum implements IKeyGenericEnum, IDbCodeGenericEnum {

    /**
     * Keys are not in ascending order: CREDIT_CARD (179) comes before CHECK (164). All keys lie
     * between 0 and 217, within one unsigned byte.
     */
    UNSPECIFIED(0, "UNSP"),     // Unspecified
    PME_DEBIT(128, "PME"),         // Debit with PME
    CASH(144, "CASH"),         // Cash
    MOBILITY_CHECK(160, "MO_C"),        // Mobility check
    CREDIT_CARD(179, "CR_C"),        // Credit card
    CHECK(164, "CHEK"),      // Check
    TRAVELLER_CHECK(165, "T_CK"),        // Traveller check
    ONLINE_PAYMENT(183, "O_PY"),        // Online payment
    TIP_PAYEMENT(208, "TIP"),  // Tip payment
    CASH_VOUCHER(215, "C_VR"),       // Cash voucher
    DISCOUNT_VOUCHER(217, "D_VR");      // Discount voucher

    private final int key;
    private final String dbCode;

    /**
     * Constructeur
     *
     * @param key    clef d'accès
     * @param dbCode clef en base
     */
    PayMethodEn1545Enum(final int key, final String dbCode) {
        this.key = key;
        this.dbCode = dbCode;

    }

    /**
     * Retourne l'enuméré associé
     *
     * @param code code à associer à l'énuméré
     * @return énuméré approprié
     */
    public static PayMethodEn1545Enum findEnum(final String code) {
        // code must not be null, because code.equals throws a NullPointerException. An unmatched
        // code returns null, not UNSPECIFIED.
        for (PayMethodEn1545Enum pmee : PayMethodEn1545Enum.values()) {
            if (code.equals(pmee.getDbCode())) {
                return pmee;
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
