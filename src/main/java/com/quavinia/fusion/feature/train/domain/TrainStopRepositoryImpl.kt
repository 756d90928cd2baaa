package com.quavinia.fusion.feature.train.domain

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.api.TrainApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.api.model.DisruptionType
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.api.model.TrainLocation
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopStatus
import com.quavinia.fusion.api.model.TrainStopsResponse
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentItineraryEntity
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionAndPriority
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DelayDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TrainStopUtils
import com.quavinia.fusion.common.util.disruption.DisruptionUtils
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.quavinia.fusion.feature.station.dao.StationDao
import com.quavinia.fusion.feature.train.bo.TrainAccessType
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService
import com.quavinia.fusion.feature.train.cache.TrainStopsCache
import com.quavinia.fusion.feature.train.loader.StopStateType
import com.quavinia.fusion.feature.train.ui.AddTravelButtonViewModel
import com.quavinia.fusion.feature.train.ui.FreeSeatsButtonViewModel
import com.quavinia.fusion.feature.train.ui.PtaViewModel
import com.quavinia.fusion.feature.train.ui.TrainBetweenStopsViewModel
import com.quavinia.fusion.feature.train.ui.TrainByPassViewModel
import com.quavinia.fusion.feature.train.ui.TrainCompositionBindableViewModel
import com.quavinia.fusion.feature.train.ui.TrainStopViewModel
import org.joda.time.DateTime

class TrainStopRepositoryImpl : TrainStopRepository {
    private var mStationDao: StationDao? = null
    private var mTrainStopsCache: TrainStopsCache? = null

    @VisibleForTesting
    fun getStationDao(): StationDao {
        if (mStationDao == null) {
            mStationDao = StationDao(MainApplication.instance)
        }
        return mStationDao!!
    }

    @VisibleForTesting
    fun getTrainStopsCache(): TrainStopsCache {
        if (mTrainStopsCache == null) {
            mTrainStopsCache = TrainStopsCache.getInstance()
        }
        return mTrainStopsCache!!
    }

    @Throws(TrainApi.TrainErrorException::class, ApiException::class, TrainApi.TrainEmptyResultException::class)
    override fun getTrainStops(
        trainNumber: String?,
        departureTime: DateTime,
        referentielType: ReferentielType?,
        externalCode: String?,
        offerManager: String?,
        departureStationId: String?,
        arrivalStationId: String?,
        line: String?,
        useCache: Boolean
    ): TrainStopsResponse {
        // "yyyyMMddHHmm" has 12 characters and substring(0, 11) drops the last minute digit, so
        // departures at 08:31 and 08:39 share a key while 08:40 does not.
        val keys: Array<String?> = arrayOf<String?>(
            trainNumber,
            departureTime.toString("yyyyMMddHHmm").substring(0, 11),
            externalCode,
            departureStationId,
            arrivalStationId,
            line
        )

        if (useCache) {
            val cachedResponse = getTrainStopsCache().getCache(keys)
            if (cachedResponse != null) {
                return cachedResponse
            }
        }

        val api: TrainApi =
            TrainApi(MainApplication.instance.realtimeApiConfig)
        val trainStopsResponse: TrainStopsResponse = api.stops(
            trainNumber,
            departureTime.toDate(),
            referentielType,
            externalCode,
            offerManager,
            departureStationId,
            arrivalStationId,
            line,
            "1"
        )

        // Caching happens after the call succeeds, so an exception from stops() leaves the
        // previous entry in place.
        getTrainStopsCache().cache(keys, trainStopsResponse)

        return trainStopsResponse
    }

