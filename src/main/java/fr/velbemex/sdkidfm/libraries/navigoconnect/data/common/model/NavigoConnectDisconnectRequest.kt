package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

/**
 * The map entries are copied from the three properties once, at construction, so later edits to
 * the map do not change the properties.
 */
data class NavigoConnectDisconnectRequest(
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String
) : HashMap<String, String>() {
    init {
        putAll(
            mapOf(
                CLIENT_ID_PARAM_KEY to clientId,
                CLIENT_SECRET_PARAM_KEY to clientSecret,
                REFRESH_TOKEN_PARAM_KEY to refreshToken
            )
        )
    }

    companion object {
        const val CLIENT_ID_PARAM_KEY = "client_id"
        const val CLIENT_SECRET_PARAM_KEY = "client_secret"
        const val REFRESH_TOKEN_PARAM_KEY = "refresh_token"
    }
}
