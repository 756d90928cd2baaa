package com.quavinia.fusion.feature.autocompletion.bo;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;

import java.util.List;

/**
 * Holds each suggestion category separately; any list may stay null when its source was not
 * queried or its call failed.
 */
public class AutoCompletionResults {
    public List<AutocompleteProposal> recent;
    public List<FavoritePlace> places;
    public List<CalendarEvent> calendarEvents;
    public List<AutocompleteProposal> addresses;
    public List<AutocompleteProposal> trainStations;
    public List<AutocompleteProposal> metroStations;
    public List<AutocompleteProposal> tramStations;
    public List<AutocompleteProposal> busStations;
}