    override fun getViewModels(
        context: Context,
        trainStopsResponse: TrainStopsResponse,
        departureStationUic: String?,
        arrivalStationUic: String?,
        departureTime: DateTime,
        transportationInfo: TransportationInfo,
        subscribeEnabled: Boolean,
        accessType: TrainAccessType?,
        composition: TrainCompositionBindableViewModel?
    ): ArrayList<BindableViewModel<*>> {
        var trainStartIndex = -1
        val viewModels = ArrayList<BindableViewModel<*>>()

        // Computed on the raw stops before graph ordering. When it is true, the free-seats and
        // add-travel buttons are hidden.
        val trainArrived: Boolean = allStopsPassed(trainStopsResponse.stops)
        val freeSeeatsInfoAvailable: Boolean = trainStopsResponse.freeSeatsInfoAvailable
        // A missing eligibility flag counts as not eligible.
        val extendedFreeSeatsInfoAvailable = trainStopsResponse.extendedFreeSeatServiceEligible
            ?: false
        val stops = trainStopsResponse.stops

        // Without a graph nothing is returned, not even the disruption or PTA items.
        val graph: TrainStopGraph? = TrainStopGraph.Companion.createInstance(stops)
        if (graph == null) {
            return viewModels
        }

        val orderedStops = graph.orderedStops
        val trainLocation: TrainLocation? = trainStopsResponse.trainLocation

        // The train is considered at a stop when no next station is known
        val trainIsAtStop: Boolean = trainLocation?.toUic == null
        // trainStartIndex stays -1 when the location is missing or its fromUic matches no node, so
        // no stop gets the position or between-stops marker.
        if (trainLocation != null) {
            val node = graph.firstOrNull { node ->
                node.stationUic == trainLocation.fromUic
            }

            if (node != null) {
                val trainStop = node.stop
                // This is an index into getOrderedStops(), the same ordering that
                // buildStopViewModels walks, so it lines up with that loop's index.
                trainStartIndex = orderedStops!!.indexOf(trainStop)
            }
        }

        val isCancelled: Boolean = DisruptionUtils.getDisruptionFromTypeAndScope(
            trainStopsResponse.disruptions,
            DisruptionType.CANCELLED,
            DisruptionScopeType.TRAIN
        ) != null

        // Items appear in the order they are added: PTA, disruptions, free seats, composition,
        // stops, add-travel button.
        val ptaViewModel: PtaViewModel? =
            createPtaViewModel(orderedStops, transportationInfo, isCancelled)
        if (ptaViewModel != null) {
            viewModels.add(ptaViewModel)
        }

        val disruptionsComponentViewModel: DisruptionsComponentViewModel? =
            createDisruptionsViewModel(context, trainStopsResponse, transportationInfo)
        if (disruptionsComponentViewModel != null) {
            viewModels.add(disruptionsComponentViewModel)
        }

        val freeSeatsButtonViewModel: FreeSeatsButtonViewModel? =
            createFreeSeatsButtonViewModel(
                freeSeeatsInfoAvailable,
                extendedFreeSeatsInfoAvailable,
                departureTime,
                trainArrived,
                isCancelled
            )
        if (freeSeatsButtonViewModel != null) {
            viewModels.add(freeSeatsButtonViewModel)
        }

        if (composition != null) {
            viewModels.add(composition)
        }

        viewModels.addAll(
            buildStopViewModels(
                context,
                graph,
                trainStartIndex,
                trainIsAtStop,
                accessType,
                transportationInfo,
                departureStationUic,
                arrivalStationUic
            )
        )

        val addTravelButtonViewModel = createAddTravelButtonViewModel(
            trainStopsResponse.stops,
            subscribeEnabled, isCancelled, trainArrived
        )
        if (addTravelButtonViewModel != null) {
            viewModels.add(addTravelButtonViewModel)
        }

        return viewModels
    }

