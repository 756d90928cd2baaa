package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto

import android.app.Application
import android.net.Uri

import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper

import javax.inject.Inject

/**
 * All reads and deletes go to one of two fixed file names: the profile photo and a temporary
 * photo.
 */
class UserPhotoDataSource @Inject constructor(private val application: Application,
                                              private val photoHelper: PhotoHelper) {

    companion object {
        const val USER_PHOTO_FILENAME = "profile_photo.jpg"
        const val USER_PHOTO_TMP_LOCAL_FILENAME = "tmp_local_photo.jpg"
    }

    private fun deleteFile(fileName: String) =
            photoHelper.delete(fileName)

    fun clearCameraTempFiles() =
            photoHelper.clearCameraTempFiles()

    fun deleteTmpUserPhoto(): Boolean {
        return deleteFile(USER_PHOTO_TMP_LOCAL_FILENAME)
    }

    fun deleteUserPhoto(): Boolean {
        return deleteFile(USER_PHOTO_FILENAME)
    }

    val getTmpUserPhoto: Uri?
        get() = photoHelper.getPhoto(USER_PHOTO_TMP_LOCAL_FILENAME)

    val getUserPhoto: Uri?
        get() = photoHelper.getPhoto(USER_PHOTO_FILENAME)

    /**
     * The target size comes from dimension resources in pixels for the current density, with
     * height passed before width.
     */
    fun saveUserPhoto(photoUri: Uri, fileNameDestination: String): Boolean {
        return photoHelper.savePrivate(
                photoUri,
                fileNameDestination,
                application.resources.getDimensionPixelSize(R.dimen.save_user_photo_height),
                application.resources.getDimensionPixelSize(R.dimen.save_user_photo_width)
        )
    }
}
