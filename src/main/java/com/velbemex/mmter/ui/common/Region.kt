package com.velbemex.mmter.ui.common

/**
 * values() yields NPC first, then the rest in alphabetical order of their codes.
 */
enum class Region(val label :String) {
    NPC("Nord-Pas-De-Calais"),
    ALS("Alsace"),
    AQU("Aquitaine"),
    AUV("Auvergne"),
    BNO("Basse-normandie"),
    BOU("Bourgogne"),
    BRE("Bretagne"),
    CEN("Centre"),
    CHA("Champagne-Ardenne"),
    FCO("Franche-Comté"),
    HNO("Haute-Normandie"),
    LAN("Languedoc-Roussillon"),
    LIM("Limousin"),
    LOR("Lorraine"),
    MPI("Midi-Pyrénées"),
    PAC("Provence-Alpes-Côte d'Azur"),
    PDL("Pays de loire"),
    PIC("Picardie"),
    POI("Poitoux Charente"),
    RAL("Rhônes Alpes");

}
