package fr.velbemex.sdkidfm.libraries.connect.domain.userphoto

import android.net.Uri

/**
 * Nullable results let a call report no outcome at all, which is distinct from
 * UserPhotoStatus.Failure.
 */
interface UserPhotoRepository {
    suspend fun getUserPhoto(): Uri?
    suspend fun getTmpUserPhoto(): Uri?
    suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus
    suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus
    suspend fun deleteUserPhoto(): UserPhotoStatus
    suspend fun reachedChangeLimitUserPhoto(): Boolean
    suspend fun resetChangeLimitUserPhoto()
}
