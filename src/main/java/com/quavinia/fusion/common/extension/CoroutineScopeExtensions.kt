package com.quavinia.fusion.common.extension

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import timber.log.Timber

/**
 * Cancel all child coroutines currently running in this scope.
 */
fun CoroutineScope.cancelChildren() {
    coroutineContext.cancelChildren()
}

/**
 * Runs block in a new coroutine. onSuccess runs when block completes, cancellation goes to
 * onCancel, any other Exception to onError, and `finally` runs in every case. Throwables that are not Exception still propagate.
 */
fun CoroutineScope.launchSafely(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onError: (exception: Exception) -> Unit = {},
    onCancel: (exception: Exception) -> Unit = {},
    onSuccess: () -> Unit = {},
    `finally`: () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(
        context = context,
        start = start
    ) {
        // CancellationException is a subclass of Exception. Its catch must stay first or
        // cancellations would reach onError.
        try {
            block()
            onSuccess()
        } catch (exception: CancellationException) {
            Timber.e(exception, "Coroutine cancellation")
            onCancel(exception)
        } catch (exception: Exception) {
            Timber.e(exception, "Coroutine Exception")
            onError(exception)
        } finally {
            `finally`()
        }
    }
}
