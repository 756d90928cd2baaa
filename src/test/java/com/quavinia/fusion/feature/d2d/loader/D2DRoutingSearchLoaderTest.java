/*
 * Runs the door-to-door routing loader for a PRE leg against a scripted backend answer. The loader
 * is called on the test thread, and the test checks the rows it returns: one title row and one leg
 * row. The leg row holds the single PRE step and the gap before the main train. The test also
 * checks that the request sent to the backend carries the picked origin's label.
 */
package com.quavinia.fusion.feature.d2d.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.ui.routing.D2DResultsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: door-to-door leg editing, a picked origin gives the PRE legs that reach the main train, with the wait before it. */
@RunWith(RobolectricTestRunner.class)
public class D2DRoutingSearchLoaderTest {

    /**
     * Rule that serves the canned answers and records the requests the loader makes.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Builds the JSON of one TRANSPORTATION step with the given door-to-door category. Its
     * departure and arrival times fall on a fixed day at offset +01:00.
     */
    private static String step(final String category, final String from, final String to) {
        return "{\"type\":\"TRANSPORTATION\",\"doorToDoorCategory\":\"" + category + "\","
                + "\"departureDate\":\"2026-12-14T" + from + ":00+01:00\",\"arrivalDate\":\"2026-12-14T" + to + ":00+01:00\"}";
    }

    @Test
    public void aPickedOriginGivesThePreLegsAndTheWaitBeforeTheTrain() throws Exception {
        // the second itinerary has no PRE leg and is left out
        backend.answer("/itinerary/search/routing/pre", "{\"itineraries\":["
                + "{\"itinerarySteps\":[" + step("PRE", "09:00", "09:40") + "," + step("MAIN", "10:00", "12:00") + "]},"
                + "{\"itinerarySteps\":[" + step("MAIN", "10:00", "12:00") + "]}]}");
        // Only the label is set on the origin, and the request body is checked for that label
        // below.
        final AutocompleteProposal origin = new AutocompleteProposal();
        origin.label = "12 rue de la Paix, Paris";
        // The current itinerary has no steps of its own, so only the backend answer supplies legs.
        final Itinerary itinerary = new Itinerary();
        itinerary.itinerarySteps = new ArrayList<>();

        // loadInBackground is called directly, so the load runs on the test thread and finishes
        // before the asserts.
        final LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>> result = new D2DRoutingSearchLoader(
                ApplicationProvider.getApplicationContext(), origin, DoorToDoorCategory.PRE, itinerary, null).loadInBackground();

        assertTrue(result.isSuccess());
        final List<D2DResultsAdapter.D2DRoutingMean> rows = result.getResult();
        // Two rows: the title row, then one leg row from the first itinerary. The second itinerary
        // gives no row.
        assertEquals(2, rows.size());
        assertEquals(D2DResultsAdapter.D2DRoutingMean.TYPE_TITLE, rows.get(0).getType());
        final D2DResultsAdapter.D2DRoutingItem leg = (D2DResultsAdapter.D2DRoutingItem) rows.get(1);
        assertEquals(1, leg.steps.size());
        // The PRE step arrives at 09:40 and the MAIN step leaves at 10:00, which gives the
        // 20-minute interval.
        assertEquals(Duration.standardMinutes(20), leg.routingInterval);
        // take returns the recorded request for the path. Its body must include the origin label.
        final String body = backend.take("/itinerary/search/routing/pre").getBody().readUtf8();
        assertTrue(body, body.contains("12 rue de la Paix, Paris"));
    }
}
