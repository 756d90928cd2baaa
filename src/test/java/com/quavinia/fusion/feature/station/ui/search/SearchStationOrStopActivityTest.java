/*
 * Walks a station search end to end against canned backend answers. Typing a name fills the
 * results from the autocomplete answer, and tapping the first result yields the intent for the
 * boards screen, which the test then builds itself. The boards' update job is done by calling the
 * update service's onHandleWork directly. After that, both the departure and the arrival from the
 * bulk answer must show, and each recorded request is checked for the query it carried.
 */
package com.quavinia.fusion.feature.station.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.service.StationsUpdateService;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a station is searched by name, chosen, and its boards show the departures and arrivals the backend answers. */
@RunWith(RobolectricTestRunner.class)
public class SearchStationOrStopActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aSearchedStationOpensItsLiveBoards() throws Exception {
        backend.answer("/autocomplete/stationsTransport", "{\"locations\":[{\"uic\":\"87391003\",\"label\":\"Paris Montparnasse\","
                + "\"latitude\":48.84,\"longitude\":2.32,\"type\":\"trainStation\",\"metadata\":{\"gl\":true}}]}");
        // The bulk answer carries one gl departure naming Chartres and one arrival naming Le Mans,
        // so the final wait shows that both boards were filled.
        backend.answer("/station/trainBoards/bulk", "{\"boards\":[{\"uic\":\"87391003\",\"boards\":{\"stationUIC\":\"87391003\",\"gl\":{"
                + "\"departures\":{\"board\":[{\"destinationStationName\":\"Chartres\",\"platform\":\"3\",\"trainDate\":\"2030-01-01T10:00:00+01:00\","
                + "\"transportationInfo\":{\"number\":\"16755\",\"type\":\"TRAIN\"}}]},"
                + "\"arrivals\":{\"board\":[{\"destinationStationName\":\"Le Mans\",\"platform\":\"5\",\"trainDate\":\"2030-01-01T10:05:00+01:00\","
                + "\"transportationInfo\":{\"number\":\"8702\",\"type\":\"TRAIN\"}}]}}}}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final SearchStationOrStopActivity search = Robolectric.buildActivity(SearchStationOrStopActivity.class,
                SearchStationOrStopActivity.navigate(context)).setup().get();

        ((EditText) search.findViewById(R.id.station_autocomplete_et)).setText("montparnasse");
        final RecyclerView results = search.findViewById(R.id.station_autocomplete_rv);
        Backend.await(() -> Backend.texts(search).contains("Paris Montparnasse") && results.getChildCount() > 0);
        results.getChildAt(0).performClick();
        // Robolectric does not start the next activity. The intent is taken here and used below to
        // build StationBoardsActivity.
        final Intent boardsIntent = shadowOf(search).getNextStartedActivity();
        // The typed text must reach the request's q parameter unchanged, lowercase included.
        assertEquals("montparnasse", backend.take("/autocomplete/stationsTransport").getRequestUrl().queryParameter("q"));

        final StationBoardsActivity boards = Robolectric.buildActivity(StationBoardsActivity.class, boardsIntent).setup().get();
        // The boards title must equal the label of the chosen search result.
        assertEquals("Paris Montparnasse", boards.getTitle().toString());
        // The boards screen hands the request to its job service; the system's job scheduler runs it.
        assertTrue(context.getSystemService(JobScheduler.class).getPendingJob(10) != null);
        final StationsUpdateService service = Robolectric.buildService(StationsUpdateService.class).create().get();
        // onHandleWork is found by reflection and made accessible because it cannot be called
        // directly from here. Invoking it with the station's uic does the pending job's work on
        // the test thread.
        final Method onHandleWork = StationsUpdateService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, StationsUpdateService.getStationsUpdateIntent(context, "87391003"));
        // Idling the main looper runs whatever the service queued on the main thread before the
        // boards are read.
        shadowOf(Looper.getMainLooper()).idle();

        Backend.await(() -> Backend.texts(boards).contains("Chartres") && Backend.texts(boards).contains("Le Mans"));
        // getPath keeps the query string, so this check covers both the endpoint and the station
        // uic sent.
        assertEquals("/station/trainBoards/bulk?stationUICs=87391003", backend.take("/station/trainBoards/bulk").getPath());
    }
}
