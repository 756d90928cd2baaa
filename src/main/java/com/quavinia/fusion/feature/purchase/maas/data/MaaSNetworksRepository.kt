package com.quavinia.fusion.feature.purchase.maas.data

import com.quavinia.fusion.feature.purchase.maas.data.datasource.MaaSNetworkDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.MaasLocalDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.INetworksRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasNetworkProductInfo
import org.openapitools.client.models.Network
import org.openapitools.client.models.Product

class MaaSNetworksRepository(
        private val networkDataSource: MaaSNetworkDataSource,
        private val localDataSource: MaasLocalDataSource
) : INetworksRepository {

    private suspend fun fetchTorrolixNetworks(): List<MaaSNetworkInfo> {
        return networkDataSource.getTorrolixNetworks().map {
            toNetworkInfo(it)
        }
    }

    /**
     * The city shown is the nested city's name; the other fields are copied one-to-one.
     */
    private fun toNetworkInfo(network: Network) = MaaSNetworkInfo(
            network.id,
            network.name,
            network.city.name,
            network.logoUrl,
            network.legalsConditionUrl,
            network.termsConditionUrl
    )

    private fun toProductInfo(product: Product) = MaasNetworkProductInfo(
            product.id,
            product.label,
            product.description,
            product.price.amount,
            product.price.currency
    )

    override fun getLocalNetworks(): MutableList<MaaSNetworkInfo> = localDataSource.getLocalNetworks()

    override suspend fun getNetworks(): List<MaaSNetworkInfo> {
        // Remote networks come first and local ones after; sortedBy is stable, so entries with
        // equal city names keep that order. Duplicates are not removed.
        val networks = fetchTorrolixNetworks() + getLocalNetworks()
        return networks.sortedBy { it.cityName }
    }

    /**
     * Product order follows the response, and every call queries the API again.
     */
    override suspend fun getOffer(networkId: String): List<MaasNetworkProductInfo> {
        val offer = networkDataSource.getOfferForNetwork(networkId)
        return offer.products.map { toProductInfo(it) }
    }
}
