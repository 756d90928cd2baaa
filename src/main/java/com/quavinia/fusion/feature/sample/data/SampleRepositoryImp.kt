package com.quavinia.fusion.feature.sample.data

import com.quavinia.fusion.feature.sample.data.datasource.LocalSampleDataSource
import com.quavinia.fusion.feature.sample.data.datasource.WsSampleDataSource
import com.quavinia.fusion.feature.sample.domain.SampleData
import com.quavinia.fusion.feature.sample.domain.SampleRepository

class SampleRepositoryImp(
    private val localDataSource: LocalSampleDataSource,
    private val remoteDataSource: WsSampleDataSource
) : SampleRepository {

    /**
     * Whatever the remote source returns is passed back unchanged; the local source is not read
     * here.
     */
    override suspend fun getSampleData(): SampleData {
        return remoteDataSource.getSampleData()
    }
}
