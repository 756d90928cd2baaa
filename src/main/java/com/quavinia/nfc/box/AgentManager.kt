package com.quavinia.nfc.box

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.manager.logmanager.logLibCall
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityResponse
import com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor.ServicesInfoInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/***
 * AgentManager is a facade over the eligibility and services info interactors
 */
class AgentManager(val eligibilityInteractor: EligibilityInteractor,
                   val servicesInfoInteractor: ServicesInfoInteractor) : IAgentManager {
    private val mDisposable: CompositeDisposable
    override fun checkEligibility(): Single<String> {
        return Single.create(SingleOnSubscribe { emitter: SingleEmitter<String> ->
            logLibCall(TAG_METHOD_CHECK_ELIGIBILITY, true)
            // The interactor runs on the io scheduler, and its result arrives on the Android main
            // thread.
            val disposable = eligibilityInteractor.execute(EligibilityInteractor.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: EligibilityResponse ->
                        logLibCall(TAG_METHOD_CHECK_ELIGIBILITY, false)
                        // The caller may have unsubscribed before the interactor answered, so no
                        // result is delivered then.
                        if (!emitter.isDisposed) {
                            // The result has the form code:name:status. A null status is written
                            // as the text "null".
                            emitter.onSuccess(response.eligibilityCode.code.toString() + ":" + response.eligibilityCode.name + ":" + response.serviceNfcInstanceStatus?.name)
                        }
                    }) { throwable: Throwable ->
                        if (!emitter.isDisposed) {
                            emitter.onError(throwable)
                        }
                    }
            mDisposable.add(disposable)
            emitter.setCancellable { mDisposable.remove(disposable) }
        }).onErrorResumeNext { throwable: Throwable ->
            Timber.e(throwable)
            // A TicketingException is passed on unchanged. Any other error is wrapped as code
            // 12-001, with the original text as detail.
            if (throwable is TicketingException) {
                Single.error<String>(throwable)
            } else {
                Single.error<String>(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(throwable.toString())))
            }
        }
    }

    override fun getServicesInfo(): Single<String> {
        // Returned as is, without the logging or error wrapping applied in checkEligibility.
        return servicesInfoInteractor.execute(ServicesInfoInteractor.Params())
    }

    companion object {
        private val TAG = AgentManager::class.java.simpleName
        private const val TAG_METHOD_CHECK_ELIGIBILITY = "checkEligibility"
    }

    init {
        mDisposable = CompositeDisposable()
    }
}
