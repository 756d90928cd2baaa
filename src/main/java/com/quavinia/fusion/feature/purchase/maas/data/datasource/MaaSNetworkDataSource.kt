package com.quavinia.fusion.feature.purchase.maas.data.datasource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.NetworkProductsApi
import org.openapitools.client.apis.TransportNetworksApi
import org.openapitools.client.models.Network
import org.openapitools.client.models.NetworkProductsResponse

class MaaSNetworkDataSource(
        private val transportNetworksApi: TransportNetworksApi,
        private val networkProductsApi: NetworkProductsApi
) {

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Requests run on the IO dispatcher; any exception thrown by the generated client reaches the
     * caller unchanged.
     */
    suspend fun getTorrolixNetworks(): List<Network> = withContext(dispatcher()) {
        transportNetworksApi.transportNetworks.networks
    }

    /**
     * networkId is passed to the API exactly as given.
     */
    suspend fun getOfferForNetwork(networkId: String): NetworkProductsResponse = withContext(dispatcher()) {
        networkProductsApi.getNetworkProducts(networkId)
    }
}
