/*
 * Stubs the train-number search with one Paris Montparnasse to Chartres segment and opens
 * EditItineraryAlertActivity with an alerts deeplink for train 16755 on Mondays. It waits for the
 * segment to show and checks that the search request carried the number. It then taps the search
 * button and expects the success toast, an OK result and a finishing form. Last, it expects an
 * active entry on AlertsActivity.
 */
package com.quavinia.fusion.feature.alert.ui.itinerary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.AlertsActivity;
import com.quavinia.fusion.feature.station.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: an alert on a train number: the backend's search gives the train's segment, and the alert is saved. */
@RunWith(RobolectricTestRunner.class)
public class EditItineraryAlertActivityTest {

    /**
     * The Backend rule serves the canned answers and keeps the requests so that take can return
     * them.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aTrainNumberAlertIsSearchedThenSaved() throws Exception {
        backend.answer("/alert/searchByTrainNumber", "{\"segments\":[{\"origin\":{\"uic\":\"87391003\",\"label\":\"Paris Montparnasse\"},"
                + "\"destination\":{\"uic\":\"87394007\",\"label\":\"Chartres\"},\"trains\":[{\"active\":true,"
                + "\"departureTime\":\"2030-01-07T10:00:00+01:00\",\"arrivalTime\":\"2030-01-07T11:00:00+01:00\","
                + "\"transportationInfo\":{\"number\":\"16755\",\"type\":\"TRAIN\"}}]}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final EditItineraryAlertActivity form = Robolectric.buildActivity(EditItineraryAlertActivity.class,
                EditItineraryAlertActivity.navigateNew(context).setData(Uri.parse("appun://alerts?trainNumber=16755&days=monday"))).setup().get();

        Backend.await(() -> Backend.texts(form).contains("Chartres"));
        // take returns the recorded search request, whose JSON body must contain the number as a
        // quoted string.
        assertTrue(backend.take("/alert/searchByTrainNumber").getBody().readUtf8().contains("\"16755\""));
        // In this flow the fab_search button is the one that saves the alert.
        form.findViewById(R.id.fab_search).performClick();

        assertEquals(context.getString(R.string.Alert_Success_Created_Message), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The alerts tab lists it as active.
        final AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, AlertsActivity.navigate(context)).setup().get();
        // The alert counts as active once the alerts screen shows the enable word.
        Backend.await(() -> Backend.texts(alerts).contains(context.getString(R.string.Common_Word_Enable)));
    }
}
