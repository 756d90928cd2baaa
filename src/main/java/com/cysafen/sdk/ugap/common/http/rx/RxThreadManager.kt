package com.cysafen.sdk.ugap.common.http.rx

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * RX Thread manager
 */
internal class RxThreadManager {

    // Schedulers
    var mainSchedulers: Scheduler = Schedulers.single()
    var ioScheduler: Scheduler = Schedulers.io()

    // Subscribes on the io scheduler and observes on the main scheduler
    fun <T> applyAsync(): ObservableTransformer<T, T> {
        // The main scheduler defaults to Schedulers.single(), one shared thread, so downstream
        // callbacks run one at a time.
        return ObservableTransformer {
            it.subscribeOn(
                ioScheduler
            ).observeOn(
                mainSchedulers
            )
        }
    }
}
