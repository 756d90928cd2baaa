package com.quavinia.fusion.feature.purchase.maas.domain

interface INetworksRepository {
    suspend fun getNetworks(): List<MaaSNetworkInfo>
    /**
     * Not suspending, unlike getNetworks, and returns a mutable list.
     */
    fun getLocalNetworks(): MutableList<MaaSNetworkInfo>
    suspend fun getOffer(networkId: String): List<MaasNetworkProductInfo>
}
