package com.cysafen.sdk.ugap.retrieve.pending.operations.http

import core.ApiProvider
import core.AppComponents
import core.FailureMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.rx.RxThreadManager
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class RetrievePendingOperationsPresenter {

    private var subscription = CompositeDisposable()

    private var rxThreadManager: RxThreadManager = AppComponents.instance.rxThread

    /**
     * The listener for the callback
     */
    lateinit var listener: RetrievePendingOperationsListener

    /**
     * Must be called before retrievePendingOperations, or reading the lateinit listener throws
     * UninitializedPropertyAccessException.
     */
    fun inject(listener: RetrievePendingOperationsListener) {
        this.listener = listener
    }

    /**
     * Gets pending operations of the user.
     *
     * @param target  value of target for sSE communication to retrieve operations from.
     * @param calypsoId  calypso id of the card, as a string.
     */
    fun retrievePendingOperations(target:String, calypsoId: String) {
        // doFinally disposes the whole container, and a disposed CompositeDisposable disposes
        // anything added later, so one instance serves one request.
        subscription.add(
            ApiProvider.instance.get()
                .getPendingOperations(target, calypsoId)
                .compose(rxThreadManager.applyAsync())
                .doFinally { subscription.dispose() }
                .subscribe({ response ->
                    GlobalScope.async {
                        // The listener runs in a GlobalScope coroutine; an exception it throws
                        // stays in the unawaited Deferred.
                        listener.retrievePendingOperationsSuccess(response)
                    }
                }, { throwable ->
                    GlobalScope.async {
                        // Every failure is reported with cause BACKEND_COMMUNICATION_ERROR; the
                        // message may be null.
                        listener.retrievePendingOperationsError(throwable.message, FailureMapper.instance.getFailureSIS(throwable),
                            Cause.BACKEND_COMMUNICATION_ERROR)
                    }
                })
        )
    }


    interface RetrievePendingOperationsListener {

        fun retrievePendingOperationsError(message: String?, failure: Failure, cause: Cause)

        fun retrievePendingOperationsSuccess(message: RetrievePendingOperationsResponse)

    }

}
