package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.ui.common.BaseView;

import java.util.List;

public interface StationsAutoCompleteView extends BaseView {

    /**
     * searchedText is the query these matches were found for.
     */
    void showMatchingStations(List<Station> stations, String searchedText);

    void showRecentStations(List<Station> stations);

    void showNoMatchingStationsView();

    void showEmptyStationsState();

    /**
     * The fragment forwards this station to its Listener.
     */
    void nextClickSelectStation(Station station);
}