    /**
     * Build stop models
     */
    private fun buildStopViewModels(
        context: Context,
        graph: TrainStopGraph,
        trainStartIndex: Int,
        trainIsAtStop: Boolean,
        accessType: TrainAccessType?,
        transportationInfo: TransportationInfo,
        departureStationUic: String?,
        arrivalStationUic: String?
    ): ArrayList<BindableViewModel<*>> {
        val viewModels = ArrayList<BindableViewModel<*>>()

        val orderedTrainStops = graph.orderedStops
        // All stops are scanned, including suppressed ones, before the empty check below.
        val hasSuppressedStops = hasSuppressedStopAtItineraryStations(
            orderedTrainStops,
            departureStationUic,
            arrivalStationUic
        )
        if (CollectionUtils.isEmpty(orderedTrainStops)) {
            return viewModels
        }

        val departureIndex: Int
        val arrivalIndex: Int

        // A search by train number ignores the itinerary stations
        if (accessType === TrainAccessType.SEARCH_BY_TRAIN_NUMBER) {
            departureIndex =
                IVFirstBusinessService.getItineraryDepartureIndex(orderedTrainStops, null)
            arrivalIndex = IVFirstBusinessService.getItineraryArrivalIndex(orderedTrainStops, null)
        } else {
            departureIndex = IVFirstBusinessService.getItineraryDepartureIndex(
                orderedTrainStops,
                departureStationUic
            )
            arrivalIndex = IVFirstBusinessService.getItineraryArrivalIndex(
                orderedTrainStops,
                arrivalStationUic
            )
        }

        // One state per ordered stop is expected, since states[index] is read with !! for every
        // index.
        val states = IVFirstBusinessService.buildStopStateList(graph)

        var index = 0
        var previousType: StopStateType? = null
        while (index < orderedTrainStops.size) {
            val isFirst = index == 0
            val isLast = index == orderedTrainStops.size - 1
            val isItineraryDeparture = index == departureIndex
            // The range is inclusive at both ends; if departureIndex is greater than arrivalIndex,
            // no stop is in the itinerary.
            val isInItinerary = index >= departureIndex && index <= arrivalIndex
            val isItineraryTerminus = index == arrivalIndex
            val trainIsAtIndex = trainStartIndex == index
            val trainStop = orderedTrainStops[index]
            val stopStateType: StopStateType = states[index]!!

            // Both flags are false outside the itinerary. At the terminus the next flag is false,
            // and at the itinerary departure the previous flag is false.
            val isNextInItinerary =
                isInItinerary && index + 1 >= departureIndex && index + 1 <= arrivalIndex
            val isPreviousInItinerary =
                isInItinerary && index - 1 >= departureIndex && index - 1 <= arrivalIndex

            // A bypass segment is inserted before the current stop when the state changes from the
            // previous stop. previousType is null for the first stop.
            val byPassType =
                IVFirstBusinessService.getBypassType(previousType, stopStateType)
            if (byPassType != null) {
                val byPassLineWay =
                    IVFirstBusinessService.getByPassLineWayViewModel(context, byPassType, isPreviousInItinerary)

                viewModels.add(TrainByPassViewModel(byPassLineWay))
            }

            val trainStopViewModel =
                TrainStopViewModel(trainStop, stopStateType)
            trainStopViewModel.setFirst(isFirst)
            trainStopViewModel.setLast(isLast)
            trainStopViewModel.setIsItineraryDeparture(isItineraryDeparture)
            trainStopViewModel.setIsInItinerary(isInItinerary)
            trainStopViewModel.setIsItineraryTerminus(isItineraryTerminus)
            // The indicator is shown only when the train stands at this very stop; when it is
            // between stations, a separate item follows the stop instead.
            trainStopViewModel.setHasPositionIndicator(trainIsAtIndex && trainIsAtStop)
            trainStopViewModel.setLineWayViewModel(
                IVFirstBusinessService.getLineWayViewModel(
                    context,
                    stopStateType,
                    null,
                    trainIsAtIndex && trainIsAtStop,
                    null,
                    null,
                    isPreviousInItinerary,
                    isNextInItinerary,
                    isItineraryDeparture,
                    isItineraryTerminus
                )
            )
            viewModels.add(trainStopViewModel)

            // The between-stops item goes after the stop the train left. It is not added after the
            // last stop, or when a suppressed stop affects the itinerary stations.
            if (!hasSuppressedStops && trainIsAtIndex && !trainIsAtStop) {
                if (!isLast) {
                    val trainBetweenStopsType: StopStateType =
                        IVFirstBusinessService.getStopStateTypeForTrainBetween(stopStateType)
                    viewModels.add(
                        TrainBetweenStopsViewModel(
                            trainBetweenStopsType,
                            transportationInfo.type,
                            isNextInItinerary
                        )
                    )
                }
            }

            index++
            if (index > orderedTrainStops.size - 1) {
                break
            }
            // previousType carries the state of the stop just emitted into the bypass check of the
            // next one.
            previousType = stopStateType
        }
        return viewModels
    }

