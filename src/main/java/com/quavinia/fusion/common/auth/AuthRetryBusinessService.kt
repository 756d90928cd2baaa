package com.quavinia.fusion.common.auth

import java.util.concurrent.atomic.AtomicInteger

object AuthRetryBusinessService {

    private const val MAX_RETRY_COUNT = 5
    private val count: AtomicInteger = AtomicInteger(0)

    /**
     * The first five calls return false; the sixth and later return true until reset.
     */
    fun checkMaxCountReachedAndIncrease() = count.incrementAndGet() > MAX_RETRY_COUNT

    fun reset() = count.set(0)
}
