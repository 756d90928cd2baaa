package com.quavinia.sdknfccommon.core

import com.quavinia.sdknfccommon.core.data.nfc.mock.Duration
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Completes only after both the timer and this finish, so success takes at least delay. An error
 * waits for the timer before it is signalled.
 */
fun Completable.atLeast(delay: Long, unit: TimeUnit): Completable =
    Observable.mergeDelayError(
        Observable.timer(delay, unit),
        toObservable()
    ).ignoreElements()


/**
 * Null, empty and whitespace-only strings all map to empty.
 */
fun String?.toMaybe(): Maybe<String> =
    if (this == null || isBlank()) Maybe.empty() else Maybe.just(this)

/**
 * Each retry waits for the next interval tick. Example: maxRetry 3 allows 4 attempts; the fourth
 * error, or any the predicate rejects, is emitted.
 */
fun <T> Single<T>.retry(
    predicate: (Throwable) -> Boolean,
    maxRetry: Long,
    delayBeforeRetry: Duration
): Single<T> =
    toObservable().retry(predicate, maxRetry, delayBeforeRetry).firstOrError()

// Retries errors accepted by the predicate, waiting between attempts, until maxRetry is reached
fun <T> Observable<T>.retry(
    predicate: (Throwable) -> Boolean,
    maxRetry: Long,
    delayBeforeRetry: Duration
): Observable<T> =
    retryWhen { errors ->
        Observables.zip(
            errors.map { error -> if (predicate(error)) error else throw error },
            Observable.interval(delayBeforeRetry.duration, delayBeforeRetry.timeUnit)
        )
            .map { (error, iteration) -> if (iteration >= maxRetry) throw error else Unit }
    }

/**
 * Emits one value per round and never completes by itself.
 */
fun <T> Single<T>.repeat(delayBeforeRepeat: Duration): Observable<T> =
    toObservable().repeat(delayBeforeRepeat)

/**
 * Each resubscription waits for the next interval tick; this repeats until disposed.
 */
fun <T> Observable<T>.repeat(delayBeforeRepeat: Duration): Observable<T> =
    repeatWhen { completed ->
        completed.zipWith(
            Observable.interval(delayBeforeRepeat.duration, delayBeforeRepeat.timeUnit)
        )
    }

/**
 * On expiry the source is disposed and a TimeoutException with the message is signalled.
 */
fun Completable.timeout(duration: Duration, message: String): Completable {
    return this.timeout(
        duration.duration,
        duration.timeUnit,
        Completable.error(TimeoutException(message))
    )
}

fun <T> Single<T>.timeout(duration: Duration, message: String): Single<T> {
    return this.timeout(
        duration.duration,
        duration.timeUnit,
        Single.error(TimeoutException(message))
    )
}
