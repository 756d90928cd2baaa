package com.quavinia.fusion.feature.sample.data.datasource

import com.quavinia.fusion.feature.sample.domain.SampleData

class WsSampleDataSource {

    /**
     * Returns a fixed label and does not suspend.
     */
    suspend fun getSampleData(): SampleData {
        return SampleData("Ws data")
    }
}
