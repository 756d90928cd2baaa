package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.utils.Strings;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StationsManager {

    /**
     * A station label may join several names with this character. Match positions are measured
     * from the start of the segment that contains them.
     */
    public static final char LABEL_SEPARATOR = '|';

    private static final List<Character> WORD_DELIMITERS;

    static {
        // Characters after which a new word starts inside a label segment.
        WORD_DELIMITERS = Arrays.asList(' ', '-', '\'');
    }

    final StationRepository mStationRepository;
    final RecentStationRepository mRecentStationRepository;

    @Inject
    public StationsManager(final StationRepository stationRepository,
                           final RecentStationRepository recentStationRepository) {
        mStationRepository = stationRepository;
        mRecentStationRepository = recentStationRepository;
    }

    /**
     * Ranks a match at a segment start first, then a match at a word start. Among those, equal
     * weights put the earlier match position first.
     */
    private int compare(final Station a, final Station b) {
        final int indexA = relativeIndexOf(a.getNormalizedLabel(), a.getIndexOf());
        final int indexB = relativeIndexOf(b.getNormalizedLabel(), b.getIndexOf());
        if (indexA == 0 && indexB == 0) {
            if (a.getWeight() == b.getWeight()) {
                return a.getIndexOf() - b.getIndexOf();
            } else {
                return 0;
            }
        } else if (indexA == 0) {
            return -1;
        } else if (indexB == 0) {
            return 1;
        }

        // A match index of 0 already returned above, so getIndexOf() is at least 1 here and
        // charAt(index - 1) stays in range.
        final boolean wordStartingA = WORD_DELIMITERS.contains(a.getNormalizedLabel().charAt(a.getIndexOf() - 1));
        final boolean wordStartingB = WORD_DELIMITERS.contains(b.getNormalizedLabel().charAt(b.getIndexOf() - 1));
        if (wordStartingA && wordStartingB) {
            if (a.getWeight() == b.getWeight()) {
                return a.getIndexOf() - b.getIndexOf();
            } else {
                return 0;
            }
        } else if (wordStartingA) {
            return -1;
        } else if (wordStartingB) {
            return 1;
        }

        return 0;
    }

    /**
     * Distance from the nearest preceding '|' (or the label start) to index. E.g. "Paris|Lyon"
     * with index 8 gives 8 - 6 = 2.
     */
    private int relativeIndexOf(final String s, final int index) {
        int result = index;
        while (result > 0 && s.charAt(result - 1) != LABEL_SEPARATOR) {
            result--;
        }
        return index - result;
    }

    public void addToRecentStations(final Station station) {
        mRecentStationRepository.addRecentSearch(station);
    }

    public Single<List<Station>> getMatchingStations(final String keyword) {
        final String normalizedSearch = Strings.normalize(keyword);
        // toSortedList waits for the source to complete, then sorts all emitted stations at once.
        return mStationRepository.findAll(normalizedSearch)
            .toSortedList(this::compare);
    }

    public List<Station> getRecentStations(final int size) {
        return mRecentStationRepository.findRecentStationsByAscending(size);
    }
}
