package com.quavinia.nfc.box.melrodex.plugin.interactor

import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.client.core.interactor.UseCase
import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager
import io.reactivex.Single
import javax.inject.Inject

class ServicesInfoInteractor @Inject constructor(val cardInfoManager: ICardInfoManager) :
        UseCase<Single<String>, ServicesInfoInteractor.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<String> {
        // The card info is read only when the Single is subscribed. A null or blank services
        // string is reported as ticketing error 12-001.
        return Single.create<String> { emitter ->
            val result = cardInfoManager.getServicesInfo()
            if (result.isNullOrBlank()) {
                emitter.onError(buildTicketingException("12-001"))
            }
            emitter.onSuccess(result)
        }
    }

    class Params
}
