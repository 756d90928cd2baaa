package com.quavinia.nfc.box.client.core.interactor

import dagger.internal.Preconditions

/**
 * UseCase - Abstract Use case
 */
abstract class UseCase<T, in Params> {

    /**
     * Checks the parameters and returns the result of [buildUseCaseObservable]
     * @param params : parameters of call
     */
    fun execute(params: Params): T {
        // Fails with NullPointerException on null params, since Params may be a nullable type,
        // before the use case runs.
        val observable = Preconditions.checkNotNull(params).run { buildUseCaseObservable(this) }
        return observable
    }

    /**
     * buildUseCaseObservable - build the result of the use case
     * @param params : parameters of call
     */
    abstract fun buildUseCaseObservable(params: Params): T
}
