package com.quavinia.sdkcommon.mpd.domain.account

import io.reactivex.Single

class MpdCreateAccountUseCase(private val mpdAccountRepository: MpdAccountRepository) {
    /**
     * Does not save the id. Call MpdGetAccountIdUseCase instead to reuse or store it.
     */
    fun execute(): Single<String> = mpdAccountRepository.createAccount()
}
