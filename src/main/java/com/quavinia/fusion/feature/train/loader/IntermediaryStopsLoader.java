package com.quavinia.fusion.feature.train.loader;

import android.content.Context;

import com.quavinia.fusion.api.api.TrainApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainStopsResponse;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.domain.TrainStopRepositoryImpl;
import com.quavinia.fusion.feature.train.usecase.TrainStopUseCase;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Loads a train's stops and keeps those relevant to one itinerary step, along with the stop at the
 * response's lastStopIndex.
 */
public class IntermediaryStopsLoader extends BaseLoader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> {
    private final ItineraryStep step;
    private final TransportationInfo transportationInfo;
    private final ReferentielType referentielType;
    /**
     * False unless the five-argument constructor is used.
     */
    private boolean includeOriginDestination = false;

    public IntermediaryStopsLoader(
            Context context,
            final ItineraryStep step,
            final TransportationInfo transportationInfo,
            ReferentielType referentielType) {
        super(context);
        this.step = step;
        this.referentielType = referentielType;
        this.transportationInfo = transportationInfo;
    }

    public IntermediaryStopsLoader(
            Context context,
            final ItineraryStep step,
            final TransportationInfo transportationInfo,
            ReferentielType referentielType,
            boolean includeOriginDestination) {
        this(context, step, transportationInfo, referentielType);
        this.includeOriginDestination = includeOriginDestination;
    }

    private TrainStop collectStopsInclusive(List<TrainStop> result, int lastStopIndex, List<TrainStop> stops) {
        TrainStop currentStopRef = null;
        boolean originFound = false;
        for(int i = 0; i < stops.size(); i++) {
            TrainStop stop = stops.get(i);

            originFound = originFound || isOriginStop(stop);
            if(originFound) {
                result.add(stop);
            }

            // Checked before the destination break, so the destination itself can be returned as
            // the current stop. Returns null if lastStopIndex is never reached.
            if(i == lastStopIndex) {
                currentStopRef = stop;
            }

            if (isDestinationStop(stop)) break;

        }
        return currentStopRef;
    }

    private TrainStop collectStopsExclusive(final List<TrainStop> result, int lastStopIndex, final List<TrainStop> stops) {
        TrainStop currentStopRef = null;
        boolean originFound = false;
        for(int i = 0; i < stops.size(); i++) {
            TrainStop stop = stops.get(i);

            if(isDestinationStop(stop)) break;

            if(originFound) {
                result.add(stop);
            } else if (isOriginStop(stop)) {
                originFound = true;
            }

            // Set even for stops before the origin that were not added. It stays null when
            // lastStopIndex is at or past the destination, because the break comes first.
            if(i == lastStopIndex) {
                currentStopRef = stop;
            }
        }
        return currentStopRef;
    }

    /**
     * A blank stop uic never matches, even if the step's uic is also blank.
     */
    private boolean isDestinationStop(TrainStop stop) {
        return !StringUtils.isBlank(stop.stationUic) && StringUtils.equals(step.destination.uic, stop.stationUic);
    }

    private boolean isOriginStop(TrainStop stop) {
        return !StringUtils.isBlank(stop.stationUic) && StringUtils.equals(step.origin.uic, stop.stationUic);
    }

    private IntermediaryStops buildIntermediaryStops(final TrainStopsResponse response, final boolean includeOriginDestination) {
        ArrayList<TrainStop> stops = new ArrayList<>();
        TrainStop currentStopRef;
        int lastStopIndex = response.lastStopIndex;
        List<TrainStop> responseStops = response.stops;
        if (includeOriginDestination) {
            currentStopRef = collectStopsInclusive(stops, lastStopIndex, responseStops);
        } else {
            currentStopRef = collectStopsExclusive(stops, lastStopIndex, responseStops);
        }

        return new IntermediaryStops(stops, currentStopRef, response.atLastStop);
    }

    @Override
    public LoaderResult<IntermediaryStops> loadInBackground() {
        // The cache is always allowed for this lookup.
        final TrainStopUseCase tsuc = new TrainStopUseCase(new TrainStopRepositoryImpl());

        try {
            final TrainStopsResponse response = tsuc.getTrainStops(
                transportationInfo.number,
                step.departureDate,
                ItineraryUtils.getReferentielType(referentielType, transportationInfo),
                step.externalCode,
                transportationInfo.offerManager,
                step.origin.uic,
                step.destination.uic,
                transportationInfo.line,
                true
            );

            // An empty stop list is reported like the empty-result exception below.
            if (CollectionUtils.isEmpty(response.stops)) {
                return new LoaderResult<>("errors_trainSearch_NoRouteFound", "Aucun résultat");
            } else {
                return new LoaderResult<>(buildIntermediaryStops(response, includeOriginDestination));
            }
        } catch (TrainApi.TrainErrorException error) {
            return new LoaderResult<>(error.nestedError.code, error.nestedError.message);
        } catch (TrainApi.TrainEmptyResultException e) {
            Timber.w("Empty result with reason Empty result.");
            return new LoaderResult<>("errors_trainSearch_NoRouteFound", "Aucun résultat");
        } catch (ApiException error) {
            return new LoaderResult<>(error);
        }
    }

    public static class IntermediaryStops {
        public final TrainStop currentStopRef;
        public final List<TrainStop> stops;
        public final boolean trainIsAtLastStop;

        public IntermediaryStops(final List<TrainStop> stops, final TrainStop currentStopRef, final boolean trainIsAtLastStop) {
            this.stops = stops;
            this.currentStopRef = currentStopRef;
            this.trainIsAtLastStop = trainIsAtLastStop;
        }
    }

    public interface IntermediaryStopInterface {
        void onStopsReceived(LoaderResult<IntermediaryStops> result);
    }

}
