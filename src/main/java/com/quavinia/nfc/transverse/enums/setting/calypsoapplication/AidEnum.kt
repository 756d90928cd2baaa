package com.quavinia.nfc.transverse.enums.setting.calypsoapplication

/**
 * Values are upper-case hex strings, two characters per byte. Most are 10 bytes, DF_RT is 8, and
 * the last four are 15.
 */
enum class AidEnum(val domain: ContainerDomainEnum, val hexValue: String) {
    UNKNOWN(ContainerDomainEnum.OTHER, "00000000000000000000"),
    TRIANGLE_2(ContainerDomainEnum.TICKETING, "A000000291A000000191"),
    /**
     * Every ABL_ value shares the first seven bytes and ends in 01. Only bytes 8 and 9 differ.
     */
    ABL_ALSACE(ContainerDomainEnum.TICKETING, "A0000004040125090401"),
    ABL_AQUITAINE(ContainerDomainEnum.TICKETING, "A0000004040125092101"),
    ABL_AUVERGNE(ContainerDomainEnum.TICKETING, "A0000004040125090501"),
    ABL_BRETAGNE(ContainerDomainEnum.TICKETING, "A0000004040125090801"),
    ABL_CENTRE(ContainerDomainEnum.TICKETING, "A0000004040125007201"),
    ABL_HAUTS_DE_FRANCE(ContainerDomainEnum.TICKETING, "A0000004040125000001"),
    ABL_IDF(ContainerDomainEnum.TICKETING, "A0000004040125090101"),
    ABL_LANGUEDOC_ROUSSILLON(ContainerDomainEnum.TICKETING, "A0000004040125091301"),
    ABL_LORRAINE(ContainerDomainEnum.TICKETING, "A0000004040125091501"),
    ABL_MIDI_PYRENEES(ContainerDomainEnum.TICKETING, "A0000004040125091601"),
    ABL_NORMANDIE(ContainerDomainEnum.TICKETING, "A0000004040125091201"),
    ABL_PACA(ContainerDomainEnum.TICKETING, "A0000004040125092001"),
    ABL_RHONE_ALPES(ContainerDomainEnum.TICKETING, "A0000004040125050201"),
    ABL_FRANCHE_COMTE(ContainerDomainEnum.TICKETING, "A0000004040125091101"),
    ABL_LIMOUSIN(ContainerDomainEnum.TICKETING, "A0000004040125091401"),
    /**
     * This value is the exact prefix of FC, FCT, LC and VOYAGES, which differ only in their last
     * two bytes.
     */
    DF_RT(ContainerDomainEnum.TICKETING, "315449432E494341"),
    FC(ContainerDomainEnum.SNCF_NATIONAL, "315449432E494341FF534E43464643"),
    FCT(ContainerDomainEnum.SNCF_THIRD_PARTY, "315449432E494341FF534E43464354"),
    LC(ContainerDomainEnum.SNCF_NATIONAL, "315449432E494341FF534E4346434F"),
    VOYAGES(ContainerDomainEnum.SNCF_NATIONAL, "315449432E494341FF534E4346564F")
}
