package com.quavinia.fusion.feature.sample.domain

interface SampleRepository {
    /**
     * Suspends, so call it from a coroutine.
     */
    suspend fun getSampleData(): SampleData
}
