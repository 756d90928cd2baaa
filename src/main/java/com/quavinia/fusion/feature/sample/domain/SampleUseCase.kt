package com.quavinia.fusion.feature.sample.domain

class SampleUseCase(
    private val sampleRepositoryA: SampleRepository,
    private val sampleRepositoryB: SampleRepository
) {
    /**
     * A completes before B starts; the result does not depend on either.
     */
    suspend fun fetchData(): SampleData {
        sampleRepositoryA.getSampleData()
        sampleRepositoryB.getSampleData()
        return SampleData("")
    }
}
