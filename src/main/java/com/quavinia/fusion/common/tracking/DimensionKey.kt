package com.quavinia.fusion.common.tracking

/**
 * Labels mix naming styles, as in Connexion_utilisateur and originConnect. Keep each one verbatim.
 */
enum class DimensionKey(val label: String) {
    UserConnection("Connexion_utilisateur"),
    MaaSCourseType("Type_parcours_MaaS"),
    MaaSPartnerName("Nom_flotte_Maas"),
    ConnectOrigin("originConnect"),
    ItineraryResultCardletPosition("Position_cardlet"),
    ItineraryResultTransportModes("Mode_de_transport"),
    UserCustomModules("Modules_personnalises"),
    FIREBASE_EXPERIMENT("abtesting_experiment")
}
