/*
 * Opens TrainDetailsActivity through navigateFromAnywhere against a stub Backend and checks what
 * the screen shows and sends. The first test answers /train/stops with three stops, the first
 * carrying composition elements A1 and A2, and answers /train/composition with two components. It
 * waits until the station labels appear in travel order and the composition layout exists, then
 * checks the train number and affectation numbers sent. The second test finds the save button by
 * its text with the recursive find helper and clicks it. It then waits for an activity started
 * with an itinerary card id and checks that the number was posted to /itinerary/addFromDetail.
 */
package com.quavinia.fusion.feature.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.feature.station.Backend;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a train's details show its stops in order and the composition the backend gives for its coaches. */
@RunWith(RobolectricTestRunner.class)
public class TrainDetailsActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theTrainScreenShowsItsStopsAndItsComposition() throws Exception {
        // The first stop's composition elements supply the affectation numbers that the screen
        // then requests from /train/composition.
        backend.answer("/train/stops", "{\"trainLocation\":{\"fromUic\":\"87393009\"},\"stops\":["
                + "{\"stationUic\":\"87391003\",\"stationLabel\":\"Paris Montparnasse\",\"departureDate\":\"2030-01-01T10:00:00+01:00\","
                + "\"composition\":{\"elements\":[{\"affectationNumber\":\"A1\"},{\"affectationNumber\":\"A2\"}]}},"
                + "{\"stationUic\":\"87393009\",\"stationLabel\":\"Versailles\",\"arrivalDate\":\"2030-01-01T10:15:00+01:00\",\"departureDate\":\"2030-01-01T10:16:00+01:00\"},"
                + "{\"stationUic\":\"87394007\",\"stationLabel\":\"Chartres\",\"arrivalDate\":\"2030-01-01T11:00:00+01:00\"}]}");
        backend.answer("/train/composition", "{\"trainLength\":\"LONG\",\"components\":["
                + "{\"affectationNumber\":\"A1\",\"commercialName\":\"Regio2N\",\"coaches\":6,\"passengersCapacity\":500,\"trainComponentType\":\"DAILY\"},"
                + "{\"affectationNumber\":\"A2\",\"commercialName\":\"Regio2N\",\"coaches\":6,\"passengersCapacity\":500,\"trainComponentType\":\"DAILY\"}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final TransportationInfo info = new TransportationInfo();
        info.number = "16755";
        info.type = TransportationType.TRAIN;

        // The origin and destination UICs match the first and last stops in the reply.
        final TrainDetailsActivity screen = Robolectric.buildActivity(TrainDetailsActivity.class, TrainDetailsActivity.navigateFromAnywhere(context,
                "87391003", "87394007", info, new DateTime(2030, 1, 1, 10, 0), null, null, ReferentielType.SUM, true, false)).setup().get();

        Backend.await(() -> {
            final String texts = Backend.texts(screen);
            // The >= 0 check matters: a missing label gives -1, which is below any other index, so
            // the order checks alone would pass.
            return texts.indexOf("Paris Montparnasse") >= 0 && texts.indexOf("Paris Montparnasse") < texts.indexOf("Versailles")
                    && texts.indexOf("Versailles") < texts.indexOf("Chartres") && screen.findViewById(R.id.train_composition_layout) != null;
        });
        // The train number from TransportationInfo goes out as trainNumber.
        assertEquals("16755", backend.take("/train/stops").getRequestUrl().queryParameter("trainNumber"));
        // The two affectation numbers go out joined by a comma, in element order.
        assertEquals("A1,A2", backend.take("/train/composition").getRequestUrl().queryParameter("affectationnumbers"));
    }

    @Test
    public void followingTheTrainSavesItsJourneyAsACard() throws Exception {
        // Two stops and no composition are enough here, since this test is about saving.
        backend.answer("/train/stops", "{\"stops\":["
                + "{\"stationUic\":\"87391003\",\"stationLabel\":\"Paris Montparnasse\",\"departureDate\":\"2030-01-01T10:00:00+01:00\"},"
                + "{\"stationUic\":\"87581009\",\"stationLabel\":\"Bordeaux Saint-Jean\",\"arrivalDate\":\"2030-01-01T12:05:00+01:00\"}]}");
        // The reply to the save request has the same stations, and a duration of 125 matching
        // 10:00 to 12:05.
        backend.answer("/itinerary/addFromDetail", "{\"serverUid\":\"it-8541\",\"origin\":{\"uic\":\"87391003\",\"label\":\"Paris Montparnasse\"},"
                + "\"destination\":{\"uic\":\"87581009\",\"label\":\"Bordeaux Saint-Jean\"},\"departureDate\":\"2030-01-01T10:00:00+01:00\","
                + "\"arrivalDate\":\"2030-01-01T12:05:00+01:00\",\"duration\":125,\"itinerarySteps\":[]}");
        final TransportationInfo info = new TransportationInfo();
        info.number = "8541";
        info.type = TransportationType.TRAIN;
        final TrainDetailsActivity screen = Robolectric.buildActivity(TrainDetailsActivity.class, TrainDetailsActivity.navigateFromAnywhere(
                ApplicationProvider.getApplicationContext(), "87391003", "87581009", info, new DateTime(2030, 1, 1, 10, 0), null, null,
                ReferentielType.SUM, true, false)).setup().get();
        // The button is found by its displayed text, read from the same string resource the screen
        // uses.
        final String save = screen.getString(R.string.TrainDetails_Save_Travel);
        // The loop polls until a TextView with that text exists anywhere in the window's view
        // tree.
        Backend.await(() -> { Backend.texts(screen); return find(screen.getWindow().getDecorView(), save) != null; });

        find(screen.getWindow().getDecorView(), save).performClick();

        // A one-element array lets the lambda store the intent, because Java lambdas can only
        // capture effectively final locals.
        final Intent[] itineraries = new Intent[1];
        Backend.await(() -> {
            // getNextStartedActivity removes each intent as it reads it, so intents without the
            // card id are skipped and the wait goes on.
            final Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null && started.hasExtra("EXTRA_ITINERARY_CARD_ID")) {
                itineraries[0] = started;
            }
            return itineraries[0] != null;
        });
        // Any id above 0 passes; -1 is the default returned when the extra is absent.
        assertTrue(itineraries[0].getLongExtra("EXTRA_ITINERARY_CARD_ID", -1) > 0);
        // The train number must appear in the body posted to save the journey.
        assertTrue(backend.take("/itinerary/addFromDetail").getBody().readUtf8().contains("8541"));
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the given string,
     * returning the first match in child order, or null.
     */
    private static View find(final View view, final String text) {
        // contentEquals compares the string with the CharSequence from getText, which may be
        // styled text rather than a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any descendant matches.
        return null;
    }
}
