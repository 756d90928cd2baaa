package com.quavinia.fusion.feature.connect.rules

import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey

/** URL partenaire d'authentification SNCF.Connect **/
internal val BASE_URL_ENDPOINT
    get() = RemoteConfig.get(RemoteKey.CONNECT_BASE_URL_ENDPOINT) ?: ""

/** Paramètre partenaire d'authentification SNCF.Connect **/
const val PARTNER = "SncfConnect"

/** URL de connexion SNCF.Connect **/
internal val AUTHORIZATION_ENDPOINT
    get() = "$BASE_URL_ENDPOINT/login"

/** URL de déconnexion SNCF.Connect **/
internal val LOGOUT_ENDPOINT
    get() = "$BASE_URL_ENDPOINT/logout"

/** URL de jetons SNCF.Connect **/
internal val TOKEN_ENDPOINT
    get() = "$BASE_URL_ENDPOINT/SvcECZ/oauth2/access_token?realm=sncfconnect"

/** URL des CGUs SNCF.Connect **/
internal val CONNECT_CGU_URL
    get() = "$BASE_URL_ENDPOINT/tos/FR_cgu.html"

/** URL des informations personnelles SNCF.Connect **/
internal val PERSONAL_INFORMATION_CGU
    get() = "$BASE_URL_ENDPOINT/tos/FR_dcp.html"

/** Longueur minimale attendue pour les noms/prénoms **/
internal const val MIN_LENGTH_FOR_NAME = 2

/** Longueur maximale attendue pour les noms/prénoms **/
internal const val MAX_LENGTH_FOR_NAME = 50

/** Age minimal pour s'inscrire sur un compte SNCF.Connect **/
internal const val MIN_AGE = 15

/** Age maximal pour s'inscrire sur un compte SNCF.Connect **/
internal const val MAX_AGE = 100

/** Format pour la date de naissance **/
internal const val BIRTH_DATE_FORMAT = "dd/MM/yyyy"

/** Nom du service de récupération des tokens SNCF.Connect **/
const val GET_TOKEN_SERVICE_NAME = "getConnectTokens"

/** Nom du service de rafraichissement du token **/
const val REFRESH_TOKEN_SERVICE_NAME = "refreshConnectTokens"

/** URL de redirection après connexion/inscription à SNCF.Connect **/
const val REDIRECT_LOGIN_URI = "appun://sncf.connect/auth"

/** URL de redirection après déconnexion de SNCF.Connect **/
const val REDIRECT_LOGOUT_URI = "appun://sncf.connect/logout"
