package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.Station;

import java.util.List;

public interface RecentStationRepository {
    void addRecentSearch(Station station);

    /**
     * limit bounds how many stations are returned.
     */
    List<Station> findRecentStationsByAscending(int limit);
}
