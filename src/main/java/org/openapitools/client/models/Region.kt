package org.openapitools.client.models

import com.squareup.moshi.Json

/**
 * 
 * Values: AUVERGNE_RHONE_ALPES,BOURGOGNE_FRANCHE_COMTE,BRETAGNE,CENTRE_VAL_DE_LOIRE,CORSE,GRAND_EST,HAUTS_DE_FRANCE,NOUVELLE_AQUITAINE,NORMANDIE,OCCITANIE,PACA,PAYS_DE_LA_LOIRE,ALSACE,AQUITAINE,AUVERGNE,BASSE_NORMANDIE,BOURGOGNE,CENTRE,CHAMPAGNE_ARDENNE,FRANCHE_COMTE,HAUTE_NORMANDIE,LANGUEDOC_ROUSSILLON,LIMOUSIN,LORRAINE,MIDI_PYRENEES,NORD_PAS_DE_CALAIS,PICARDIE,POITOU_CHARENTES,RHONE_ALPES
 */
enum class Region(val value: kotlin.String){

    @Json(name = "AUVERGNE_RHONE_ALPES") AUVERGNE_RHONE_ALPES("AUVERGNE_RHONE_ALPES"),
    @Json(name = "BOURGOGNE_FRANCHE_COMTE") BOURGOGNE_FRANCHE_COMTE("BOURGOGNE_FRANCHE_COMTE"),
    @Json(name = "BRETAGNE") BRETAGNE("BRETAGNE"),
    @Json(name = "CENTRE_VAL_DE_LOIRE") CENTRE_VAL_DE_LOIRE("CENTRE_VAL_DE_LOIRE"),
    @Json(name = "CORSE") CORSE("CORSE"),
    @Json(name = "GRAND_EST") GRAND_EST("GRAND_EST"),
    @Json(name = "HAUTS_DE_FRANCE") HAUTS_DE_FRANCE("HAUTS_DE_FRANCE"),
    @Json(name = "NOUVELLE_AQUITAINE") NOUVELLE_AQUITAINE("NOUVELLE_AQUITAINE"),
    @Json(name = "NORMANDIE") NORMANDIE("NORMANDIE"),
    @Json(name = "OCCITANIE") OCCITANIE("OCCITANIE"),
    @Json(name = "PACA") PACA("PACA"),
    @Json(name = "PAYS_DE_LA_LOIRE") PAYS_DE_LA_LOIRE("PAYS_DE_LA_LOIRE"),
    @Json(name = "ALSACE") ALSACE("ALSACE"),
    @Json(name = "AQUITAINE") AQUITAINE("AQUITAINE"),
    @Json(name = "AUVERGNE") AUVERGNE("AUVERGNE"),
    @Json(name = "BASSE_NORMANDIE") BASSE_NORMANDIE("BASSE_NORMANDIE"),
    @Json(name = "BOURGOGNE") BOURGOGNE("BOURGOGNE"),
    @Json(name = "CENTRE") CENTRE("CENTRE"),
    @Json(name = "CHAMPAGNE_ARDENNE") CHAMPAGNE_ARDENNE("CHAMPAGNE_ARDENNE"),
    @Json(name = "FRANCHE_COMTE") FRANCHE_COMTE("FRANCHE_COMTE"),
    @Json(name = "HAUTE_NORMANDIE") HAUTE_NORMANDIE("HAUTE_NORMANDIE"),
    @Json(name = "LANGUEDOC_ROUSSILLON") LANGUEDOC_ROUSSILLON("LANGUEDOC_ROUSSILLON"),
    @Json(name = "LIMOUSIN") LIMOUSIN("LIMOUSIN"),
    @Json(name = "LORRAINE") LORRAINE("LORRAINE"),
    @Json(name = "MIDI_PYRENEES") MIDI_PYRENEES("MIDI_PYRENEES"),
    @Json(name = "NORD_PAS_DE_CALAIS") NORD_PAS_DE_CALAIS("NORD_PAS_DE_CALAIS"),
    @Json(name = "PICARDIE") PICARDIE("PICARDIE"),
    @Json(name = "POITOU_CHARENTES") POITOU_CHARENTES("POITOU_CHARENTES"),
    /**
     * The semicolon ends the constant list. New constants go before it, and their position changes
     * values() and the test default.
     */
    @Json(name = "RHONE_ALPES") RHONE_ALPES("RHONE_ALPES");

    companion object {
        /**
         * Helper method used in tests
         */
        fun defaultTestsConstructor() : Region{
            // Returns the first declared constant, AUVERGNE_RHONE_ALPES. Moving another entry to
            // the top changes what tests receive by default.
            return Region.values()[0]
        }
    }
}
