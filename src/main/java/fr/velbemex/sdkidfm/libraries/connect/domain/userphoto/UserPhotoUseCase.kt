package fr.velbemex.sdkidfm.libraries.connect.domain.userphoto

import android.net.Uri

import javax.inject.Inject

/**
 * Passes each call straight through to the repository. resetChangeLimitUserPhoto is not exposed
 * here.
 */
class UserPhotoUseCase @Inject constructor(private val userPhotoRepository: UserPhotoRepository) {

    suspend fun getUserPhoto(): Uri? = userPhotoRepository.getUserPhoto()
    suspend fun getTmpUserPhoto(): Uri? = userPhotoRepository.getTmpUserPhoto()
    suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus = userPhotoRepository.saveUserPhoto(photoUri)
    suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus = userPhotoRepository.saveTmpUserPhoto(photoUri)
    /**
     * The inferred return type stays Boolean?, so callers must treat null apart from false.
     */
    suspend fun reachedChangeLimitPhoto() = userPhotoRepository.reachedChangeLimitUserPhoto()
    suspend fun deletePhoto(): UserPhotoStatus = userPhotoRepository.deleteUserPhoto()
}
