/*
 * Exercises the delay report search against the TestBackend rule, where answer registers a canned
 * JSON body for a path and take hands back the request recorded for that path, whose body is then
 * read as UTF-8. The first case calls both loaders' loadInBackground directly on the test thread,
 * and the PDF loader takes a step from the search result. The second drives the activity and its
 * result fragment across a recreate to compare the request bodies before and after. The third
 * binds two rows of the result adapter to check that rebinding a row resets its delay text.
 */
package com.quavinia.fusion.feature.delayreport.loader;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.app.Activity;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.client.JsonUtil;
import com.quavinia.fusion.feature.delayreport.ui.result.DelayReportResultListAdapter;
import com.quavinia.fusion.feature.delayreport.ui.DelayReportActivity;
import com.quavinia.fusion.feature.delayreport.ui.result.TERDelayReportResultListFragment;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job: delay report search gives the delayed steps by departure time, and the chosen one its PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class DelayReportLoaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Builds a one-step itinerary from Paris to Rouen lasting 70, with the given train number and
     * departure time, in the shape the /delays answer lists.
     */
    private static String itinerary(final String number, final String departure) {
        return "{\"origin\":{\"label\":\"Paris\"},\"destination\":{\"label\":\"Rouen\"},\"duration\":70,"
                + "\"itinerarySteps\":[{\"departureDate\":\"" + departure + "\",\"transportationInfo\":{\"number\":\"" + number + "\"}}]}";
    }

    @Test
    public void delayedStepsComeByDepartureAndTheChosenOneGetsItsPdf() throws Exception {
        // The server lists the 18:10 train before the 16:10 one, so 3101 coming first shows that
        // the loader sorts by departure instead of keeping the server's order.
        backend.answer("/delays", "{\"itineraries\":[" + itinerary("3105", "2026-12-14T18:10:00+01:00") + ","
                + itinerary("3101", "2026-12-14T16:10:00+01:00") + "]}");
        backend.answer("/delays/pdf", "{\"url\":\"http://127.0.0.1/report-3101.pdf\"}");
        final Context context = ApplicationProvider.getApplicationContext();
        final AutocompleteProposal origin = new AutocompleteProposal();
        origin.label = "Paris";
        final AutocompleteProposal destination = new AutocompleteProposal();
        destination.label = "Rouen";

        // loadInBackground runs synchronously here, so the result is ready without idling any
        // looper.
        final List<ItineraryStep> steps = new DelayReportLoader(context, origin, destination,
                new DateTime(2026, 12, 14, 19, 0)).loadInBackground().getResult();

        assertEquals(2, steps.size());
        assertEquals("3101", steps.get(0).transportationInfo.number);
        assertEquals("http://127.0.0.1/report-3101.pdf",
                new DelayReportPdfLoader(context, steps.get(0)).loadInBackground().getResult().url);
        // The PDF request must identify the chosen step, so its body has to carry that step's
        // train number, 3101.
        final String body = backend.take("/delays/pdf").getBody().readUtf8();
        // The body is passed as the message so that a failure prints what was actually sent.
        assertTrue(body, body.contains("3101"));
    }

    @Test
    public void aDatePickedBeforeRotationIsTheOneRefreshed() throws Exception {
        // An empty list is enough, since only the request bodies are compared.
        backend.answer("/delays", "{\"itineraries\":[]}");
        final AutocompleteProposal origin = new AutocompleteProposal();
        origin.label = "Paris";
        final AutocompleteProposal destination = new AutocompleteProposal();
        destination.label = "Rouen";
        final ActivityController<DelayReportActivity> controller = Robolectric.buildActivity(DelayReportActivity.class,
                DelayReportActivity.navigate(ApplicationProvider.getApplicationContext())).setup();
        // Yesterday at 19:00 is the first search date; the date picked later is three hours
        // earlier, at 16:00.
        final DateTime firstDate = DateTime.now().minusDays(1).withTime(19, 0, 0, 0);
        controller.get().onSearchDelayReport(origin, destination, firstDate);
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the first search's request so that the next take returns the one sent for the
        // picked date.
        backend.take("/delays");

        ((TERDelayReportResultListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_placeholder)).onDateChanged(firstDate.minusHours(3).toLocalDateTime());
        // The body of the search for the picked date, which the refresh after recreation must send
        // again unchanged.
        final String pickedSearch = backend.take("/delays").getBody().readUtf8();
        // Recreating destroys and rebuilds the activity and its fragment; if the picked date were
        // not kept across that, the refresh would fall back to the 19:00 search and the bodies
        // would differ.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ((TERDelayReportResultListFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_placeholder)).onRefresh();

        assertEquals(pickedSearch, backend.take("/delays").getBody().readUtf8());
    }

    /**
     * Parses a step with a scheduled 16:10 departure and 17:20 arrival; the actual arrival appears
     * in the JSON only when it is not null, so step(null) gives a step with no known delay.
     */
    private static ItineraryStep step(final String actualArrival) {
        return JsonUtil.fromJson("{\"origin\":{\"label\":\"Paris\"},\"destination\":{\"label\":\"Rouen\"},"
                + "\"departureDate\":\"2026-12-14T16:10:00+01:00\",\"arrivalDate\":\"2026-12-14T17:20:00+01:00\","
                + (actualArrival == null ? "" : "\"actualArrivalDate\":\"" + actualArrival + "\",")
                + "\"transportationInfo\":{\"number\":\"3101\"},\"disruptionsList\":[]}", ItineraryStep.class);
    }

    @Test
    public void aReusedRowShowsTheDelayOfItsOwnStep() {
        final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The click listener does nothing, since the case only binds rows.
        final DelayReportResultListAdapter adapter = new DelayReportResultListAdapter(screen, step -> { });
        // A bare FrameLayout serves as the parent for inflating the rows.
        final FrameLayout list = new FrameLayout(screen);
        final DelayReportResultListAdapter.DelayReportViewHolder fresh = adapter.onCreateViewHolder(list, 0);
        fresh.setData(step(null));

        // the row first showed a step 25 minutes late, then is reused for a step without a known arrival
        final DelayReportResultListAdapter.DelayReportViewHolder reused = adapter.onCreateViewHolder(list, 0);
        // An actual arrival of 17:45 against the scheduled 17:20 gives the 25 minutes.
        reused.setData(step("2026-12-14T17:45:00+01:00"));
        reused.setData(step(null));

        // Both rows end up bound to the same step, so equal content descriptions show that the
        // reused row dropped the 25-minute delay from its first binding.
        assertEquals(fresh.itemView.getContentDescription().toString(), reused.itemView.getContentDescription().toString());
    }
}
