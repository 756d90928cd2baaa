package com.quavinia.sdkcommon.mpd.domain.account

interface MpdAccountIdRepository {
    /**
     * Null means no id is stored. Callers also treat a blank id as absent.
     */
    fun getAccountId(): String?
    fun saveAccountId(newAccountId: String)
    fun clearAccountId()
}
