package com.quavinia.fusion.feature.train.loader;

import android.content.Context;

import androidx.core.util.Pair;

import com.quavinia.fusion.api.api.TrainApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStopsResponse;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.train.bo.TrainAccessType;
import com.quavinia.fusion.feature.train.domain.TrainStopRepositoryImpl;
import com.quavinia.fusion.feature.train.ui.traincomposition.TrainCompositionRepository;
import com.quavinia.fusion.feature.train.usecase.TrainStopUseCase;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Calls the train stops API and builds a view model list when the result is a success.
 */
public class TrainStopsLoader
extends BaseLoader<LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>>> {
    /**
     * Loads the stops of one train and maps them to view models through TrainStopUseCase, which
     * also uses train composition data.
     */
    private final DateTime departureTime;
    private final String arrivalUic;
    private final String departureUic;
    private final String externalCode;
    private final ReferentielType referentielType;
    private final boolean useCache;
    private final TransportationInfo transportationInfo;
    private final TrainStopUseCase useCase;
    private final TrainAccessType accessType;
    /**
     * Forwarded to getViewModels.
     */
    private boolean subscribeEnabled;

    public TrainStopsLoader(
            final Context context,
            final String departureStationUic,
            final String arrivalStationUic,
            final DateTime departureTime,
            final String externalCode,
            final ReferentielType referentielType,
            final TransportationInfo transportationInfo,
            final boolean useCache,
            final boolean subscribeEnabled,
            final TrainAccessType accessType) {
        // Each loader builds its own repositories and use case.
        super(context);
        TrainStopRepositoryImpl trainStopRepository = new TrainStopRepositoryImpl();
        TrainCompositionRepository trainCompositionRepository = new TrainCompositionRepository();
        this.useCase = new TrainStopUseCase(trainStopRepository, trainCompositionRepository);
        this.departureUic = departureStationUic;
        this.arrivalUic = arrivalStationUic;
        this.departureTime = departureTime;
        this.externalCode = externalCode;
        this.referentielType = referentielType;
        this.transportationInfo = transportationInfo;
        this.useCache = useCache;
        this.subscribeEnabled = subscribeEnabled;
        this.accessType = accessType;
    }

    @Override
    public LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>> loadInBackground() {
        try {
            final TrainStopsResponse trainStopsResponse = useCase.getTrainStops(
                    transportationInfo.number,
                    departureTime,
                    referentielType,
                    externalCode,
                    transportationInfo.offerManager,
                    departureUic,
                    arrivalUic,
                    transportationInfo.line,
                    useCache
            );

            List<BindableViewModel<?>> viewModels = useCase.getViewModels(
                    getContext(),
                    trainStopsResponse,
                    departureUic,
                    arrivalUic,
                    departureTime,
                    transportationInfo,
                    subscribeEnabled,
                    accessType
            );

            // Always a non-null list, empty when getViewModels returns null or nothing.
            List<BindableViewModel<?>> result = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(viewModels)){
                result.addAll(viewModels);
            }
            return new LoaderResult<>(Pair.create(trainStopsResponse, result));
        } catch (ApiException e) {
            Timber.e(e, "Error while calling trainStops");
            return new LoaderResult<>(e);
        } catch (TrainApi.TrainErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        } catch (TrainApi.TrainEmptyResultException emptyResultException) {
            return new LoaderResult<>("errors.trainSearch.NoRouteFound", "Aucun résultat");
        }
    }
}
