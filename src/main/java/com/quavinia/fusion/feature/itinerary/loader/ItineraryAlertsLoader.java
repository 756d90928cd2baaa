package com.quavinia.fusion.feature.itinerary.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.api.AlertApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;

import java.util.ArrayList;

import org.joda.time.LocalTime;

import timber.log.Timber;

/**
 * Searches alerts either by origin and destination or by train number. The constructor used fixes
 * the mode. API failures come back inside the result rather than being thrown.
 */
public class ItineraryAlertsLoader extends BaseLoader<LoaderResult<ItineraryAlerts>> {

    private final AlertsBusinessService alertsBusinessService;
    /** true si les paramètres origine/destination sont renseignés. false si c'est le numéro de train */
    private final boolean isOriginDestinationSearch;
    private final AutocompleteProposal origin;
    private final AutocompleteProposal destination;
    private final String trainNumber;
    private final ArrayList<DayOfWeek> daysOfWeek;
    private final LocalTime time;
    @Nullable
    private final ItineraryAlerts originalAlert;

    /**
     * Origin/destination mode. trainNumber stays null and is never read in this mode.
     */
    public ItineraryAlertsLoader(final Context context, final AutocompleteProposal pOrigin, final AutocompleteProposal pDestination, final ArrayList<DayOfWeek> pDaysOfWeek, final LocalTime pTime, @Nullable final ItineraryAlerts pOriginalAlert) {
        super(context);

        alertsBusinessService = new AlertsBusinessService();
        isOriginDestinationSearch = true;
        origin = pOrigin;
        destination = pDestination;
        daysOfWeek = pDaysOfWeek;
        time = pTime;
        trainNumber = null;
        originalAlert = pOriginalAlert;
    }

    /**
     * Train-number mode. Origin, destination and time stay null. loadInBackground does not pass
     * them on in this mode.
     */
    public ItineraryAlertsLoader(final Context context, final String pTrainNumber, final ArrayList<DayOfWeek> pDaysOfWeek, @Nullable final ItineraryAlerts pOriginalAlert) {
        super(context);

        alertsBusinessService = new AlertsBusinessService();
        isOriginDestinationSearch = false;
        origin = null;
        destination = null;
        daysOfWeek = pDaysOfWeek;
        time = null;
        trainNumber = pTrainNumber;
        originalAlert = pOriginalAlert;
    }

    @Override
    public LoaderResult<ItineraryAlerts> loadInBackground() {
        try {
            // originalAlert is passed in both modes and may be null.
            final ItineraryAlerts resultAlerts = isOriginDestinationSearch ? alertsBusinessService.searchODAlerts(origin, destination, daysOfWeek, time, originalAlert) : alertsBusinessService.searchTrainAlerts(trainNumber, daysOfWeek, originalAlert);
            return new LoaderResult<>(resultAlerts);
        } catch (AlertApi.AlertErrorException | ApiException pE) {
            Timber.e(pE, "Error while loading alerts");
            return new LoaderResult<>(pE);
        }
    }
}
