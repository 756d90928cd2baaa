package com.quavinia.nfc.box.melrodex.plugin.interactor

import dagger.internal.Preconditions

abstract class UseCase<T, in P> {

    /**
     * Builds the value returned when executing the current [UseCase].
     */
    abstract fun buildUseCaseObservable(params: P): T

    /**
     * Executes the current use case.
     */
    fun execute(params: P): T {
        // Null params are rejected before any subclass logic runs, so implementations may treat
        // params as non-null.
        Preconditions.checkNotNull(params)
        return buildUseCaseObservable(params)
    }
}
