/*
 * Drives the autocomplete screen end to end under Robolectric. The TestBackend rule serves a
 * canned proposals answer, and the activity is built with an origin already chosen. A destination
 * query is then typed, and the row showing the returned station is clicked. settle() gives
 * background work time to post its results and runs those posts on the main looper between steps,
 * and rowWithText() lays the list out so its rows exist before they are searched. The test walks
 * the started activities until it meets the itinerary search, then checks that the backend
 * received the typed query.
 */
package com.quavinia.fusion.feature.autocomplete_refonte.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteActivityBuilder;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: with the origin set, a typed destination lists the backend's proposals and picking one opens the search. */
@RunWith(RobolectricTestRunner.class)
public class AutocompleteActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Alternates a 50 ms sleep with draining the main looper, 30 times, so about 1.5 s pass for
     * other threads to post work and for those posts to run; anything posted after the last pass
     * is not seen by the next step.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View rowWithText(final RecyclerView recycler, final String text) {
        // A RecyclerView creates no child views until it is measured and laid out; the fixed 1080
        // by 5000 pixel size is tall enough to bind a short result list in full, while rows below
        // that height would not be created or found.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (contains(recycler.getChildAt(i), text)) {
                return recycler.getChildAt(i);
            }
        }
        // Null when no row holds the text; the caller then fails with a NullPointerException on
        // performClick.
        return null;
    }

    /**
     * Depth-first search through nested groups that matches only the exact text via contentEquals,
     * so a TextView whose text merely contains the wanted string does not count.
     */
    private static boolean contains(final View view, final String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPickedDestinationOpensTheSearch() throws Exception {
        backend.answer("/autocomplete/proposals", "{\"trainStations\":[{\"label\":\"Lyon Part Dieu\",\"uic\":\"87723197\",\"type\":\"TRAIN_STATION\"}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final AutocompleteProposal origin = new AutocompleteProposal();
        origin.label = "Paris Gare de Lyon";
        origin.type = "TRAIN_STATION";
        final AutocompleteActivity activity = Robolectric.buildActivity(AutocompleteActivity.class,
                AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(context).origin(origin).build())).setup().get();
        // Runs pending start-up tasks before typing, so the query is handled by a fully set-up
        // screen.
        settle();

        activity.onUserTyping(SearchType.ARRIVAL, "lyon", "", false);
        settle();
        rowWithText(activity.findViewById(R.id.recycler), "Lyon Part Dieu").performClick();
        settle();

        Intent search;
        do {
            // a first start may also open the location permission screen
            search = shadowOf(activity).getNextStartedActivity();
        } while (search != null && !ItinerarySearchActivity.class.getName().equals(search.getComponent().getClassName()));
        // getNextStartedActivity returns null once its queue is empty, so a null here means no
        // queued intent was for the itinerary search.
        assertNotNull(search);
        // Proves the proposals request seen by the backend carried the typed text, unchanged, as
        // its q parameter.
        assertEquals("lyon", backend.take("/autocomplete/proposals").getRequestUrl().queryParameter("q"));
    }
}
