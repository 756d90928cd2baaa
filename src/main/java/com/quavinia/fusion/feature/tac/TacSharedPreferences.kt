package com.quavinia.fusion.feature.tac

import android.annotation.SuppressLint
import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs
import org.openapitools.client.models.ContextTAC

class TacSharedPreferences(context: Context) : AbstractPrefs(context) {
    override fun getSharedPreferenceKey(): String {
        return "TAC_SHARED_PREFERENCES"
    }

    fun setTacTokenId(value: String?) {
        val editor = mPreferences.edit()
        editor.putString(TAC_DEEPLINK_TOKEN, value)
        editor.apply()
    }

    /**
     * Returns "" when no deep link token was ever stored.
     */
    fun getTacTokenId(): String? {
        return mPreferences.getString(TAC_DEEPLINK_TOKEN, "")
    }

    /**
     * commit() rather than apply() so the used flag is written to disk before returning, not in
     * the background.
     */
    @SuppressLint("ApplySharedPref")
    fun setTacTokenAlreadyUsed(value: Boolean) {
        val editor = mPreferences.edit()
        editor.putBoolean(TAC_DEEPLINK_TOKEN_USED, value)
        editor.commit()
    }

    fun getTacTokenAlreadyUsed(): Boolean {
        return mPreferences.getBoolean(TAC_DEEPLINK_TOKEN_USED, false)
    }

    /**
     * Stored as the TacContextStatus name, for example "BOOKED".
     */
    fun setTacContextStatus(value: String) {
        val editor = mPreferences.edit()
        editor.putString(TAC_CONTEXT_STATUS, value)
        editor.apply()
    }

    fun getTacContextStatus(): String {
        return mPreferences.getString(TAC_CONTEXT_STATUS, "") ?: ""
    }

    /**
     * A new deep link token always starts unused, even if the previous one was consumed.
     */
    fun openFromDeepLink(deeplinkTokenTac: String) {
        setTacTokenId(deeplinkTokenTac)
        setTacTokenAlreadyUsed(false)
    }

    fun storeContextInfoForEligibilityUse(
        token: String,
        reference: String,
        trainNumber: String,
        status: String
    ) {
        // One editor, so all four context values are saved in a single write.
        mPreferences
            .edit()
            .putString(TAC_CONTEXT_TOKEN, token)
            .putString(TAC_CONTEXT_REFERENCE, reference)
            .putString(TAC_CONTEXT_TRAIN_NUMBER, trainNumber)
            .putString(TAC_CONTEXT_STATUS, status)
            .apply()
    }

    /**
     * Missing values become "", except trainNumber, which is passed through as returned by
     * getString.
     */
    fun getContextInfoForEligibilityUse(): ContextTAC {
        return ContextTAC.defaultTestsConstructor(
            tokenId = mPreferences.getString(TAC_CONTEXT_TOKEN, "") ?: "",
            status = getTacContextStatus(),
            reference = mPreferences.getString(TAC_CONTEXT_REFERENCE, "") ?: "",
            trainNumber = mPreferences.getString(TAC_CONTEXT_TRAIN_NUMBER, "")
        )
    }

    companion object {
        private const val TAC_DEEPLINK_TOKEN = "TAC_DEEPLINK_TOKEN"
        private const val TAC_DEEPLINK_TOKEN_USED = "TAC_DEEPLINK_TOKEN_USED"
        private const val TAC_CONTEXT_TOKEN = "TAC_CONTEXT_TOKEN"
        private const val TAC_CONTEXT_REFERENCE = "TAC_CONTEXT_REFERENCE"
        private const val TAC_CONTEXT_TRAIN_NUMBER = "TAC_CONTEXT_TRAIN_NUMBER"
        private const val TAC_CONTEXT_STATUS = "TAC_CONTEXT_STATUS"
    }
}
