package com.cysafen.sdk.ugap.events.sdk.network.services

import core.ApiProvider
import core.AppComponents
import core.FailureMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import okhttp3.ResponseBody

class EventPresenter {

    private var subscription: CompositeDisposable = CompositeDisposable()
    private var rxThreadManager: RxThreadManager = AppComponents.getRxThread()

    /**
     * inject must be called before event(). Otherwise the callbacks throw on the uninitialized
     * listener.
     */
    lateinit var listener : EventListener

    interface EventListener {
        fun eventError(message: String?, failure: Failure, cause: Cause = Cause.UNKNOWN)
        @Throws(IOException::class)
        fun eventSuccess(message: ResponseBody)
    }

    fun inject (listener : EventListener) { this.listener = listener }

    fun event(events: String) {
        subscription.add(
            ApiProvider.get()
                .event(events)
                .compose(rxThreadManager.applyAsync())
                .doFinally { subscription.clear() }
                .subscribe(
                    { message ->
                        listener.eventSuccess(message)},
                    { error ->
                        listener.eventError(error.message, FailureMapper.getFailure(error))
                    }
                )
        )
    }
}