    /**
     * Format count for DisruptionsComponentViewModel
     *
     * @param numberDisruptions - number disruptions
     * @return disruption counts
     */
    private fun formatDisruptionCount(numberDisruptions: Int): String? {
        var disruptionsCount: String? = null
        if (numberDisruptions > 1) {
            disruptionsCount = numberDisruptions.toString()
        }
        return disruptionsCount
    }

    private fun createDisruptionsViewModel(
        context: Context,
        trainStopsResponse: TrainStopsResponse,
        transportationInfo: TransportationInfo
    ): DisruptionsComponentViewModel? {
        // A null disruption list means there is no card. sortedBy is stable, so disruptions with
        // the same criticalityOrder keep their API order, and the lowest order value comes first.
        val disruptions =
            trainStopsResponse.disruptions?.let {
                it.map { disruption -> DisruptionAndPriority.from(disruption) }
                    .sortedBy { disruptionAndPriority: DisruptionAndPriority -> disruptionAndPriority.priorityGroup.criticalityOrder }
            }
                ?: return null

        // An empty list also gives no card.
        val topDisruption = disruptions.firstOrNull()
            ?: return null

        val titleGenerator = DisruptionsTitleGenerator()

        val displayName = ItineraryUtils.buildLabelFromTransportationInfo(
            context,
            transportationInfo,
            false
        )

        // Delay details come only from the top disruption, and only when it is a delay.
        val delayInfo = buildDelayInfo(topDisruption.disruption, trainStopsResponse.stops)

        val title = titleGenerator.getTitle(disruptions, displayName, delayInfo)
            ?.getString(context)

        // The card is built only when the generator produced a title.
        return title?.let {
            DisruptionsComponentViewModel(
                DisruptionsComponentItineraryEntity(
                    transportationInfo,
                    TrainStopUtils.getDestination(trainStopsResponse.stops),
                    trainStopsResponse.disruptions
                ),
                topDisruption.priorityGroup.icon,
                it,
                topDisruption.disruption.description,
                formatDisruptionCount(disruptions.size),
                true,
                true,
                false,
                false,
                false
            ).withSkin(R.layout.view_disruptions_component_card)
        }
    }

    private fun buildDelayInfo(disruption: Disruption, trainStops: MutableList<TrainStop?>?): DelayInfo? {
        // Origin and destination are the first and last entries of the raw stop list, so at least
        // two stops are required.
        if (trainStops == null || trainStops.size < 2) return null

        if (!DelayDisruptionTitleGenerator.isDelay(disruption)){
            return null
        }

        val departure = trainStops.firstOrNull() ?: return null
        val arrival = trainStops.lastOrNull() ?: return null
        return ItineraryStepOD(departure, arrival).delayInfo
    }

    private fun createFreeSeatsButtonViewModel(
        freeSeatsInfoAvailable: Boolean,
        extendedFreeSeatsInfoAvailable: Boolean,
        departureTime: DateTime,
        trainArrived: Boolean,
        cancelled: Boolean
    ): FreeSeatsButtonViewModel? {
        // Shown from midnight at the start of the day before departure. For a departure at 18:00,
        // it appears from 00:00 the previous day and stays until the train is cancelled or has
        // arrived.
        if ((freeSeatsInfoAvailable || extendedFreeSeatsInfoAvailable) &&
            !cancelled &&
            !trainArrived &&
            departureTime.minusDays(1).withTimeAtStartOfDay().isBeforeNow
        ) {
            // The flag passed is the extended eligibility alone, even when only the basic info is
            // available.
            return FreeSeatsButtonViewModel(extendedFreeSeatsInfoAvailable)
        }
        return null
    }

