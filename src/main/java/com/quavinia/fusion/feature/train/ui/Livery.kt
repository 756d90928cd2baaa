package com.quavinia.fusion.feature.train.ui

/**
 * Each constant carries the label string used to look it up from a component's livery value.
 */
enum class Livery(val label: String) {
    AUBERGINE_RA("aubergineRa"),
    BLUE_ALSACE("blueAlsace"),
    BLUE_AURA("blueAura"),
    BLUE_BRETAGNE("blueBretagne"),
    BLUE_CVDL("blueCvdl"),
    BLUE_FRANCHECOMTE("blueFranchecomte"),
    BLUE_GREEN_MOBIGO("blueGreenMobigo"),
    BLUE_HDF("blueHdf"),
    BLUE_IDFM("blueIdfm"),
    BLUE_METRO_LORLORRAINE("blueMetroLorlorraine"),
    BLUE_MIDIPYR("blueMidipyr"),
    BLUE_NORMANDIE("blueNormandie"),
    BLUE_OCCITANIE_LIO("blueOccitanielio"),
    BLUE_PACA("bluePaca"),
    BLUE_RED_OCCITANIE_LIO("blueRedOccitanieLio"),
    BLUE_RHONEALPES("blueRhonealpes"),
    BLUE_TRANSILIEN("blueTransilien"),
    BLUE_ZOUSUD("blueZousud"),
    CARMILLON("carmillon"),
    CARMILLON_GRAND_EST("carmillonGrandEst"),
    FLUO_GRAND_EST("fluoGrandEst"),
    GREEN_AND_BLUE_HDF("greenAndBlueHdf"),
    GREEN_AUVERGNE("greenAuvergne"),
    GREEN_HDF("greenHdf"),
    MOOVITER("mooviter"),
    NORMANDIE_FORT_VERT("normandieFortVert"),
    ORANGE_PACA("orangePaca"),
    ORANGE_POITOU("orangePoitou"),
    RED_DB("redDb"),
    RED_GREEN_LIMOUSIN("redGreenLimousin"),
    RED_LANGUEDOC("redLanguedoc"),
    RED_MONACO("redMonaco"),
    RED_NOUVELLE_AQUITAINE("redNouvelleAquitaine"),
    RED_OCCITANIE_LIO("redOccitanieLio"),
    RED_NOMAD("redNomad"),
    TEAL_PDL("tealPdl"),
    WHITE_AQUITAINE("whiteAquitaine"),
    YELLOW_AND_RED_BOURGOGNE("yellowAndRedBourgogne"),
    YELLOW_CHAMPAGNE("yellowChampagne"),
    YELLOW_NPDC("yellowNpdc"),
    YELLOW_REMI("yellowRemi"),
    BLACK_BRETAGNE("blackBretagne"),
    NEUTRAL_CVDL("neutralCVDL"),
    ATLANTIQUE("atlantique"),
    OUIGO("ouigo"),
    LYRIA("lyria"),
    ALEOP_BLUE_YELLOW_PDL("aleopBlueYellowPDL");

    companion object {
        /**
         * Matching ignores case, so mixed-case labels such as "neutralCVDL" still match. A null or
         * unknown label returns null, and the component is then left out of the train images.
         */
        fun from(label: String?) = values().find {
            it.label.equals(label, true)
        }
    }
}
