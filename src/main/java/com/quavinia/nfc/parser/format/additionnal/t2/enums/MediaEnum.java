package com.quavinia.nfc.parser.format.additionnal.t2.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enumeration des supports du format T2
 * <p>
 * Définit la liste des supports applicatifs prévus par le format T2
 *
 */
public enum MediaEnum implements IKeyGenericEnum {

    /**
     * Non spécifié
     */
    NOT_SPECIFIED(0),
    
    // Cartes à puce
    /**
     * Smart card contactless only
     */
    SMARD_CONTACTLESS_ONLY(1),
    /**
     * Smart card contact and contactless
     */
    SMARD_CONTACT_CONTACTLESS(2),
    
    /**
     * NFC phone
     */
    NFC_PHONE(3),

    /**
     * NFC USB Key
     */
    USB_NFC_KEY(4),
    
    /**
     * Type de support inconnu (lorsqu'on a pas d'information dessus!)
     */
    UNKNOWN(5);
    
    /**
     * Keys run from 0 to 5 without gaps. UNKNOWN is an ordinary key here, not the -1 used by the
     * picture enums.
     */
    private int key;

    /**
     * Constructeur d'une valeur d'enumeration
     *
     * @param pKey
     *            Clé de la valeur de l'enum
     */
    private MediaEnum(int pKey) {
        key = pKey;
    }
    
    @Override
    public int getKey() {
        // Each key is distinct, so one key maps to exactly one constant.
        return key;
    }
}
