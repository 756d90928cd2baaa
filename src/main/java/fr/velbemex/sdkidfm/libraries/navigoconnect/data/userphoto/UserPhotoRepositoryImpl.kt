package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto

import android.app.Application
import android.net.Uri

import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.navigoconnect.R

import javax.inject.Inject

import org.joda.time.DateTime

class UserPhotoRepositoryImpl @Inject constructor(private val application: Application,
                                                  private val userPhotoDataSource: UserPhotoDataSource,
                                                  private val userPhotoSharedPreferences: UserPhotoSharedPreferences,
                                                  private val exceptionHandler: ExceptionHandler) : UserPhotoRepository {

    companion object {
        private const val INTERVAL_PHOTO_CHANGE_LIMIT = 1
        private const val MAX_NUMBER_PHOTO_CHANGES = 3
    }

    private fun incrementPhotoChangeCount() {
        userPhotoSharedPreferences.numberPhotoChanges += 1
    }

    /**
     * A false result and a thrown exception both map to the same user-facing Failure. Exceptions
     * are reported to exceptionHandler and not rethrown.
     */
    private fun savePhoto(photoUri: Uri, fileNameDestination: String): UserPhotoStatus {
        return try {
            if (userPhotoDataSource.saveUserPhoto(photoUri, fileNameDestination)) {
                UserPhotoStatus.Created
            } else {
                UserPhotoStatus.Failure(application.getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error))
            }
        } catch (e: Exception) {
            exceptionHandler.handleException(e)
            UserPhotoStatus.Failure(application.getString(R.string.nfc_idfm_navigoconnect_my_subscription_add_photo_error))
        }
    }

    /**
     * Unlike savePhoto, these failures carry no message.
     */
    override suspend fun deleteUserPhoto() = try {
        if (userPhotoDataSource.deleteUserPhoto()) {
            UserPhotoStatus.Deleted
        } else {
            UserPhotoStatus.Failure()
        }
    } catch (e: Exception) {
        exceptionHandler.handleException(e)
        UserPhotoStatus.Failure()
    }

    override suspend fun getTmpUserPhoto(): Uri? = userPhotoDataSource.getTmpUserPhoto

    override suspend fun getUserPhoto(): Uri? = userPhotoDataSource.getUserPhoto

    /**
     * Checked against MAX_NUMBER_PHOTO_CHANGES = 3: the fourth call after three successful saves
     * in one period returns true.
     */
    override suspend fun reachedChangeLimitUserPhoto(): Boolean {
        val datePhotoChangeLimit = userPhotoSharedPreferences.datePhotoChangeLimit
        val dateNow = DateTime.now().millis
        // A missing or expired limit date starts a new period with a reset counter
        return if (datePhotoChangeLimit < 0 || datePhotoChangeLimit < dateNow) {
            resetChangeLimitUserPhoto()
            userPhotoSharedPreferences.datePhotoChangeLimit = DateTime.now().plusYears(INTERVAL_PHOTO_CHANGE_LIMIT).millis
            userPhotoSharedPreferences.numberPhotoChanges >= MAX_NUMBER_PHOTO_CHANGES
        } else {
            userPhotoSharedPreferences.numberPhotoChanges >= MAX_NUMBER_PHOTO_CHANGES
        }
    }

    override suspend fun resetChangeLimitUserPhoto() {
        userPhotoSharedPreferences.numberPhotoChanges = 0
    }

    override suspend fun saveTmpUserPhoto(photoUri: Uri): UserPhotoStatus {
        // This name matches USER_PHOTO_TMP_LOCAL_FILENAME, which getTmpUserPhoto and
        // deleteTmpUserPhoto use.
        return savePhoto(photoUri, "tmp_local_photo.jpg")
    }

    override suspend fun saveUserPhoto(photoUri: Uri): UserPhotoStatus {
        val userPhotoStatus = savePhoto(photoUri, "profile_photo.jpg")
        // Only a successful save counts toward the limit and removes the temporary photo and
        // camera files. On failure these are kept.
        if (userPhotoStatus == UserPhotoStatus.Created) {
            incrementPhotoChangeCount()
            userPhotoDataSource.deleteTmpUserPhoto()
            userPhotoDataSource.clearCameraTempFiles()
        }
        return userPhotoStatus
    }
}
