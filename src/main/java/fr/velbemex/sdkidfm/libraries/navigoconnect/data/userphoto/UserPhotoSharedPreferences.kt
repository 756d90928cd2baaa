package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class UserPhotoSharedPreferences @Inject constructor(val context: Context) {
    /**
     * The file is opened on first access, not when the object is constructed.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("USER_PHOTO_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    }

    private fun getPreferences(): SharedPreferences {
        return preferencesLazy.value
    }

    /**
     * Stored as epoch milliseconds. -1 means no period has started.
     */
    var datePhotoChangeLimit: Long
        get() = getPreferences().getLong(
                USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT, -1
        )
        set(value) {
            val editor: SharedPreferences.Editor = getPreferences().edit()
            editor.putLong(
                    USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT, value
            ).apply()

            editor.apply()
        }

    /**
     * Counts successful profile photo saves in the current period. It reads 0 when unset.
     */
    var numberPhotoChanges: Int
        get() = getPreferences().getInt(
                USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES, 0
        )
        set(value) {
            val editor: SharedPreferences.Editor = getPreferences().edit()
            editor.putInt(
                    USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES, value
            ).apply()

            editor.apply()
        }

    companion object {
        private const val USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT = "USER_PHOTO_KEY_YEAR_PHOTO_CHANGE_LIMIT"
        private const val USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES = "USER_PHOTO_KEY_NUMBER_PHOTO_CHANGES"
    }
}