    /**
     * A stop is kept only if it has a non-blank UIC, is not deleted, and has at least one of its
     * two times. A null list gives an empty result.
     */
    private fun filterDisplayableStops(trainStops: List<TrainStop>?): ArrayList<TrainStop> {
        val displayableStops: ArrayList<TrainStop> = ArrayList()
        if (trainStops != null) {
            for (trainStop in trainStops) {
                val isStopDeleted: Boolean =
                    IVFirstBusinessService.isTrainStopDeleted(trainStop)
                val departureDate = TrainStopUtils.getDepartureDate(trainStop)
                val arrivalDate = TrainStopUtils.getArrivalDate(trainStop)
                if (StringUtils.isNotBlank(trainStop.stationUic) && !isStopDeleted &&
                    (departureDate != null || arrivalDate != null)
                ) {
                    displayableStops.add(trainStop)
                }
            }
        }
        return displayableStops
    }

    private fun createAddTravelButtonViewModel(
        trainStops: List<TrainStop>?,
        subscribeEnabled: Boolean,
        cancelled: Boolean,
        trainArrived: Boolean
    ): AddTravelButtonViewModel? {
        val displayableStops = filterDisplayableStops(trainStops)
        // At least two usable stops are required, so that a journey with a start and an end can be
        // added.
        if (subscribeEnabled && !trainArrived && !cancelled && displayableStops.size >= 2) {
            return AddTravelButtonViewModel(displayableStops)
        }
        return null
    }

    private fun hasSuppressedStopAtItineraryStations(
        trainStops: List<TrainStop>?,
        departureStationUic: String?,
        arrivalStationUic: String?
    ): Boolean {
        if (trainStops != null) {
            for (trainStop in trainStops) {
                val stopStationUic = trainStop.stationUic
                if (stopStationUic != null && trainStop.status === TrainStopStatus.SUP) {
                    if (departureStationUic == null && arrivalStationUic == null) {
                        continue
                    }
                    if (stopStationUic == departureStationUic || trainStop.stationUic == arrivalStationUic) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Added stops, suppressed stops, or any PTA date make the banner appear. A cancelled train
     * never gets one.
     */
    private fun createPtaViewModel(
        trainStops: List<TrainStop>?,
        transportationInfo: TransportationInfo,
        cancelled: Boolean
    ): PtaViewModel? {
        var suppression = false
        var addition = false
        var ptaLabelNeeded = false

        if (trainStops != null) {
            for (trainStop in trainStops) {
                if (trainStop.status === TrainStopStatus.ADD) {
                    addition = true
                }
                if (trainStop.status === TrainStopStatus.SUP) {
                    suppression = true
                }
                // One PTA date on any stop, departure or arrival, is enough to need the label.
                if (trainStop.ptaDepartureDate != null) {
                    ptaLabelNeeded = true
                }
                if (trainStop.ptaArrivalDate != null) {
                    ptaLabelNeeded = true
                }
            }
        }

        // do not show anything if train is cancelled.
        if (!cancelled) {
            if (addition || suppression || ptaLabelNeeded) {
                return PtaViewModel(
                    transportationInfo.number,
                    suppression,
                    addition,
                    ptaLabelNeeded
                )
            }
        }
        return null
    }

    /**
     * True when no non-deleted stop still has a future arrival or departure. A null or empty list
     * also gives true.
     */
    private fun allStopsPassed(trainStops: List<TrainStop>?): Boolean {
        if (trainStops != null) {
            for (trainStop in trainStops) {
                val depDate = TrainStopUtils.getDepartureDate(trainStop)
                val arrivalDate = TrainStopUtils.getArrivalDate(trainStop)
                val isStopDeleted: Boolean =
                    IVFirstBusinessService.isTrainStopDeleted(trainStop)
                // Deleted stops are ignored, so a future time on a suppressed stop does not keep
                // the train "running".
                if (((arrivalDate != null && arrivalDate.isAfterNow) || (depDate != null && depDate.isAfterNow)) && !isStopDeleted) {
                    return false
                }
            }
        }
        return true
    }
}
