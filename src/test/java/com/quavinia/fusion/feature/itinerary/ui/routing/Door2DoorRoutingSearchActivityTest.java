/*
 * Opens the door-to-door routing search for an itinerary in the PRE category. It picks an origin
 * address through the autocompletion result the screen asks for, then starts the search.
 * TestBackend answers the pre-routing path with one itinerary of two steps, a PRE leg followed by
 * the MAIN train. The list is laid out until it has two children, a group header and the leg row,
 * whose text gives the gap before the train; the request body must contain the picked address.
 */
package com.quavinia.fusion.feature.itinerary.ui.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: from an itinerary's details, the way to the first train is searched from a picked address and its legs are listed under their title. */
@RunWith(RobolectricTestRunner.class)
public class Door2DoorRoutingSearchActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Builds one step's JSON; from and to are HH:mm times on a fixed day with a +01:00 offset, so
     * the gaps between steps depend only on these times.
     */
    private static String step(final String category, final String from, final String to) {
        return "{\"type\":\"TRANSPORTATION\",\"doorToDoorCategory\":\"" + category + "\","
                + "\"departureDate\":\"2026-12-14T" + from + ":00+01:00\",\"arrivalDate\":\"2026-12-14T" + to + ":00+01:00\"}";
    }

    @Test
    public void aPickedOriginListsTheLegsToTheTrain() throws Exception {
        // The PRE leg arrives at 09:40 and the MAIN train leaves at 10:00, a 20-minute gap, or 20
        // * 60_000 = 1,200,000 ms, the value formatted in the assertion below.
        backend.answer("/itinerary/search/routing/pre", "{\"itineraries\":[{\"itinerarySteps\":["
                + step("PRE", "09:00", "09:40") + "," + step("MAIN", "10:00", "12:00") + "]}]}");
        final Application app = ApplicationProvider.getApplicationContext();
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = new Location();
        itinerary.origin.label = "Paris Gare de Lyon";
        itinerary.itinerarySteps = new ArrayList<>();
        final Door2DoorRoutingSearchActivity activity = Robolectric.buildActivity(Door2DoorRoutingSearchActivity.class,
                Door2DoorRoutingSearchActivity.navigate(app, itinerary, DoorToDoorCategory.PRE, null)).setup().get();

        // the origin is picked in the autocompletion the field opens
        activity.findViewById(R.id.search_origin).performClick();
        // The origin field starts the autocompletion for a result; its intent is kept so that the
        // reply is matched to that request.
        final Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        final AutocompleteProposal address = new AutocompleteProposal();
        address.label = "12 rue de la Paix, Paris";
        address.type = "ADDRESS";
        // The picked proposal comes back with RESULT_OK under EXTRA_AUTOCOMPLETE_PROPOSAL, the
        // extra the screen reads.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("EXTRA_AUTOCOMPLETE_PROPOSAL", address));
        activity.findViewById(R.id.fab_search).performClick();

        final RecyclerView results = activity.findViewById(R.id.recycler);
        // Measure and layout run inside the wait, so each retry lays out whatever rows were bound
        // since the last check.
        TestBackend.await(() -> {
            results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            results.layout(0, 0, 1080, 1920);
            return results.getChildCount() == 2;
        });
        // Child 0 is the group header, whose title sits in the platform text1 view.
        assertEquals(activity.getString(R.string.Itinerary_Group_Other), ((TextView) results.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // the leg ends 20 minutes before the train
        assertEquals(activity.getString(R.string.Pre_Routing_Delay_Before_Train, DurationUtils.formatDuration(activity, 20 * 60_000L)),
                ((TextView) results.getChildAt(1).findViewById(R.id.routing_information)).getText().toString());
        // The picked address must appear in the body of the routing request.
        assertTrue(backend.take("/itinerary/search/routing/pre").getBody().readUtf8().contains("12 rue de la Paix, Paris"));
    }
}
