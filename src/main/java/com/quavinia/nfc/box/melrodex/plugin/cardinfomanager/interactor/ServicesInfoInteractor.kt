package com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor

import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager
import com.quavinia.nfc.box.melrodex.plugin.interactor.UseCase
import io.reactivex.Single
import javax.inject.Inject

class ServicesInfoInteractor @Inject constructor(val cardInfoManager: ICardInfoManager) : UseCase<Single<String>, ServicesInfoInteractor.Params>() {

    class Params

    override fun buildUseCaseObservable(params: Params): Single<String> {
        // The services info is read on each subscription, not when the Single is built.
        return Single.create<String> { emitter ->
            val servicesInfo = cardInfoManager.getServicesInfo()
            // A null or blank answer is reported as a ticketing error.
            if (servicesInfo.isNullOrBlank()) {
                emitter.onError(buildTicketingException("12-001"))
            }
            emitter.onSuccess(servicesInfo)
        }
    }
}
