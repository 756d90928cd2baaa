/*
 * Exercises the repeat-days screen against a TestBackend. Each test first stores an itinerary card
 * through ItineraryBusinessService, whose success callback puts the new card id in a queue. It
 * then opens ItineraryRepeatsActivity with that id and the server id the backend answered. The
 * tests wait for the days view to show the stored selection before acting. One edits and saves,
 * then reads the card back; one checks the switch when repetition is inactive; one clears the
 * stored JSON and checks that saving leaves the screen open.
 */
package com.quavinia.fusion.feature.itinerary.ui.repeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryRepetition;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.ui.component.DaysOfWeekView;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the repeat days of a saved itinerary are shown from its card, the changed days are stored on it, and the screen returns RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryRepeatsActivityTest {

    /**
     * Answers requests by path; each test answers the card-creation path with an id, which it
     * later passes to navigate together with the local card id.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Only the label is set; every other Location field keeps its default.
     */
    private static Location place(final String label) {
        final Location location = new Location();
        location.label = label;
        return location;
    }

    /** A saved trip from Paris to Lyon tomorrow, without repeat days. */
    private static Itinerary parisToLyonTomorrow() {
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = place("Paris");
        itinerary.destination = place("Lyon");
        itinerary.departureDate = DateTime.now().plusDays(1);
        // Arrival is departure plus 122 minutes, the same figure stored in duration, so both ways
        // of reading the trip's length agree.
        itinerary.arrivalDate = itinerary.departureDate.plusMinutes(122);
        itinerary.duration = 122;
        itinerary.itinerarySteps = new ArrayList<>();
        itinerary.referentielType = ReferentielType.SUM;
        return itinerary;
    }

    @Test
    public void chosenDaysAreStoredOnTheCard() throws Exception {
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-1\"}");
        final Itinerary itinerary = parisToLyonTomorrow();
        itinerary.repetition = new ItineraryRepetition();
        itinerary.repetition.repetitionActive = true;
        itinerary.repetition.favoriteDays = Collections.singletonList(DayOfWeek.MONDAY);
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        final ItineraryBusinessService service = new ItineraryBusinessService();
        // Success adds the new card's id to the queue and failure adds the string failure, so on
        // failure the cast below throws ClassCastException. If neither callback runs within 60
        // seconds, poll returns null and unboxing it throws NullPointerException.
        service.addItineraryToCards(itinerary, "u1", outcome::add, () -> outcome.add("failure"));
        final long cardId = (Long) outcome.poll(60, TimeUnit.SECONDS);

        final Application app = ApplicationProvider.getApplicationContext();
        // navigate builds the launch Intent from the local card id and the server id; setup drives
        // the activity through create, start and resume.
        final ItineraryRepeatsActivity activity = Robolectric.buildActivity(ItineraryRepeatsActivity.class,
                ItineraryRepeatsActivity.navigate(app, cardId, "srv-1")).setup().get();
        final DaysOfWeekView days = activity.findViewById(R.id.repeat_days);
        // Seeing the stored Monday means the card has been loaded and bound, so the edit that
        // follows applies to the loaded state.
        TestBackend.await(() -> days.getSelection().contains(DayOfWeek.MONDAY));
        days.updateSelection(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.FRIDAY));
        // Saving goes through the options menu item as a tap would; the test then waits until the
        // screen is finishing.
        shadowOf(activity).clickMenuItem(R.id.save);
        TestBackend.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The card is read on a worker thread, and get() blocks the test until it is done,
        // rethrowing any failure as ExecutionException.
        final Itinerary stored = Executors.newSingleThreadExecutor()
                .submit(() -> service.getSimpleItineraryCard(cardId, "srv-1").getItinerary()).get();
        assertTrue(stored.repetition.repetitionActive);
        // The days are compared as sets, so the order in which they are stored does not matter.
        assertEquals(new HashSet<>(Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)), new HashSet<>(stored.repetition.favoriteDays));
    }

    @Test
    public void daysStoredWithoutTheActiveFlagShowWithTheSwitchOff() throws Exception {
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-2\"}");
        final Itinerary itinerary = parisToLyonTomorrow();
        itinerary.repetition = new ItineraryRepetition();
        // repetitionActive is left at its default while a day is set, which is the case expected
        // to show with the switch off.
        itinerary.repetition.favoriteDays = Collections.singletonList(DayOfWeek.TUESDAY);
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        new ItineraryBusinessService().addItineraryToCards(itinerary, "u1", outcome::add, () -> outcome.add("failure"));
        final long cardId = (Long) outcome.poll(60, TimeUnit.SECONDS);

        final ItineraryRepeatsActivity activity = Robolectric.buildActivity(ItineraryRepeatsActivity.class,
                ItineraryRepeatsActivity.navigate(ApplicationProvider.getApplicationContext(), cardId, "srv-2")).setup().get();
        final DaysOfWeekView days = activity.findViewById(R.id.repeat_days);
        // Tuesday appearing shows the card has been bound; only after that is the switch state
        // meaningful.
        TestBackend.await(() -> days.getSelection().contains(DayOfWeek.TUESDAY));
        assertFalse(((SwitchCompat) activity.findViewById(R.id.repeat_activate)).isChecked());
    }

    @Test
    public void savingACardWhoseItineraryIsUnreadableKeepsTheScreen() throws Exception {
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-3\"}");
        final Itinerary itinerary = parisToLyonTomorrow();
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        new ItineraryBusinessService().addItineraryToCards(itinerary, "u1", outcome::add, () -> outcome.add("failure"));
        // The card is stored without a repetition; its json column is then cleared by direct SQL
        // on a worker thread.
        final long cardId = (Long) outcome.poll(60, TimeUnit.SECONDS);
        // the card's stored itinerary is empty, as when it could not be written as JSON
        Executors.newSingleThreadExecutor().submit(() -> MainApplication.getInstance().getDatabase().getOpenHelper()
                .getWritableDatabase().execSQL("UPDATE itineraryCard SET json = NULL WHERE _id = ?", new Object[]{cardId})).get();

        final ItineraryRepeatsActivity activity = Robolectric.buildActivity(ItineraryRepeatsActivity.class,
                ItineraryRepeatsActivity.navigate(ApplicationProvider.getApplicationContext(), cardId, "srv-3")).setup().get();
        // the card is read on the disk thread, then handed to the screen on the main thread
        final CountDownLatch read = new CountDownLatch(1);
        // A marker task on the disk executor counts the latch down once the tasks queued before it
        // have run, provided that executor runs tasks in order.
        AppExecutors.runOnDiskIO(read::countDown);
        assertTrue(read.await(60, TimeUnit.SECONDS));
        // Draining the main looper delivers the loaded card to the screen before the save tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(activity).clickMenuItem(R.id.save);
        // The looper is drained again so anything posted by the save runs before the check that
        // the screen stayed open.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
    }
}
