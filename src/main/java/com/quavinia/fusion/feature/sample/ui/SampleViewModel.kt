package com.quavinia.fusion.feature.sample.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.sample.domain.SampleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This view model is an example use of LifeCycle observer which performs a query data on starting
 */
class SampleViewModel(private val repository: SampleRepository) : ViewModel(), LifecycleObserver {

    /**
     * Null stands for an error or empty result; otherwise holds the fetched label.
     */
    private val resultData = MutableLiveData<String?>()

    // mock a fetch text
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchText() {
        // Runs when an observed lifecycle reaches ON_CREATE, so each such event starts a new
        // fetch.
        viewModelScope.launchSafely(onError = {
            // dummy example on how to handle error
            resultData.value = null
        }, onCancel = {
            // dummy example on how to handle a cancelled fetch
            resultData.value = null
        }) {
            val result = withContext(Dispatchers.IO) {
                repository.getSampleData().label
            }

            // postValue hands the label to the main thread, so observers see it asynchronously.
            resultData.postValue(result)
        }
    }

    val result: LiveData<String?>
        get() = resultData
}
