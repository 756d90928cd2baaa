package com.quavinia.fusion.feature.autocompletion.business;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.AutocompleteApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.LocationsResponse;
import com.quavinia.fusion.api.model.ProposalsResponse;
import com.quavinia.fusion.api.model.StationMetaData;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;
import com.quavinia.fusion.feature.autocompletion.dao.RecentSearchDao;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class AutoCompletionBusinessService {
    /**
     * Maximum number of recent searches requested from the DAO for one suggestion list.
     */
    private static final int RECENT_RESULTS_LIMIT = 10;

    private RecentSearchDao recentSearchDao;
    private FavoritePlacesBusinessService favoritePlacesService;
    private CalendarEventBusinessService calendarEventService = new CalendarEventBusinessService();
    private StationDao stationDao;
    private AutocompleteApi autocompleteApi;

    private int compareDistance(final double latitude,
                                final double longitude,
                                final double l1Latitude,
                                final double l1Longitude,
                                final double l2Latitude,
                                final double l2Longitude) {
        // Both distances are measured from the reference point. The result is negative when the
        // first location is closer, which sorts nearer stations first.
        final double d1 = LocationUtils.getDistance(l1Latitude, l1Longitude, latitude, longitude);
        final double d2 = LocationUtils.getDistance(l2Latitude, l2Longitude, latitude, longitude);

        return Double.compare(d1, d2);
    }

    /**
     * Returns null when neither station has the type, so the caller falls through to the next
     * type. It returns -1 or 1 when only one has it, and compares distances when both have it.
     */
    @Nullable
    private Integer compareByType(final boolean s1OfType,
                                  final boolean s2OfType,
                                  final double latitude,
                                  final double longitude,
                                  final double l1Latitude,
                                  final double l1Longitude,
                                  final double l2Latitude,
                                  final double l2Longitude) {
        if (s1OfType && !s2OfType) {
            return -1;
        } else if (!s1OfType && s2OfType) {
            return 1;
        } else if (s1OfType) {
            return compareDistance(latitude, longitude, l1Latitude, l1Longitude, l2Latitude, l2Longitude);
        }

        return null;
    }

    public void cleanupRecentSearches() {
        // Removes every stored recent search recorded with the "busStation" type.
        getRecentSearchDao().deleteByType("busStation");
    }

    public void cleanupRecentSearchesWithoutComma() {
        getRecentSearchDao().deleteSearchWithoutComma();
    }

    @NonNull
    public List<Station> getDefaultLocationSuggestionList() {
        return new ArrayList<>();
    }

    private AutoCompletionResults excludeLabel(final AutoCompletionResults completionResults, final String label) {
        // A blank label or null input returns the same object unchanged. Otherwise a new result is
        // built with each proposal list filtered.
        if (StringUtils.isBlank(label) || completionResults == null) {
            return completionResults;
        }

        final AutoCompletionResults goodResults = new AutoCompletionResults();

        goodResults.recent = excludeProposals(completionResults.recent, label);
        goodResults.calendarEvents = completionResults.calendarEvents;
        goodResults.places = excludePlaces(completionResults.places, label);
        goodResults.addresses = excludeProposals(completionResults.addresses, label);
        goodResults.trainStations = excludeProposals(completionResults.trainStations, label);
        goodResults.metroStations = excludeProposals(completionResults.metroStations, label);
        goodResults.tramStations = excludeProposals(completionResults.tramStations, label);
        goodResults.busStations = excludeProposals(completionResults.busStations, label);

        return goodResults;
    }

    private List<AutocompleteProposal> excludeProposals(final List<AutocompleteProposal> proposals, final String label) {
        // Returns the input list itself when there is nothing to filter. Otherwise it returns a
        // new list.
        if (StringUtils.isBlank(label) || CollectionUtils.isEmpty(proposals)) {
            return proposals;
        }

        final List<AutocompleteProposal> goodProposals = new ArrayList<>();

        for (final AutocompleteProposal proposal : proposals) {
            // Matching ignores case, and null entries are kept.
            if ((proposal != null) && StringUtils.equalsIgnoreCase(proposal.label, label)) {
                continue;
            }

            goodProposals.add(proposal);
        }

        return goodProposals;
    }

    private List<FavoritePlace> excludePlaces(final List<FavoritePlace> proposals, final String label) {
        if (StringUtils.isBlank(label) || CollectionUtils.isEmpty(proposals)) {
            return proposals;
        }

        final List<FavoritePlace> goodPlaces = new ArrayList<>();

        for (final FavoritePlace proposal : proposals) {
            final AutocompleteProposal autocompleteProposal = proposal.proposal;

            // Places without an attached proposal are always kept.
            if ((autocompleteProposal != null) && StringUtils.equalsIgnoreCase(autocompleteProposal.label, label)) {
                continue;
            }

            goodPlaces.add(proposal);
        }

        return goodPlaces;
    }

    public AutoCompletionResults getDefaultSuggestionList(final String label,
                                                          final String originLabel,
                                                          final String destinationLabel,
                                                          final FavoritePlaceStatus favoritePlaceStatus,
                                                          final boolean isGpsActive) {
        final AutoCompletionResults completionResults = new AutoCompletionResults();
        final RecentSearchDao dao = getRecentSearchDao();

        completionResults.recent = dao.getRecentSearches(label, RECENT_RESULTS_LIMIT, originLabel);

        completionResults.calendarEvents = calendarEventService.getFirstEvent();

        // With GPS on, the favourite places depend on location status; otherwise only the user's
        // own favourites are shown.
        completionResults.places = isGpsActive ? getFavoritePlacesService().getPlacesAccordingToGeoloc(favoritePlaceStatus) : getFavoritePlacesService().getUserOnlyFavoritePlaces();

        final AutoCompletionResults goodResults = excludeLabel(completionResults, originLabel);

        // The origin label is removed first. The destination label is removed only when one is
        // set.
        return StringUtils.isBlank(destinationLabel) ? goodResults : excludeLabel(goodResults, destinationLabel);
    }

    public AutoCompletionResults getDestinationSuggestionWithConstraint(final Context context,
                                                                        final String originLabel,
                                                                        String constraint,
                                                                        final boolean isGpsActive,
                                                                        @Nullable Location location) {
        final AutoCompletionResults completionResults = new AutoCompletionResults();

        completionResults.places = getFavoritePlacesService().getPlacesByQuery(context, constraint, isGpsActive);

        completionResults.recent = getRecentSearchDao().getRecentSearches(constraint, RECENT_RESULTS_LIMIT, originLabel);

        fillSuggestions(constraint, completionResults, getAutocompleteApi(), location);

        // The origin already chosen is removed so it cannot also be proposed as destination.
        return excludeLabel(completionResults, originLabel);
    }

    private void fillSuggestions(final String constraint,
                                 final AutoCompletionResults completionResults,
                                 final AutocompleteApi autocompleteApi,
                                 final Location location) {
        try {

            ProposalsResponse proposalsResponse;
            if (location == null) {
                // Without a known position, null coordinates are sent rather than a default point.
                proposalsResponse = autocompleteApi.proposals(constraint, null, null);
            } else {
                proposalsResponse = autocompleteApi.proposals(constraint, location.getLatitude(), location.getLongitude());
            }

            completionResults.addresses = proposalsResponse.addresses;
            completionResults.trainStations = proposalsResponse.trainStations;
            completionResults.metroStations = proposalsResponse.metroStations;
            completionResults.tramStations = proposalsResponse.tramStations;
            completionResults.busStations = proposalsResponse.busStations;
        } catch (ApiException e) {
            Timber.e(e, "Error while calling proposals. Using local completion.");

            // On API failure only train stations are rebuilt from the local table. Addresses,
            // metro, tram and bus lists are left untouched, so they remain null on a fresh result.
            final List<Station> stations = getStationDao().findStationsLabelsMatchingPattern(constraint, false);
            completionResults.trainStations = new ArrayList<>();
            for (Station station : stations) {
                completionResults.trainStations.add(station.toAutocompleteProposal());
            }
        }
    }

    public AutoCompletionResults getGlStations(final String constraint, final String originConstraint) {
        final AutoCompletionResults completionResults = new AutoCompletionResults();

        final AutocompleteApi autocompleteApi = getAutocompleteApi();

        try {
            final ProposalsResponse proposalsResponse = autocompleteApi.proposalsGL(constraint);
            // Only train stations are filled; all other categories stay null for the GL search.
            completionResults.trainStations = proposalsResponse.trainStations;
        } catch (ApiException e) {
            Timber.e(e, "Error while calling autocompletion API. Falling back to local completion.");
            final List<Station> stations = getStationDao().findStationsLabelsMatchingPattern(constraint, false);
            completionResults.trainStations = new ArrayList<>();
            for (Station station : stations) {
                completionResults.trainStations.add(station.toAutocompleteProposal());
            }
        }

        return completionResults;
    }

    public List<Station> getLocationGLSuggestionWithConstraint(@NonNull String constraint, @Nullable Double latitude, @Nullable Double longitude) {
        List<Station> stations = new ArrayList<>();
        AutocompleteApi autocompleteApi = getAutocompleteApi();
        try {
            // Both remote calls sit in one try block, so if either throws, the whole result comes
            // from the local station table.
            final LocationsResponse stationsTransport = autocompleteApi.stationsTransport(constraint, latitude, longitude);
            final ProposalsResponse proposals = autocompleteApi.proposalsGL(constraint);
            final Set<String> proposalIds = new HashSet<>();
            for (AutocompleteProposal proposal : proposals.trainStations) {
                // Train proposal ids carry a "train-" marker, for example "train-X", which becomes
                // "X" here. Only then can they match a location's uic, or its id when uic is
                // empty. Every occurrence of the marker is removed, not only a leading one.
                proposalIds.add(proposal.id.replace("train-", ""));
            }

            // Construct the list of stations from locations that match the GL query
            for (com.quavinia.fusion.api.model.Location location : stationsTransport.locations) {
                // Keeps only locations also returned by the GL proposals, so the result is the
                // intersection of the two responses.
                if (proposalIds.contains(!TextUtils.isEmpty(location.uic) ? location.uic : location.id)) {
                    final StationMetaData metaData = location.metadata;
                    if (metaData != null) {
                        // The line and Transilien lists are cleared on the response object itself
                        // before the Station is built from it.
                        metaData.gl = null;
                        metaData.transilienLines = null;
                    }

                    stations.add(new Station(location));
                }
            }
        } catch (ApiException e) {
            Timber.e(e, "Error while calling proposals. Using local completion.");

            stations = getStationDao().findStationsLabelsMatchingPattern(constraint, true);
        }

        return stations;
    }

    public List<Station> getLocationSuggestionWithConstraint(@NonNull String constraint, @Nullable Double latitude, @Nullable Double longitude) {
        List<Station> stations = new ArrayList<>();
        AutocompleteApi autocompleteApi = getAutocompleteApi();
        try {
            final LocationsResponse stationsTransport = autocompleteApi.stationsTransport(constraint, latitude, longitude);

            // Construct the list of stations from the returned locations
            for (com.quavinia.fusion.api.model.Location location : stationsTransport.locations) {
                stations.add(new Station(location));
            }
        } catch (ApiException e) {
            Timber.e(e, "Error while calling proposals. Using local completion.");

            stations = getStationDao().findStationsLabelsMatchingPattern(constraint, true);
        }

        return stations;
    }

    @NonNull
    public List<Station> getLocationSuggestionWithinArea(final double latitude,
                                                         final double longitude) {
        List<Station> stations = new ArrayList<>();
        final AutocompleteApi autocompleteApi = getAutocompleteApi();
        try {
            // An empty query with coordinates asks for stations around the point rather than
            // stations matching a text.
            final LocationsResponse stationsTransport = autocompleteApi.stationsTransport("", latitude, longitude);

            // Construct the list of stations from the returned locations
            for (final com.quavinia.fusion.api.model.Location location : stationsTransport.locations) {
                stations.add(new Station(location));
            }
        } catch (final ApiException e) {
            Timber.e(e, "Error while calling proposals. Using local completion to get local suggestions.");

            // The fallback searches the local table within a radius of 150 around the given point.
            stations = getStationDao().findStationsWithinArea(latitude, longitude, 150);
        }

        // sort stations with the distance from the current point
        sortStationsByDistance(stations, latitude, longitude);

        return stations;
    }

    public AutoCompletionResults getOriginSuggestionWithConstraint(final Context context,
                                                                   final String destinationLabel,
                                                                   String constraint,
                                                                   final boolean isGpsActive,
                                                                   @Nullable Location location) {
        final AutoCompletionResults completionResults = new AutoCompletionResults();

        completionResults.places = getFavoritePlacesService().getPlacesByQuery(context, constraint, isGpsActive);

        completionResults.recent = getRecentSearchDao().getRecentSearches(constraint, RECENT_RESULTS_LIMIT, destinationLabel);

        fillSuggestions(constraint, completionResults, getAutocompleteApi(), location);

        // The destination already chosen is removed so it cannot also be proposed as origin.
        return excludeLabel(completionResults, destinationLabel);
    }

    public void saveRecent(final AutocompleteProposal proposal) {
        // Proposals flagged as ignored are never written to the recent-search store.
        if (AutocompleteUtils.isIgnoredInRecentSearches(proposal)) {
            return;
        }

        getRecentSearchDao().saveOrUpdate(proposal);
    }

    /**
     * Created on first use from the application instance, then reused for this service's lifetime.
     */
    private RecentSearchDao getRecentSearchDao() {
        if (this.recentSearchDao == null) {
            this.recentSearchDao = new RecentSearchDao(MainApplication.getInstance());
        }

        return this.recentSearchDao;
    }

    private FavoritePlacesBusinessService getFavoritePlacesService() {
        if (this.favoritePlacesService == null) {
            this.favoritePlacesService = FavoritePlacesBusinessService.getInstance();
        }

        return this.favoritePlacesService;
    }

    /**
     * Built once with the realtime API configuration of the application and reused for every later
     * call.
     */
    private AutocompleteApi getAutocompleteApi() {
        if (this.autocompleteApi == null) {
            this.autocompleteApi = new AutocompleteApi(MainApplication.getInstance().getRealtimeApiConfig());
        }
        return this.autocompleteApi;
    }

    private StationDao getStationDao() {
        if (this.stationDao == null) {
            this.stationDao = new StationDao(MainApplication.getInstance());
        }

        return this.stationDao;
    }

    private void sortStationsByDistance(@NonNull List<Station> nearestStations, double latitude, double longitude) {
        // Ties within a type use distance, so when both are train stations the nearer one comes
        // first. A train station always precedes any non-train station. Stations matching none of
        // the checked types compare equal and keep their relative order, since Collections.sort is
        // stable.
        Collections.sort(nearestStations, (s1, s2) -> {
            // Rank by station type priority (train, transilien, RER, metro, bus, tram), then by distance within a type
            Integer result = compareByType(s1.isTrainStation(), s2.isTrainStation(), latitude, longitude, s1.getLatitude(), s1.getLongitude(), s2.getLatitude(), s2.getLongitude());
            if (result != null) {
                return result;
            }

            result = compareByType(s1.isTransilienOnlyStation(), s2.isTransilienOnlyStation(), latitude, longitude, s1.getLatitude(), s1.getLongitude(), s2.getLatitude(), s2.getLongitude());
            if (result != null) {
                return result;
            }

            result = compareByType(s1.isRerOnlyStation(), s2.isRerOnlyStation(), latitude, longitude, s1.getLatitude(), s1.getLongitude(), s2.getLatitude(), s2.getLongitude());
            if (result != null) {
                return result;
            }

            result = compareByType(s1.getType().equals(LocationType.metroStation), s2.getType().equals(LocationType.metroStation), latitude, longitude, s1.getLatitude(), s1.getLongitude(), s2.getLatitude(), s2.getLongitude());
            if (result != null) {
                return result;
            }

            result = compareByType(s1.getType().equals(LocationType.busStation), s2.getType().equals(LocationType.busStation), latitude, longitude, s1.getLatitude(), s1.getLongitude(), s2.getLatitude(), s2.getLongitude());
            if (result != null) {
                return result;
            }

            result = compareByType(s1.getType().equals(LocationType.tramStation), s2.getType().equals(LocationType.tramStation), latitude, longitude, s1.getLatitude(), s1.getLongitude(), s2.getLatitude(), s2.getLongitude());
            if (result != null) {
                return result;
            }

            return 0;
        });
    }
}
