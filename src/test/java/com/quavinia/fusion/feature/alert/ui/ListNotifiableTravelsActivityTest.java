/*
 * Saves an itinerary through ItineraryBusinessService against a TestBackend stub, then opens
 * ListNotifiableTravelsActivity and waits until the origin and destination show. It then checks
 * the formatted date and times, and checks that the repeat-day view shows Monday. The save's
 * success and failure callbacks feed one queue, so the test blocks until either arrives and tells
 * them apart by type.
 */
package com.quavinia.fusion.feature.alert.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryRepetition;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.common.ui.component.DaysOfWeekConsultView;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.station.Backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the travel notifications screen lists the saved itineraries from today on, each with its times, its stations and its repeat days. */
@RunWith(RobolectricTestRunner.class)
public class ListNotifiableTravelsActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Builds a Location with only its label set.
     */
    private static Location place(final String label) {
        final Location location = new Location();
        location.label = label;
        return location;
    }

    @Test
    public void aSavedItineraryShowsWithItsRepeatDays() throws Exception {
        // The stub answers the itinerary save for user u1 with a server id, so addItineraryToCards
        // can complete.
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-1\"}");
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = place("Paris");
        itinerary.destination = place("Lyon");
        // Departure is 10:00 tomorrow and arrival is 122 minutes later, at 12:02, which the
        // expected times below match. Using tomorrow keeps the itinerary inside the from-today-on
        // listing.
        itinerary.departureDate = DateTime.now().plusDays(1).withTime(10, 0, 0, 0);
        itinerary.arrivalDate = itinerary.departureDate.plusMinutes(122);
        itinerary.duration = 122;
        itinerary.itinerarySteps = new ArrayList<>();
        itinerary.referentielType = ReferentielType.SUM;
        itinerary.repetition = new ItineraryRepetition();
        itinerary.repetition.repetitionActive = true;
        itinerary.repetition.favoriteDays = Collections.singletonList(DayOfWeek.MONDAY);
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        new ItineraryBusinessService().addItineraryToCards(itinerary, "u1", outcome::add, () -> outcome.add("failure"));
        // Success delivers a Long and failure the string failure. poll waits up to 60 seconds and
        // returns null on timeout, so getClass then throws.
        assertEquals(Long.class, outcome.poll(60, TimeUnit.SECONDS).getClass());

        final ListNotifiableTravelsActivity screen = Robolectric.buildActivity(ListNotifiableTravelsActivity.class,
                ListNotifiableTravelsActivity.navigate(ApplicationProvider.getApplicationContext())).setup().get();

        // Waits until the screen's texts hold the origin and destination on consecutive lines,
        // which shows that the list has loaded.
        TestBackend.await(() -> Backend.texts(screen).contains("Paris\nLyon\n"));
        assertEquals(screen.getString(R.string.departure_and_arrival,
                itinerary.departureDate.toString(screen.getString(R.string.title_date_format)), "10:00", "12:02"),
                ((TextView) screen.findViewById(R.id.departure_and_arrival)).getText().toString());
        final DaysOfWeekConsultView days = screen.findViewById(R.id.repeat_days);
        assertEquals(View.VISIBLE, days.getVisibility());
        // Monday's day label is found by its DayOfWeek tag, and as the favorite day its text is
        // expected in white.
        assertEquals(Color.WHITE, ((TextView) days.findViewWithTag(DayOfWeek.MONDAY)).getCurrentTextColor());
    }
}
