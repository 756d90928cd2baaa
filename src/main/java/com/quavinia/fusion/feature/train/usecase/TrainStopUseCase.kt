package com.quavinia.fusion.feature.train.usecase

import android.content.Context
import com.quavinia.fusion.api.api.TrainApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.api.model.TrainStopsResponse
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.feature.train.bo.TrainAccessType
import com.quavinia.fusion.feature.train.domain.TrainStopRepository
import com.quavinia.fusion.feature.train.ui.TrainCompositionBindableViewModel
import com.quavinia.fusion.feature.train.ui.traincomposition.TrainCompositionRepository
import org.joda.time.DateTime
import org.openapitools.client.models.TrainCompositionResponse

/**
 * trainCompositionRepository may be null, in which case no composition is fetched and
 * getViewModels passes a null composition model.
 */
class TrainStopUseCase(private val trainStopRepository: TrainStopRepository, private val trainCompositionRepository: TrainCompositionRepository?) {

    constructor(trainStopRepository: TrainStopRepository) : this(trainStopRepository, null)

    @Throws(TrainApi.TrainErrorException::class, ApiException::class, TrainApi.TrainEmptyResultException::class)
    fun getTrainStops(
            trainNumber: String?,
            departureTime: DateTime,
            referentielType: ReferentielType?,
            externalCode: String?,
            offerManager: String?,
            departureStationId:String?,
            arrivalStationId:String?,
            line: String?,
            useCache: Boolean
        ): TrainStopsResponse =
            trainStopRepository.getTrainStops(
                trainNumber, departureTime, referentielType, externalCode, offerManager, departureStationId, arrivalStationId, line, useCache
            )

    fun getViewModels(context: Context,
                      trainStopsResponse: TrainStopsResponse,
                      departureStationUic: String?,
                      arrivalStationUic: String?,
                      departureTime: DateTime,
                      transportationInfo: TransportationInfo,
                      subscribeEnabled: Boolean,
                      accessType: TrainAccessType?): ArrayList<BindableViewModel<*>> {

        val affectationNumbers = mutableListOf<String>()

        // Only the first stop's composition is used, and stops must not be empty.
        val composition = trainStopsResponse.stops[0].composition

        // Counts every element, including those without an affectation number, so fetch can tell
        // when some numbers are missing.
        val compositionSize = composition?.elements?.size ?: 0

        composition?.let { stopComposition ->
            stopComposition.elements.forEach {
                it.affectationNumber?.let {
                    affectationNumbers.add(it)
                }
            }
        }

        // Null when there is no repository, when numbers are missing or empty, or when the request
        // fails.
        val trainComposition: TrainCompositionResponse? = this.trainCompositionRepository?.fetch(affectationNumbers, compositionSize)

        // The composition view model is only built from a fetched response, otherwise it is null.
        val trainCompositionBindableViewModel: TrainCompositionBindableViewModel? = if (trainComposition == null) null else TrainCompositionBindableViewModel.from(trainComposition, trainStopsResponse)

        return trainStopRepository.getViewModels(
            context,
            trainStopsResponse,
            departureStationUic,
            arrivalStationUic,
            departureTime,
            transportationInfo,
            subscribeEnabled,
            accessType,
            trainCompositionBindableViewModel
        )
    }
}
