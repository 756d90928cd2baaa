/*
 * Calls StationsUpdateService.onHandleWork directly with a list of station UICs. It checks the
 * single bulk request sent to the Backend rule's server and what reaches listeners: boards go into
 * the TrainBoardsBuffer cache, and each station yields a StationViewResult, either updated or in
 * error. The main looper is drained after the work, so anything posted to the main thread has run
 * before the assertions. The second test registers buffer callbacks that unsubscribe while being
 * notified.
 */
package com.quavinia.fusion.feature.station.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.StationViewResult;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationsUpdateServiceTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void boardsOfSeveralStationsComeInOneRequestAndEachStationGetsItsBoardOrItsError() throws Exception {
        // One bulk answer mixes both outcomes: a board for 87391003 and an error object for
        // 87000000.
        backend.answer("/station/trainBoards/bulk", "{\"boards\":["
                + "{\"uic\":\"87391003\",\"boards\":{\"stationUIC\":\"87391003\",\"other\":{\"board\":["
                + "{\"destinationStationName\":\"Chartres\",\"platform\":\"3\",\"trainDate\":\"2026-12-14T10:00:00+01:00\"}]}}},"
                + "{\"uic\":\"87000000\",\"error\":{\"code\":\"SERVICE_UNAVAILABLE\",\"message\":\"indisponible\"}}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final List<StationViewResult> results = new ArrayList<>();
        // The subscription is made before the service runs, and addAll collects every list of
        // results it publishes.
        StationsUpdateService.subscribe(context, results::addAll);
        final StationsUpdateService service = Robolectric.buildService(StationsUpdateService.class).create().get();

        // Both UICs go in one intent, and the assertions below expect them to be sent in a single
        // request.
        service.onHandleWork(StationsUpdateService.getStationsUpdateIntent(context, new ArrayList<>(Arrays.asList("87391003", "87000000"))));
        shadowOf(Looper.getMainLooper()).idle();

        // The UICs are joined with a semicolon, which appears URL-encoded as %3B in the query.
        assertEquals("/station/trainBoards/bulk?stationUICs=87391003%3B87000000", backend.take("/station/trainBoards/bulk").getPath());
        assertEquals("Chartres", TrainBoardsBuffer.getInstance().getCache("87391003").other.board.get(0).destinationStationName);
        // Two results in input order: the first station updated, then the second carrying its own
        // UIC and the error status.
        assertEquals(2, results.size());
        assertEquals(StationViewResult.STATIONS_UPDATED, results.get(0).resultStatus);
        assertEquals("87000000", results.get(1).uic);
        assertEquals(StationViewResult.STATIONS_ERROR, results.get(1).resultStatus);
    }

    @Test
    public void everyCellOfAStationHearsItsErrorWhenEachLeavesOnHearingIt() throws Exception {
        backend.answer("/station/trainBoards/bulk", "{\"boards\":[{\"uic\":\"87000001\",\"error\":{\"code\":\"SERVICE_UNAVAILABLE\",\"message\":\"indisponible\"}}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final List<String> errors = new ArrayList<>();
        // Two callbacks wait on the same UIC, and each removes itself from the buffer inside
        // onError. The buffer's notification loop therefore sees its subscriber list shrink while
        // it runs.
        for (int i = 0; i < 2; i++) {
            TrainBoardsBuffer.getInstance().getCacheAsync("87000001", new TrainBoardsBuffer.Callback() {
                @Override public void onResultAvailable(TypedTrainBoardsPayload payload) { }
                @Override public void onLoadingStarted() { }
                @Override public void onError(String errorCode) {
                    errors.add(errorCode);
                    TrainBoardsBuffer.getInstance().unsubscribe("87000001", this);
                }
            });
        }
        final StationsUpdateService service = Robolectric.buildService(StationsUpdateService.class).create().get();

        service.onHandleWork(StationsUpdateService.getStationsUpdateIntent(context, new ArrayList<>(Arrays.asList("87000001"))));
        shadowOf(Looper.getMainLooper()).idle();

        // Both callbacks must be called: if the first removal made the loop skip the second, the
        // count would be 1.
        assertEquals(2, errors.size());
    }
}
