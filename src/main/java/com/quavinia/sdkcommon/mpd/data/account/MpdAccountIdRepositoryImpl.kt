package com.quavinia.sdkcommon.mpd.data.account

import android.content.Context
import android.content.SharedPreferences

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository

private const val ACCOUNT_ID_KEY = "ACCOUNT_ID_KEY"
private const val SHARED_PREFERENCES_NAME = "NFC_SHARED_PREFERENCES_NAME_SESSION"

class MpdAccountIdRepositoryImpl(context: Context) : MpdAccountIdRepository {

    private val sessionSharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    override fun clearAccountId() {
        with(sessionSharedPreferences.edit()) {
            remove(ACCOUNT_ID_KEY)
            apply()
        }
    }

    /**
     * The given default comes back instead of null when the key is absent, so callers see an empty
     * string both before any save and after clearAccountId().
     */
    override fun getAccountId(): String? = sessionSharedPreferences.getString(ACCOUNT_ID_KEY, "")

    /**
     * apply() writes to disk asynchronously, but the in-memory value changes at once, so the next
     * getAccountId() returns the new id.
     */
    override fun saveAccountId(newAccountId: String) {
        with(sessionSharedPreferences.edit()) {
            putString(ACCOUNT_ID_KEY, newAccountId)
            apply()
        }
    }
}
