package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model

/**
 * Every field defaults to null, so UserInfo() with nothing set is valid and callers must handle
 * each field being absent.
 */
data class UserInfo (
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null
)
