package fr.velbemex.sdkidfm.domains.initialization

import javax.inject.Inject

import kotlinx.coroutines.delay

class RetryRequirementsCheckUseCase @Inject constructor() {
    companion object {
        const val MAXIMUM_ATTEMPTS = 3L
        const val DELAY_BEFORE_RETRY_IN_MILLIS = 500L
    }

    private var attemptCount: Int = 0

    fun resetCounter() {
        attemptCount = 0
    }

    /**
     * Runs the block at most 3 times, waiting 500 ms before each, until resetCounter. After that
     * it returns failureValue without calling the block.
     */
    suspend fun <T> retry(retryBloc: suspend () -> T, failureValue: T): T {
        return if (attemptCount < MAXIMUM_ATTEMPTS) {
            attemptCount++
            delay(DELAY_BEFORE_RETRY_IN_MILLIS)
            retryBloc()
        } else {
            failureValue
        }
    }
}
