package com.quavinia.sdkcommon.mpd.domain.account

import io.reactivex.Maybe
import io.reactivex.Single

class MpdGetAccountIdUseCase(
    private val mpdCreateAccountUseCase: MpdCreateAccountUseCase,
    private val mpdAccountIdRepository: MpdAccountIdRepository) {

    // Reuses the stored account id, otherwise creates a new account and stores its id.
    fun execute(): Single<String> {
        // Read once when execute() is called, not on subscription, so resubscribing the returned
        // Single reuses this value.
        val existingAccountId = mpdAccountIdRepository.getAccountId()
        // A blank id counts as missing, the same as null.
        return (if (existingAccountId.isNullOrBlank()) Maybe.empty<String>() else Maybe.just(existingAccountId))
            .switchIfEmpty(mpdCreateAccountUseCase.execute().doOnSuccess {
                mpdAccountIdRepository.saveAccountId(it)
            })
    }
}
