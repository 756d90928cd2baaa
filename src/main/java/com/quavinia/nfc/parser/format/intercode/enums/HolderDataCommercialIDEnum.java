package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys are hexadecimal and sparse. For example, 0x0A is 10 and 0x10 is 16, and 6 to 8 have no
 * constant, so resolve by getKey rather than by position.
 */
public enum HolderDataCommercialIDEnum implements IKeyGenericEnum {
    NAVIGO(0x01),
    NAVIGO_ANNUAL(0x02),
    CORAIL(0x03),
    SIMPLICITE(0x04),
    IMAGINE_R(0x05),
    NAVIGO_NFC_SIM_CENTRIC(0x09),
    NAVIGO_NFC_SIM_CENTRIC_ESE(0x0A),
    IDF_ANONYME(0x10),
    ALSEO(0x13),
    PRODUCT_WITH_PROFILE(0x20),
    TRAVEL_AUTHORIZED(0x24),
    PRODUCT_NON_RELOADABLE(0x30);

    private int key;

    private HolderDataCommercialIDEnum(int key) {
        this.key = key;
    }

    /**
     * Getter of key.
     *
     * @return the key
     */
    @Override
    public int getKey() {
        return this.key;
    }
}
