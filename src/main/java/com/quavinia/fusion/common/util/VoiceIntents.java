package com.quavinia.fusion.common.util;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Entities;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.VoiceIntent;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteActivityBuilder;
import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItineraryTrainSearchActivity;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class VoiceIntents {

    /*
     *  Expected behaviour according to the intents
     *  * SEARCH : if fields missing, prefill them then start autocomplete, else start Itinerary results
     *  * STATION : if station missing, show error dialog, else start Train Boards screen
     *  * SEARCHTRAIN : start train search
     */
    private static void startSearch(final AppCompatActivity activity, final AutocompleteProposal origin, final AutocompleteProposal destination, final DateTime date) {
        // If no date, set current date
        LocalDateTime user_date = date != null ? date.toLocalDateTime() : LocalDateTime.now();

        // Use user location if there is no origin
        AutocompleteProposal user_origin = origin;
        // The fallback location proposal may itself be null, in which case the autocomplete screen
        // is opened instead.
        if (user_origin == null)
            user_origin = LocationUtils.makeMyLocationProposal(activity);

        // User destination is discarded if no ID
        AutocompleteProposal user_destination = (destination == null || destination.id == null) ? null : destination;

        // Start the autocomplete activity or Result activity, depending on the extracted values
        if (user_origin == null || user_destination == null) {
            AutocompleteActivityBuilder autocompleteActivityBuilder = new AutocompleteActivityBuilder.Builder(activity)
                    .origin(user_origin)
                    .destination(user_destination)
                    .build();
            Intent autocompleteIntent = AutocompleteActivity.navigate(autocompleteActivityBuilder);
            activity.startActivity(autocompleteIntent);
        } else {
            activity.startActivity(
                    ItinerarySearchActivity.navigate(activity, user_origin, user_destination, user_date, SearchType.DEPARTURE, null, false)
            );
        }
    }

    private static void startStationBoard(final AppCompatActivity activity, final Location station) {
        // If no station, show error dialog
        if (station == null)
            ApplicationUtils.makeErrorDialog(activity, activity.getString(R.string.Error_Station_Not_Found)).show();
        // Else start the train boards activity
        else
            activity.startActivity(StationBoardsActivity.navigate(activity, new Station(station), CardAnimationType.LEFT, true));

    }

    /**
     * Without a spoken date the search uses the current local time. The train number is passed on
     * as received, including null.
     */
    private static void startTrainSearch(final AppCompatActivity activity, final String trainNumber, final DateTime date) {
        LocalDateTime user_date = date != null ? date.toLocalDateTime() : LocalDateTime.now();
        activity.startActivity(ItineraryTrainSearchActivity.navigate(activity, trainNumber, user_date));
    }

    /**
     * Dispatches a parsed voice command to the matching screen. Unknown or missing intents show
     * the "not understood" error dialog.
     */
    public static void handle(final AppCompatActivity activity, final VoiceIntent result) {
        // Show an error message if the intent is not understood
        if (result.intent == null) {
            Timber.w("Did not understand intent from user : %s", result.retainedQuery);
            ApplicationUtils.makeErrorDialog(activity, activity.getString(R.string.Error_Voice_Command_Not_Understood)).show();
            return;
        }

        // Create an empty object to avoid NPE
        if (result.entities == null)
            result.entities = new Entities();

        // Hold fields to avoid multiple pointer navigations
        final AutocompleteProposal origin = result.entities.origin;
        final AutocompleteProposal destination = result.entities.destination;
        final DateTime date = result.entities.date;
        final String trainNumber = result.entities.trainNumber;
        final Location station = result.entities.station;

        // Start the correct activity depending on the extracted intent
        switch (result.intent) {
            case SEARCH:
                startSearch(activity, origin, destination, date);
                break;
            case STATION:
                startStationBoard(activity, station);
                break;
            case SEARCHTRAIN:
                startTrainSearch(activity, trainNumber, date);
                break;
            default:
                Timber.w("Unknown behaviour for " + result.intent + " intent.");
                ApplicationUtils.makeErrorDialog(activity, activity.getString(R.string.Error_Voice_Command_Not_Understood)).show();
                break;
        }
    }
}
