package com.quavinia.fusion.feature.train.ui.traincomposition

import androidx.annotation.WorkerThread
import com.quavinia.fusion.MainApplication
import org.openapitools.client.apis.TrainApi
import org.openapitools.client.models.TrainCompositionResponse
import timber.log.Timber

class TrainCompositionRepository {

    @WorkerThread
    fun fetch(affectationNumbers: List<String>, compositionSize: Int) : TrainCompositionResponse? {
        // A request is made only if every composition element had an affectation number, e.g. 3
        // elements with 2 numbers gives null.
        return if (affectationNumbers.isNotEmpty() && affectationNumbers.size == compositionSize) {
            try {
                val realtimeApiConfig = MainApplication.instance.realtimeApiConfig
                // Numbers are sent as one comma-joined value, e.g. ["A","B"] becomes "A,B".
                return TrainApi(realtimeApiConfig.baseUrl).trainComposition(affectationNumbers.joinToString(","))
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        } else {
            null
        }
    }
}
