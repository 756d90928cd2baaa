package com.quavinia.fusion.feature.purchase.maas.ui.networks.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.purchase.maas.domain.INetworksRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import timber.log.Timber

class MaaSNetworksListViewModel(
        private val networksRepository: INetworksRepository
) : ViewModel() {

    sealed class ViewState {

        object Loading : ViewState()

        data class NetworksList(
                val networks: List<MaaSNetworkInfo>
        ) : ViewState()

        /**
         * The error code may be null, so the screen must not depend on it.
         */
        data class Error(
                val maasServiceError: MaasServiceReturnCode?
        ) : ViewState()
    }

    /**
     * Written only inside this class. Observers see the read-only viewState.
     */
    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    fun onLoadView() {

        // Loading is emitted before the repository call. A failure ends in Error instead of
        // NetworksList, so every load finishes with exactly one of the two.
        viewModelScope.launchSafely(
                block = {

                    mutableViewState.value = ViewState.Loading

                    val networks = networksRepository.getNetworks()

                    mutableViewState.value = ViewState.NetworksList(networks)
                },
                onError = {

                    Timber.e(it)

                    mutableViewState.value = ViewState.Error(
                            maasServiceError = it.toMaasServiceError()
                    )
                }
        )
    }
}
