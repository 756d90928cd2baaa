package com.quavinia.fusion.feature.fid.sharedpreference

import android.content.Context
import androidx.core.content.edit
import com.quavinia.fusion.api.model.LoyaltyCardStatusCode
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs
import com.quavinia.fusion.feature.connect.model.ConnectUser
import timber.log.Timber

class ConnectFidPrefs(context: Context) : AbstractPrefs(context) {

    override fun getSharedPreferenceKey() = FILE_NAME_SHARED_PREFERENCES

    companion object {
        private const val FILE_NAME_SHARED_PREFERENCES = "FILE_SHARED_PREFERENCES"
        private const val KEY_OSCAR_ACTIVATED = "KEY_OSCAR_ACTIVATED"
        private const val KEY_OSCAR_FID_BADGE_VISIBLE = "KEY_OSCAR_FID_BADGE_VISIBLE";
        private const val KEY_LAST_KNOWN_CARD_TYPE = "KEY_LAST_KNOWN_CARD_TYPE"
        private const val KEY_REFRESH_DATA_FOR_OSCAR = "REFRESH_DATA_FOR_OSCAR"
    }


    /*
     * KEY_OSCAR_ACTIVATED
     */
    fun changeOscarStatus(value: Boolean) {
        mPreferences.edit {
            putBoolean(KEY_OSCAR_ACTIVATED, value)
        }
    }

    fun isOscarActivated(): Boolean =
            mPreferences.getBoolean(KEY_OSCAR_ACTIVATED, false)


    /*
     * KEY_LAST_KNOWN_CARD_TYPE
     */
    fun setLastKnownCardType(connectUser: ConnectUser){
        // Without FID data the previously stored card type is left as it is, not cleared.
        val connectUserFidData = connectUser.connectUserFidData ?: return
        mPreferences.edit {
            // Stores the raw server status code; getLastKnownCardType parses it by enum constant
            // name, so a code that matches no LoyaltyCardStatusCode name reads back as null.
            putString(KEY_LAST_KNOWN_CARD_TYPE, connectUserFidData.statusCode)
        }
    }

    fun getLastKnownCardType(): LoyaltyCardStatusCode? {
        val statusTypeString = mPreferences.getString(KEY_LAST_KNOWN_CARD_TYPE, null)
        if (statusTypeString == null || statusTypeString.isBlank()) {
            return null
        }
        var cardStatusCode: LoyaltyCardStatusCode? = null
        try {
            cardStatusCode = LoyaltyCardStatusCode.valueOf(statusTypeString)
        } catch (e: Exception) {
            Timber.w(e, "Error reading card Type = %s", statusTypeString)
        }
        return cardStatusCode
    }

    /**
     * Passing null removes the key, so getLastKnownCardType then returns null.
     */
    fun acknowledgeFidStatus(cardStatus: LoyaltyCardStatusCode?) {
        mPreferences.edit {
            if (cardStatus == null) {
                remove(KEY_LAST_KNOWN_CARD_TYPE)
            } else {
                putString(KEY_LAST_KNOWN_CARD_TYPE, cardStatus.name)
            }
        }
    }

    /*
     * KEY_OSCAR_FID_BADGE_VISIBLE
     */
    fun shouldShowBadge(): Boolean {
        // Defaults to true: the badge shows until disableBadge is called once.
        return mPreferences.getBoolean(KEY_OSCAR_FID_BADGE_VISIBLE, true)
    }

    fun disableBadge() {
        mPreferences.edit {
            putBoolean(KEY_OSCAR_FID_BADGE_VISIBLE, false)
        }
    }


    /*
     * KEY_REFRESH_DATA_FOR_OSCAR
     */
    fun shouldRefreshDataForOscar(): Boolean {
        // Defaults to true, so a refresh is due until disableRefreshDataForOscar stores false.
        return mPreferences.getBoolean(KEY_REFRESH_DATA_FOR_OSCAR, true);
    }

    fun disableRefreshDataForOscar() {
        mPreferences.edit {
            putBoolean(KEY_REFRESH_DATA_FOR_OSCAR, false);
        }
    }
}
