package fr.velbemex.sdkidfm.libraries.connect.domain.userphoto

sealed class UserPhotoStatus {
    object Created : UserPhotoStatus()
    /**
     * error defaults to null, so a failure may carry no message.
     */
    data class Failure(val error: String? = null) : UserPhotoStatus()
    object Deleted : UserPhotoStatus()
}
