package fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model

import android.net.Uri

data class UserInfoEntity(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val photoUri: Uri? = null,
) {
    /**
     * Only birthDate and photoUri count; an empty birthDate is treated as missing.
     */
    val isComplete: Boolean
        get() = !birthDate.isNullOrEmpty() && photoUri != null
}
