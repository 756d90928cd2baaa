package com.quavinia.fusion.feature.train.domain

/**
 * Also true for null.
 */
internal fun Long?.isNotPositiveDelay(): Boolean = !isPositiveDelay()
/**
 * Null, zero and negative values are false. The range covers every positive Long.
 */
internal fun Long?.isPositiveDelay() = this in 1..Long.MAX_VALUE
