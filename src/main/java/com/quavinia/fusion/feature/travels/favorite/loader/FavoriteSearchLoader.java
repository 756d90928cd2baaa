package com.quavinia.fusion.feature.travels.favorite.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.PlatformViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.itinerary.bo.FavoriteSearchResponse;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel;
import com.squareup.moshi.JsonEncodingException;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.openapitools.client.apis.ItineraryApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;

/**
 * Loads one page of itineraries for a favorite origin/destination and builds the list of view
 * models shown for it.
 */
public class FavoriteSearchLoader extends BaseLoader<LoaderResult<FavoriteSearchResponse>> {

    private @NonNull List<ItineraryResultViewModel> previousViewModels;

    private final AutocompleteProposal origin;
    private final AutocompleteProposal destination;
    private final LocalDateTime departureDate;

    private FavoriteBusinessService favoriteBusinessService;
    private final List<TransportType> filteredTransportTypes = new ArrayList<>();
    private final List<Exclusion> lineExclusions = new ArrayList<>();
    private final List<StationExclusion> urbanStationExclusions = new ArrayList<>();
    private final StationExclusion trainStationExclusion;
    private final boolean useCache;

    public FavoriteSearchLoader(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
            @Nullable final List<TransportType> filteredTransportTypes, @Nullable final List<Exclusion> lineExclusions,
            @Nullable final StationExclusion trainStationExclusion, @Nullable final List<StationExclusion> urbanStationExclusions,
            final List<ItineraryResultViewModel> viewModels, final boolean useCache) {
        // Loads the next page: the search starts one minute after the last shown itinerary's
        // departure, so that one is not returned again; for example 08:42 gives 08:43. viewModels
        // must not be empty, or get(size - 1) throws.
        this(context, origin, destination, viewModels.get(viewModels.size() - 1).mItinerary.departureDate.plusMinutes(1).toLocalDateTime(),
                filteredTransportTypes, lineExclusions, trainStationExclusion, urbanStationExclusions, useCache);
        // Earlier pages are kept so the new list repeats them ahead of the new results.
        previousViewModels = viewModels;
    }

    public FavoriteSearchLoader(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
            final LocalDateTime departureDate, @Nullable final List<TransportType> filteredTransportTypes, @Nullable final List<Exclusion> lineExclusions,
            @Nullable final StationExclusion trainStationExclusion, @Nullable final List<StationExclusion> urbanStationExclusions, final boolean useCache) {
        super(context);
        this.favoriteBusinessService = new FavoriteBusinessService();
        this.origin = origin;
        this.destination = destination;
        this.departureDate = departureDate;
        this.useCache = useCache;
        previousViewModels = new ArrayList<>();
        this.trainStationExclusion = trainStationExclusion;
        // Null or empty lists leave the fields empty. Items are copied into this loader's own
        // lists, so later changes to the caller's lists do not reach the search.
        if (CollectionUtils.isNotEmpty(urbanStationExclusions)) {
            this.urbanStationExclusions.addAll(urbanStationExclusions);
        }
        if (CollectionUtils.isNotEmpty(filteredTransportTypes)) {
            this.filteredTransportTypes.addAll(filteredTransportTypes);
        }
        if (CollectionUtils.isNotEmpty(lineExclusions)) {
            this.lineExclusions.addAll(lineExclusions);
        }
    }

    /**
     * A platform view model is attached only when ItineraryUtils allows it for this itinerary.
     */
    private BindableViewModel createItineraryViewModel(final Itinerary itinerary, final boolean displayOrigin, final boolean displayDestination) {
        final ItineraryResultViewModel viewModel = new ItineraryResultViewModel(itinerary, displayOrigin, displayDestination);
        if (ItineraryUtils.shouldShowPlatform(itinerary)) {
            final PlatformViewModel platformViewModel = new PlatformViewModel(itinerary);
            viewModel.setPlatformViewModel(platformViewModel);
        }
        return viewModel;
    }

    @Override
    public LoaderResult<FavoriteSearchResponse> loadInBackground() {
        final FavoriteSearchResponse favorite = new FavoriteSearchResponse();
        favorite.favoriteViewModels = new ArrayList<>();
        favorite.itineraries = new ArrayList<>();
        try {
            final ItinerariesSearchResponse searchResponse = favoriteBusinessService.searchFavoriteItinerary(origin, destination, departureDate,
                    filteredTransportTypes, lineExclusions, trainStationExclusion, urbanStationExclusions, useCache);

            //result viewModel
            favorite.itineraries = new ArrayList<>(CollectionUtils.notNull(searchResponse.itineraries));

            // disruption banner
            final boolean hasItineraries = CollectionUtils.isNotEmpty(searchResponse.itineraries);
            favorite.globalDisruption = false;
            // The banner is shown only when there are itineraries and a message, and it always
            // comes first in the list.
            if (hasItineraries && searchResponse.message != null) {
                final DisruptionBannerViewModel disruptionBannerViewModel = new DisruptionBannerViewModel(searchResponse.message, searchResponse.disruptedLines);
                favorite.favoriteViewModels.add(disruptionBannerViewModel);
                favorite.globalDisruption = true;
            }

            // The list order is banner, earlier pages, new results, "show more", then sims.
            favorite.favoriteViewModels.addAll(previousViewModels);

            // itineraryResults
            if (hasItineraries) {
                for (Itinerary itinerary : searchResponse.itineraries) {
                    boolean displayCompareLabelGare = ItineraryUtils.shouldDisplayOrigin(itinerary, origin);
                    boolean displayCompareLabelArrival = ItineraryUtils.shouldDisplayDestination(itinerary, destination);
                    BindableViewModel itineraryResultViewModel = createItineraryViewModel(itinerary, displayCompareLabelGare, displayCompareLabelArrival);
                    favorite.favoriteViewModels.add(itineraryResultViewModel);
                }
            }
            // show more
            if (hasItineraries) {
                favorite.favoriteViewModels.add(new ShowMoreViewModel());

                // sims
                if (CollectionUtils.isNotEmpty(searchResponse.simsLinks)) {
                    SimsViewModel sims = new SimsViewModel(searchResponse.simsLinks);
                    favorite.favoriteViewModels.add(sims);

                }
            }
            //exclusion
            favorite.exclusionViewModel = new ExclusionViewModel(getContext().getResources());
            favorite.exclusionViewModel.setExclusions(searchResponse.exclusions, searchResponse.appliedExclusions,
                    searchResponse.trainStationExclusions, searchResponse.appliedTrainStationExclusion,
                    searchResponse.urbanStationExclusions, searchResponse.appliedUrbanStationExclusions);

        } catch (ItineraryApi.HttpResponseStatus e) {
            // An HTTP error status becomes a code/message result; the error body is cast to Error.
            org.openapitools.client.models.Error error = (org.openapitools.client.models.Error) e.getError();
            return new LoaderResult<>(error.getCode(), error.getMessage());
        } catch (ClientException | ServerException | JsonEncodingException e) {
            return new LoaderResult<>(e);
        }
        return new LoaderResult<>(favorite);
    }
}
