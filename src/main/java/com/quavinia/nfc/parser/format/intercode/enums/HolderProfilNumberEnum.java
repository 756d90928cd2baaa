package com.quavinia.nfc.parser.format.intercode.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys span a full unsigned byte, up to 0xF3 (243). A Java byte holding 0xF2 reads as -14, so mask
 * it with & 0xFF before comparing it with these keys.
 */
public enum HolderProfilNumberEnum implements IKeyGenericEnum {
    NON_SIGNIFICATIF(0x00),
    NON_UTILISE(0x01),
    AGENT_RETRAITE(0x04),
    AGENT(0x09),
    AUTORISATION_CIRCULATION(0x24),
    VIP(0x80),
    POLICE(0x82),
    MUTILE(0x87),
    GUIDE_MUTILE(0x88),
    GUIDE_AVEUGLE(0x89),
    TST_GRATUITE(0x90),
    TEST(0x91),
    MAINTENANCE(0x92),
    TST_1(0x93),
    TST_2(0x94),
    AUTORISATION_A_FRANCHIR_LE_PEM(0xD1),
    RESERVE_RAPT_1(0xD2),
    RESERVE_RAPT_2(0xD3),
    /**
     * MILITARY_PROFIL (0x0A) is declared among the 0xD_ keys. Declaration order does not follow
     * key order.
     */
    MILITARY_PROFIL(0x0A),
    RESERVE_RAPT_3(0xD4),
    CARTE_CAMPUS(0xEB),
    CARTE_METROLOR(0xF2),
    CARTE_METROLOR_JEUNE(0xF3),
    ETUDIANT_MOINS26_BOURSIER(0xD6);

    private int key;

    private HolderProfilNumberEnum(int key) {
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
