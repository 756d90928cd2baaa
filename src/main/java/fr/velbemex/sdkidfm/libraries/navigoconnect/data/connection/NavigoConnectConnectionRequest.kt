package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection

/**
 * Is also a HashMap filled with form keys at construction. Later edits to the map do not change
 * the properties, and the reverse holds too.
 */
data class NavigoConnectConnectionRequest(
    val login: String,
    val password: String,
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
) : HashMap<String, String>(
    mapOf(
        USERNAME_PARAM_KEY to login,
        PASSWORD_PARAM_KEY to password,
        GRANT_TYPE_PARAM_KEY to grantType,
        CLIENT_ID_PARAM_KEY to clientId,
        CLIENT_SECRET_PARAM_KEY to clientSecret,
    )
) {
    companion object {
        const val USERNAME_PARAM_KEY = "username"
        const val PASSWORD_PARAM_KEY = "password"
        const val GRANT_TYPE_PARAM_KEY = "grant_type"
        const val CLIENT_ID_PARAM_KEY = "client_id"
        const val CLIENT_SECRET_PARAM_KEY = "client_secret"
    }
}
