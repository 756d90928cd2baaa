/*
 * Checks which station card StationsLoader builds from the local database. A suggested station
 * saved through SuggestedStationBusinessService yields the suggested-board layout. Once the user
 * adds that station to the cards, the regular station-board layout takes its place. The station
 * row is created first with StationDao.findOrUpdate, and the loader is run again after each change
 * so each list reflects the current database.
 */
package com.quavinia.fusion.feature.station.loader;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.SuggestedStationTrainBoardsMessage;
import com.quavinia.fusion.api.model.SuggestedStationTrainBoardsPayload;
import com.quavinia.fusion.api.model.UserTrainStation;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationsLoaderTest {

    /**
     * Runs the loader synchronously and keeps only the layouts of station-board cells, so any
     * other cells it returns don't affect the comparisons.
     */
    private static List<Integer> stationCellLayouts(Context context) {
        final List<Integer> layouts = new ArrayList<>();
        for (BindableViewModel<?> cell : new StationsLoader(context).loadInBackground()) {
            if (cell instanceof StationBoardCellViewModel) {
                layouts.add(((StationBoardCellViewModel) cell).getLayoutRes());
            }
        }
        return layouts;
    }

    @Test
    public void aSuggestedStationShowsUntilTheUserSavesAStationCard() {
        final Context context = ApplicationProvider.getApplicationContext();
        // findOrUpdate returns the stored Station, and that object is what addStationToCards
        // receives later.
        final Station station = new StationDao(context).findOrUpdate(new Station("87391003", "Paris Montparnasse", 48.84, 2.32));
        final UserTrainStation suggested = new UserTrainStation();
        suggested.uic = "87391003";
        suggested.label = "Paris Montparnasse";
        suggested.type = LocationType.trainStation;
        final SuggestedStationTrainBoardsMessage message = new SuggestedStationTrainBoardsMessage();
        message.payload = new SuggestedStationTrainBoardsPayload();
        message.payload.trainStations = Collections.singletonList(suggested);
        // The suggestion names the same UIC and label as the stored station row.
        new SuggestedStationBusinessService().saveSuggestedStationToDb(message);

        assertEquals(Collections.singletonList(R.layout.card_suggested_station_board), stationCellLayouts(context));

        new StationCardBusinessService().addStationToCards(station);
        // After the card is saved, the list holds one regular card and no suggested card, so the
        // suggestion is not shown next to a saved card for the same station.
        assertEquals(Collections.singletonList(R.layout.card_station_board), stationCellLayouts(context));
    }
}
