package com.quavinia.fusion.feature.trafficinfo.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.loader.LoaderResult
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalStatusItem
import com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoRegionalUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.openapitools.client.models.Region

/**
 * Exposes only the read-only LiveData, so the loading result is posted from this class alone.
 */
@HiltViewModel
class TrafficInfoRegionalViewModel @Inject constructor(private val trafficInfoRegionalUseCase: TrafficInfoRegionalUseCase) :
    ViewModel() {

    private val listLiveData =
        MutableLiveData<LoaderResult<List<TrafficInfoRegionalStatusItem>>>()
    val list: LiveData<LoaderResult<List<TrafficInfoRegionalStatusItem>>>
        get() = listLiveData


    fun getTrafficInfoRegionalStatusItemListByRegion(region: Region) {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {

            listLiveData.value = try {
                LoaderResult(trafficInfoRegionalUseCase.regionalStatusItemsSuspend(region))
            } catch (e: Exception) {
                // Any failure from the use case is delivered as an error LoaderResult instead of
                // crashing.
                LoaderResult(e)
            }
        }
    }
}
