package com.quavinia.fusion.feature.purchase.maas.ui.networks.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.purchase.maas.domain.INetworksRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasNetworkProductInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError

import timber.log.Timber

class MaaSOffersNetworkViewModel(private val networksRepository: INetworksRepository) :
    ViewModel() {

    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Throws NoSuchElementException when no network has this id. The full list is fetched again on
     * every call.
     */
    private suspend fun loadNetwork(id: String): MaaSNetworkInfo {
        return networksRepository.getNetworks().first { it.id == id }
    }

    @Suppress("TooGenericExceptionCaught")
    fun onLoadView(network: MaaSNetworkInfo?, networkId: String?) {
        viewModelScope.launchSafely(
            onCancel = {
                Timber.e(it)
                mutableViewState.value = ViewState.Error(it.toMaasServiceError())
            }
        ) {
            mutableViewState.value = ViewState.Loading
            if (network == null) {
                // With both arguments null, nothing else is emitted, so the view stays in Loading.
                if (networkId == null) return@launchSafely
                // The network is resolved before the offers, so an unknown id never triggers the
                // offers request.
                val loadedNetwork = loadNetwork(networkId)
                val offers = networksRepository.getOffer(networkId)
                mutableViewState.value = ViewState.Content(loadedNetwork, offers)
            } else {
                val offers = networksRepository.getOffer(network.id)
                mutableViewState.value = ViewState.Content(network, offers)
            }
        }
    }

    /**
     * ViewState of Loading screen.
     */
    sealed class ViewState {
        /**
         * États de chargement de l'écran
         */
        object Loading : ViewState()

        /**
         * Écran avec les renseignements
         *
         * @param network Information sur le réseau
         * @param offers Liste des offres configurés dans le réseau
         */
        data class Content(val network: MaaSNetworkInfo, val offers: List<MaasNetworkProductInfo>) :
            ViewState()

        /**
         * Erreur lors de la récupération des renseignements
         */
        data class Error(val maasServiceError: MaasServiceReturnCode?) : ViewState()
    }
}
