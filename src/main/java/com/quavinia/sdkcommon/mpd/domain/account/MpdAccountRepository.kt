package com.quavinia.sdkcommon.mpd.domain.account

import io.reactivex.Single

interface MpdAccountRepository {
    /**
     * Emits the new account id, which MpdGetAccountIdUseCase then saves.
     */
    fun createAccount(): Single<String>
}
