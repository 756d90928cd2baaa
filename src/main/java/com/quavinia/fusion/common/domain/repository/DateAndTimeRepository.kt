package com.quavinia.fusion.common.domain.repository

/**
 * Current time as epoch milliseconds; implementations supply the clock.
 */
interface DateAndTimeRepository {
    fun currentTimeMillis(): Long
}
