package com.quavinia.sdkcommon.mpd.data.account

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountRepository

import io.reactivex.Single

class MpdAccountRepositoryImpl(private val mpdApiService: MpdApiService) : MpdAccountRepository {

    /**
     * Emits only the account reference ("referenceExterne" in the response) and drops the rest of
     * the remote model.
     */
    override fun createAccount(): Single<String> {
        return mpdApiService.createAccount().map { it.accountRef }
    }
}
