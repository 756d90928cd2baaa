package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

data class NavigoConnectRefreshTokenRequest(
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String,
) : HashMap<String, String>() {

    /**
     * The request is itself the parameter map: each field is stored under its wire key, so it can
     * be passed wherever a String map is expected.
     */
    init {
        putAll(
            mapOf(
                GRANT_TYPE_PARAM_KEY to grantType,
                CLIENT_ID_PARAM_KEY to clientId,
                CLIENT_SECRET_PARAM_KEY to clientSecret,
                REFRESH_TOKEN_PARAM_KEY to refreshToken,
            ),
        )
    }

    companion object {
        const val GRANT_TYPE_PARAM_KEY = "grant_type"
        const val CLIENT_ID_PARAM_KEY = "client_id"
        const val CLIENT_SECRET_PARAM_KEY = "client_secret"
        const val REFRESH_TOKEN_PARAM_KEY = "refresh_token"
    }
}
