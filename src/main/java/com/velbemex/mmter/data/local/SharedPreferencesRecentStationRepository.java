package com.velbemex.mmter.data.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.RecentStationRepository;
import com.velbemex.mmter.domain.model.Station;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps at most REPOSITORY_LIMIT_SIZE stations as a JSON list, ordered oldest first and newest
 * last.
 */
@Singleton
public class SharedPreferencesRecentStationRepository implements RecentStationRepository {

    private static final int FIRST_ELEMENT = 0;
    private static final String EMPTY_LIST_JSON = "[]";

    private static final int REPOSITORY_LIMIT_SIZE = 5;
    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesRecentStationRepository(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }


    @Override
    public void addRecentSearch(Station station) {
        // Example: stored [A,B,C,D,E], add F gives six entries, so A is dropped, leaving
        // [B,C,D,E,F]. Adding C instead moves it to the end: [A,B,D,E,C]. Duplicate removal relies
        // on Station.equals.
        LinkedList<Station> recentStations = getRecentStations();
        // Avoids duplicates: an existing station is removed and added again at the end of the list (the most recent position).
        recentStations.remove(station);
        recentStations.add(station);
        // we remove the first element (the oldest added).
        if (recentStations.size() > REPOSITORY_LIMIT_SIZE)
            recentStations.removeFirst();

        String json = new Gson().toJson(recentStations);

        mSharedPreferences.putString(R.string.mmter_shared_preferences_recent_search, R.string.mmter_shared_preferences_recent_search_key_recent_stations, json);
    }

    @Override
    public List<Station> findRecentStationsByAscending(int number) {
        LinkedList<Station> recentStations = getRecentStations();
        Collections.reverse(recentStations);
        return recentStations.isEmpty() ? Collections.<Station>emptyList() : recentStations.subList(FIRST_ELEMENT, Math.min(recentStations.size(), number));
    }

    LinkedList<Station> getRecentStations() {
        // With nothing stored, the "[]" default makes Gson return an empty list instead of null.
        String json = mSharedPreferences.getString(R.string.mmter_shared_preferences_recent_search, R.string.mmter_shared_preferences_recent_search_key_recent_stations, EMPTY_LIST_JSON);
        Type listType = new TypeToken<LinkedList<Station>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

}
