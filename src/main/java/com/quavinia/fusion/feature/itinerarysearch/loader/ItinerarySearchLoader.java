package com.quavinia.fusion.feature.itinerarysearch.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.itinerary.repository.WsTerBestFareRepository;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;
import com.quavinia.fusion.feature.itinerarysearch.data.FusionApiItinerarySearchDataSource;
import com.quavinia.fusion.feature.itinerarysearch.data.FusionItinerarySearchRepository;
import com.quavinia.fusion.feature.itinerarysearch.data.LocalCacheItinerarySearchDataSource;
import com.quavinia.fusion.feature.itinerarysearch.domain.ItinerarySearchRepository;
import com.quavinia.fusion.feature.itinerarysearch.domain.OdAutocompleteProposals;
import com.squareup.moshi.JsonEncodingException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.openapitools.client.apis.ItineraryApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.NotFound;

/**
 * Runs an origin-to-destination search through a repository that combines the remote API with the
 * shared local cache. Error bodies are mapped to result codes.
 */
public class ItinerarySearchLoader extends BaseLoader<LoaderResult<ItinerariesSearchResponseWrapper>> {

    protected final AutocompleteProposal mOrigin;
    protected final AutocompleteProposal mDestination;
    protected final LocalDateTime mDepartureDate;
    private final SearchType searchType;
    private final boolean useCache;
    /**
     * Package-visible so MoreItinerariesSearchLoader can remove modes after construction. It is
     * null when the caller passed null.
     */
    final List<TransportType> transportModeFilter;
    private final List<Exclusion> exclusions = new ArrayList<>();
    private final StationExclusion trainStationExclusion;
    private final List<StationExclusion> urbanStationExclusions;

    public ItinerarySearchLoader(final Context              context,
                                 final AutocompleteProposal origin,
                                 final AutocompleteProposal destination,
                                 final LocalDateTime        departureDate,
                                 final SearchType searchType,
                                 @Nullable final List<TransportType> transportModeFilter,
                                 final boolean useCache,
                                 final List<Exclusion>  exclusionLines,
                                 final StationExclusion trainStationExclusion,
                                 final List<StationExclusion> urbanStationExclusions
    ) {
        super(context);
        mOrigin = origin;
        mDestination = destination;
        mDepartureDate = departureDate;
        this.searchType = searchType;
        this.useCache = useCache;
        this.trainStationExclusion = trainStationExclusion;
        this.urbanStationExclusions = urbanStationExclusions;
        // Copied so later removals never change the caller's list.
        this.transportModeFilter = transportModeFilter != null ? new ArrayList<TransportType>(transportModeFilter) : null;
        // exclusions is never null; it stays empty when there are no exclusion lines.
        if(!CollectionUtils.isEmpty(exclusionLines)) {
            exclusions.addAll(exclusionLines);
        }
    }

    /**
     * Builds a new API client and repository on every load.
     * LocalCacheItinerarySearchDataSource.INSTANCE is shared, so cached data outlives this loader.
     */
    private ItinerarySearchRepository createRepository(final MainApplication application) {
        final ItineraryApi                        api           = new ItineraryApi(application.getRealtimeApiConfig().getBaseUrl());
        final FusionApiItinerarySearchDataSource  remoteSource  = new FusionApiItinerarySearchDataSource(api, new WsTerBestFareRepository());
        final ItinerarySearchRepository           repository    = new FusionItinerarySearchRepository(remoteSource, LocalCacheItinerarySearchDataSource.INSTANCE);
        return repository;
    }

    @Override
    @Nonnull
    public LoaderResult<ItinerariesSearchResponseWrapper> loadInBackground() {
        try {
            final MainApplication              application = MainApplication.getInstance();
            final ItinerarySearchRepository    repository  = createRepository(application);
            Logger.log("ItinerarySearchLoader#loadInBackground() " + new OdAutocompleteProposals(mOrigin, mDestination));
            // The LocalDateTime is pinned to the device's default time zone at load time. A null
            // mDepartureDate throws here, outside the caught exceptions.
            final ItinerariesSearchResponseWrapper itineraries = repository.getItineraries(mOrigin, mDestination, mDepartureDate.toDateTime(DateTimeZone.getDefault()), searchType, transportModeFilter, exclusions, urbanStationExclusions, trainStationExclusion, useCache);
            return new LoaderResult<>(itineraries);
        } catch (ItineraryApi.HttpResponseStatus e) {
            final Object error = e.getError();
            if(error instanceof NotFound) {
                final NotFound notFound = (NotFound) error;
                // The code comes from the response, but the message is fixed.
                return new LoaderResult<>(notFound.getCode(), "Itinerary not found");
            } else if (error instanceof org.openapitools.client.models.Error) {
                final org.openapitools.client.models.Error err = (org.openapitools.client.models.Error) error;
                return new LoaderResult<>(err.getCode(), err.getMessage());
            } else {
                // Any other error body is rethrown unchanged. This compiles without a throws
                // clause, so HttpResponseStatus is unchecked and reaches the loader's caller.
                throw e;
            }
        } catch (ClientException | ServerException | JsonEncodingException e) {
            // Transport, HTTP and malformed-JSON failures come back as a result that carries the
            // exception.
            return new LoaderResult<>(e);
        }
    }
}
