package com.quavinia.fusion.feature.itinerarysearch.business;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerarySearchDeepLinkKeys;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;

import org.joda.time.LocalDateTime;

/**
 * Rebuilds a search's origin, destination and dates from an intent Bundle or a deep-link Uri. Each
 * source has its own key set.
 */
public class ItinerarySearchDeepLinkBusinessService {
    public static final String ACTION_SEARCH_ITINERARY_RESULT = "com.quavinia.fusion.ACTION_SEARCH_ITINERARY_RESULT";

    /** Context used for database access */
    @NonNull
    private final Context appContext;

    public ItinerarySearchDeepLinkBusinessService(Context context) {
        appContext = context;
    }

    @Nullable
    private AutocompleteProposal proposalFromUri(@NonNull Uri uri, @NonNull String labelKey, @NonNull String uicKey, @NonNull String longitudeKey, @NonNull String latitudeKey) {
        // Parameters extracted (ItinerarySearch keys)
        String originLabel = uri.getQueryParameter(labelKey);
        String originUic = uri.getQueryParameter(uicKey);

        String originLongitude = uri.getQueryParameter(longitudeKey);
        // A missing coordinate becomes 0, which computeAutocompleteProposal treats as absent.
        // Non-numeric text makes Double.valueOf throw NumberFormatException.
        double longitude = (StringUtils.isBlank(originLongitude) ? 0.0f : Double.valueOf(originLongitude));

        String originLatitude = uri.getQueryParameter(latitudeKey);
        double latitude = (StringUtils.isBlank(originLatitude) ? 0.0f : Double.valueOf(originLatitude));

        return computeAutocompleteProposal(originLabel, originUic, longitude, latitude);
    }

    @Nullable
    private AutocompleteProposal proposalFromBundle(@NonNull Bundle bundle, @NonNull String labelKey, @NonNull String uicKey, @NonNull String longitudeKey, @NonNull String latitudeKey) {
        // Parameters extracted (ItinerarySearch keys)
        String originLabel = bundle.getString(labelKey);
        String originUic = bundle.getString(uicKey);
        // A default of 0 keeps missing coordinates consistent with the Uri path, where 0 also
        // means absent.
        double longitude = bundle.getDouble(longitudeKey, 0);
        double latitude = bundle.getDouble(latitudeKey, 0);
        return computeAutocompleteProposal(originLabel, originUic, longitude, latitude);
    }


    @Nullable
    private LocalDateTime localDateTimeFromUri(@NonNull Uri uri, @NonNull String someDateTimeKey) {
        // Parsing, and the handling of a missing parameter, are left to TimeUtils.
        return TimeUtils.getLocalDateTimeFromUri(uri.getQueryParameter(someDateTimeKey));
    }

    @Nullable
    private LocalDateTime localDateTimeFromBundle(@NonNull Bundle bundle, @NonNull String someDateTimeKey) {
        // 0 stands for a missing date, so a stored value of exactly epoch 0 also yields null. The
        // millis are read in the default time zone.
        long ms = bundle.getLong(someDateTimeKey, 0);
        if (ms != 0) {
            return new LocalDateTime(ms);
        }
        return null;
    }

    /**
     * Returns null when there is no UIC and either the label is blank or a coordinate is exactly
     * 0. For example, with uic null, label "X", latitude 48.8 and longitude 0, the result is null.
     * Any UIC passes validation on its own.
     */
    @Nullable
    public AutocompleteProposal computeAutocompleteProposal(@Nullable String label,
                                                            @Nullable String uic,
                                                            double longitude,
                                                            double latitude) {
        // Validation, if uic is blank and label or longidude / latidude are blank proposal creation is impossible
        if (StringUtils.isBlank(uic) && (StringUtils.isBlank(label) || latitude == 0 || longitude == 0)) {
            return null;
        }

        // Building
        AutocompleteProposal proposal;
        // This tests for null, not blank. An empty UIC that passed validation through its label
        // and coordinates still goes to the station lookup.
        if (uic != null) {
            // In case Station given with uic, create station proposal
            StationDao stationDao = new StationDao(appContext);
            Station station = stationDao.findStationByUic(uic);
            if (station != null) {
                // A known station wins, and the caller's label and coordinates are ignored.
                proposal = station.toAutocompleteProposal();
            } else {
                // In case Station not found, simple proposal created
                proposal = new AutocompleteProposal();
                proposal.type = "trainStation";
                proposal.label = label;
                proposal.latitude = latitude;
                proposal.longitude = longitude;
                proposal.uic = uic;
            }
        } else {
            // In any other case, create address proposal
            proposal = new AutocompleteProposal();
            proposal.type = "address";
            proposal.label = label;
            proposal.latitude = latitude;
            proposal.longitude = longitude;
            proposal.uic = null;
        }
        return proposal;
    }

    /**
     * Bundle getters use the hyphenated SEARCH_ITINERARY keys.
     */
    public LocalDateTime getArrivalDate(@NonNull Bundle bundle) {
        return localDateTimeFromBundle(bundle, ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getArrivalDate());
    }

    public LocalDateTime getDepartureDate(@NonNull Bundle bundle) {
        return localDateTimeFromBundle(bundle, ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getDepartureDate());
    }

    public AutocompleteProposal getDestination(@NonNull Bundle bundle) {
        return proposalFromBundle(
                bundle,
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getDestinationLabel(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getDestinationUIC(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getDestinationLongitude(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getDestinationLatitude()
        );
    }


    public AutocompleteProposal getOrigin(@NonNull Bundle bundle) {
        return proposalFromBundle(
                bundle,
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getOriginLabel(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getOriginUIC(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getOriginLongitude(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY.getOriginLatitude()
        );
    }

    /**
     * Uri getters use the camelCase SEARCH_ITINERARY_APPUN keys.
     */
    public LocalDateTime getArrivalDate(@NonNull Uri uri) {
        return localDateTimeFromUri(uri, ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getArrivalDate());
    }

    public LocalDateTime getDepartureDate(@NonNull Uri uri) {
        return localDateTimeFromUri(uri, ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getDepartureDate());
    }

    public AutocompleteProposal getDestination(@NonNull Uri uri) {
        // Parameters extracted (ItinerarySearch keys)
        return proposalFromUri(
                uri,
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getDestinationLabel(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getDestinationUIC(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getDestinationLongitude(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getDestinationLatitude()
        );
    }

    public AutocompleteProposal getOrigin(@NonNull Uri uri) {
        return proposalFromUri(
                uri,
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getOriginLabel(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getOriginUIC(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getOriginLongitude(),
                ItinerarySearchDeepLinkKeys.SEARCH_ITINERARY_APPUN.getOriginLatitude()
        );
    }
}
