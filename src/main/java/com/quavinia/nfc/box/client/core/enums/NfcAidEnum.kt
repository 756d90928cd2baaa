package com.quavinia.nfc.box.client.core.enums

import com.quavinia.nfc.transverse.enums.AidEnum

/**
 * Ticketing applications (AIDs) the NFC ticketing library works on, as its callers name them.
 * Each stands for the [AidEnum] of the same name.
 */
enum class NfcAidEnum(val stringValue: String) {
    TRIANGLE_2("A000000291A000000191"),
    ABL_ALSACE("A0000004040125090401"),
    ABL_AQUITAINE("A0000004040125092101"),
    ABL_AUVERGNE("A0000004040125090501"),
    ABL_BRETAGNE("A0000004040125090801"),
    ABL_CENTRE("A0000004040125007201"),
    ABL_HAUTS_DE_FRANCE("A0000004040125000001"),
    ABL_IDF("A0000004040125090101"),
    ABL_LANGUEDOC_ROUSSILLON("A0000004040125091301"),
    ABL_LORRAINE("A0000004040125091501"),
    ABL_MIDI_PYRENEES("A0000004040125091601"),
    ABL_NORMANDIE("A0000004040125091201"),
    ABL_PACA("A0000004040125092001"),
    ABL_RHONE_ALPES("A0000004040125050201"),
    ABL_FRANCHE_COMTE("A0000004040125091101"),
    ABL_LIMOUSIN("A0000004040125091401"),
    DF_RT("315449432E494341"),
    RECETTE_GENERIQUE("A0000004040125099101");

    fun toAidEnum(): AidEnum = AidEnum.valueOf(name)

    companion object {
        /** The application with this AID (hexadecimal, case ignored), or null. */
        fun findEnum(aid: String?): NfcAidEnum? = values().find { it.stringValue.equals(aid, ignoreCase = true) }
    }
}
