/*
 * Runs the itinerary details screen under Robolectric against the local test backend, opening on a
 * Paris-to-Lyon trip. It saves the trip through the save sheet as a scheduled card, then shares it
 * and adds it to a calendar. It checks that the sheet's result survives a trip to the background,
 * a screen recreation, and the replacement of an existing scheduled card. Background work is
 * waited for with TestBackend.await, and card lookups run on their own thread, keyed by the
 * itinerary.
 */
package com.quavinia.fusion.feature.itinerary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.CalendarContract;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: an itinerary's details screen shows it, saves it as a scheduled trip (a card in Room) and shares it. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryDetailsActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /** A place as the search answer gives it, with its type (the save sheet reads it). */
    private static Location station(final String label) {
        final Location location = new Location();
        location.label = label;
        location.type = LocationType.trainStation;
        return location;
    }

    /** A trip from Paris to Lyon leaving at the given time, as the search answer gives it. */
    private static Itinerary parisToLyon(final DateTime departureDate) {
        // Arrival is always departure plus 122 minutes, matching the duration, with no steps and
        // the SUM referential type.
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = station("Paris");
        itinerary.destination = station("Lyon");
        itinerary.departureDate = departureDate;
        itinerary.arrivalDate = itinerary.departureDate.plusMinutes(122);
        itinerary.duration = 122;
        itinerary.itinerarySteps = new ArrayList<>();
        itinerary.referentielType = ReferentielType.SUM;
        return itinerary;
    }

    @Test
    public void anItineraryIsShownSavedAndShared() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        // The stored user id u1 matches the /user/u1/itineraries path answered next.
        new EnvBackendDao(app).setUserId("u1");
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-1\"}");
        // whole seconds, as the backend gives them and the itinerary cache keeps them
        final Itinerary itinerary = parisToLyon(DateTime.now().plusDays(1).withMillisOfSecond(0));

        // The intent from Intents.itineraryActivity carries the itinerary. The screen's fragments
        // are looked up by tag once they exist.
        final ItineraryDetailsActivity activity = Robolectric.buildActivity(ItineraryDetailsActivity.class,
                Intents.itineraryActivity(app, itinerary, null, false)).setup().get();
        final FragmentManager screens = activity.getSupportFragmentManager();
        // Setup alone does not guarantee the header fragment is present, so the looper is idled
        // until it is added.
        TestBackend.await(() -> screens.findFragmentByTag("TAG_ITINERARY_HEADER") != null);
        ((ItineraryFragment) screens.findFragmentByTag("TAG_ITINERARY")).onSaveButtonPressed();
        // the sheet offers the scheduled card once it has found the itinerary unsaved
        TestBackend.await(() -> {
            // Each step can be null while the sheet is still being created, hence the chained
            // checks before testing for the listener.
            final DialogFragment sheet = (DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment");
            return sheet != null && sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.add_to_scheduled_card).hasOnClickListeners();
        });
        ((DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment")).getDialog()
                .findViewById(R.id.add_to_scheduled_card).performClick();
        // The sheet leaves the fragment manager once the save is done, which is the signal to look
        // the card up.
        TestBackend.await(() -> screens.findFragmentByTag("SaveItineraryBottomSheetFragment") == null);
        final ItineraryBusinessService cards = new ItineraryBusinessService();
        // getItineraryCardId is given the itinerary itself, so a non-null id shows the save stored
        // a card for it. It runs off the main thread because of Room.
        assertNotNull(Executors.newSingleThreadExecutor().submit(() -> cards.getItineraryCardId(itinerary)).get());

        // Sharing goes through a chooser whose EXTRA_INTENT is the ACTION_SEND intent carrying the
        // trip text.
        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the calendar check further on
        // sees only its own intent.
        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Lyon"));

        // with a calendar app on the device, the trip goes to it as an event at its times
        final ResolveInfo calendarApp = new ResolveInfo();
        // A fake calendar activity is registered for ACTION_INSERT on the events URI, so the
        // package manager resolves that intent.
        calendarApp.activityInfo = new ActivityInfo();
        calendarApp.activityInfo.packageName = "calendar.app";
        calendarApp.activityInfo.name = "calendar.app.EditEvent";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI), calendarApp);
        shadowOf(activity).clickMenuItem(R.id.add_to_calendar);
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        final Intent event = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarContract.Events.CONTENT_URI, event.getData());
        // The begin time must equal the departure instant in milliseconds; the default of 0 makes
        // a missing extra fail.
        assertEquals(itinerary.departureDate.getMillis(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void aSheetStoppedAndStartedAgainReportsItsSaveOnce() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        new EnvBackendDao(app).setUserId("u1");
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-1\"}");
        final Itinerary itinerary = parisToLyon(DateTime.now().plusDays(2).withMillisOfSecond(0));
        // The controller is kept so the test can drive the lifecycle later.
        final ActivityController<ItineraryDetailsActivity> controller = Robolectric.buildActivity(ItineraryDetailsActivity.class,
                Intents.itineraryActivity(app, itinerary, null, false)).setup();
        final FragmentManager screens = controller.get().getSupportFragmentManager();
        TestBackend.await(() -> screens.findFragmentByTag("TAG_ITINERARY") != null);
        // Each callback appends to this list, a card id on success and -1 on failure, so its size
        // counts reports of either kind.
        final List<Long> reported = new ArrayList<>();
        // The sheet is shown directly with this listener rather than through the save button, so
        // the list holds only this sheet's reports.
        SaveItineraryBottomSheetFragment.newInstance(itinerary, new SaveItineraryBottomSheetFragment.ItineraryScheduledSavedListener() {
            @Override public void onItineraryScheduledSavedSuccessfully(final long cardId) { reported.add(cardId); }
            @Override public void onItineraryScheduledSavedFailure() { reported.add(-1L); }
        }).show(screens, "SaveItineraryBottomSheetFragment");
        TestBackend.await(() -> {
            final DialogFragment sheet = (DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment");
            return sheet != null && sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.add_to_scheduled_card).hasOnClickListeners();
        });

        // the app goes to the background and comes back
        controller.pause().stop().restart().start().resume();
        // After the screen comes back, the test waits for the scheduled card button to be visible
        // again before pressing it.
        TestBackend.await(() -> ((DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment")).getDialog()
                .findViewById(R.id.add_to_scheduled_card).getVisibility() == android.view.View.VISIBLE);
        ((DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment")).getDialog()
                .findViewById(R.id.add_to_scheduled_card).performClick();
        // The sheet's removal marks the save as finished before the reports are counted.
        TestBackend.await(() -> screens.findFragmentByTag("SaveItineraryBottomSheetFragment") == null);

        // Exactly one report is expected for one press, even after the stop and restart; the list
        // itself is the failure message.
        assertEquals(reported.toString(), 1, reported.size());
    }

    @Test
    public void aSheetReplacingAScheduledCardStillReplacesItAfterTheScreenTurns() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        new EnvBackendDao(app).setUserId("u1");
        // The first save gets server id srv-old, which the replacement sheet is given below.
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-old\"}");
        final Itinerary scheduled = parisToLyon(DateTime.now().plusDays(1).withMillisOfSecond(0));
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        final ItineraryBusinessService cards = new ItineraryBusinessService();
        // The scheduled card is created through the service directly, not through the screen.
        cards.addItineraryToCards(scheduled, "u1", outcome::add, () -> outcome.add("failure"));
        // The poll yields the new card's id; the failure string or a timeout makes the cast or the
        // unboxing throw here.
        final long scheduledCardId = (Long) outcome.poll(60, TimeUnit.SECONDS);
        // The answer is replaced so the replacing save gets a distinct server id, srv-new.
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-new\"}");

        // the same trip an hour later, chosen to replace the scheduled card
        final Itinerary later = parisToLyon(scheduled.departureDate.plusHours(1));
        final ActivityController<ItineraryDetailsActivity> controller = Robolectric.buildActivity(ItineraryDetailsActivity.class,
                Intents.itineraryActivity(app, later, null, false)).setup();
        TestBackend.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("TAG_ITINERARY") != null);
        // This sheet is built with the itinerary fragment as its listener, plus the old card id
        // and server id, which turns its save into a replacement.
        SaveItineraryBottomSheetFragment.newInstance(later,
                (ItineraryFragment) controller.get().getSupportFragmentManager().findFragmentByTag("TAG_ITINERARY"), scheduledCardId, "srv-old")
                .show(controller.get().getSupportFragmentManager(), "SaveItineraryBottomSheetFragment");
        TestBackend.await(() -> {
            final DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("SaveItineraryBottomSheetFragment");
            return sheet != null && sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.add_to_scheduled_card).hasOnClickListeners();
        });

        // recreate destroys and rebuilds the activity as a configuration change does, and the
        // sheet must come back with its replacement data.
        controller.recreate();
        // The fragment manager is read again after recreation because the earlier one belonged to
        // the destroyed activity.
        final FragmentManager screens = controller.get().getSupportFragmentManager();
        TestBackend.await(() -> {
            final DialogFragment sheet = (DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment");
            return sheet != null && sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.add_to_scheduled_card).hasOnClickListeners();
        });
        ((DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment")).getDialog()
                .findViewById(R.id.add_to_scheduled_card).performClick();
        TestBackend.await(() -> screens.findFragmentByTag("SaveItineraryBottomSheetFragment") == null);

        // The old card is gone and the new trip has one, so the restored sheet still knew which
        // card to replace.
        assertNull(Executors.newSingleThreadExecutor().submit(() -> cards.getItineraryCardId(scheduled)).get());
        assertNotNull(Executors.newSingleThreadExecutor().submit(() -> cards.getItineraryCardId(later)).get());
    }

    @Test
    public void aSaveAfterTheScreenTurnsIsReportedToTheScreen() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        new EnvBackendDao(app).setUserId("u1");
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-1\"}");
        final ActivityController<ItineraryDetailsActivity> controller = Robolectric.buildActivity(ItineraryDetailsActivity.class,
                Intents.itineraryActivity(app, parisToLyon(DateTime.now().plusDays(3).withMillisOfSecond(0)), null, false)).setup();
        TestBackend.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("TAG_ITINERARY") != null);
        ((ItineraryFragment) controller.get().getSupportFragmentManager().findFragmentByTag("TAG_ITINERARY")).onSaveButtonPressed();

        // Recreating right after save is pressed means the sheet, and whatever it reports to, end
        // up on the rebuilt screen.
        controller.recreate();
        final FragmentManager screens = controller.get().getSupportFragmentManager();
        TestBackend.await(() -> {
            final DialogFragment sheet = (DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment");
            return sheet != null && sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.add_to_scheduled_card).hasOnClickListeners();
        });
        ((DialogFragment) screens.findFragmentByTag("SaveItineraryBottomSheetFragment")).getDialog()
                .findViewById(R.id.add_to_scheduled_card).performClick();
        TestBackend.await(() -> screens.findFragmentByTag("SaveItineraryBottomSheetFragment") == null);

        // the screen tells the user the trip is saved
        final ArrayList<android.view.View> shown = new ArrayList<>();
        // findViewsWithText searches the whole decor view for the success message, so a message
        // shown anywhere in the window counts.
        controller.get().getWindow().getDecorView().findViewsWithText(shown,
                controller.get().getString(R.string.overlay_save_itinerary_added_successfully_message), android.view.View.FIND_VIEWS_WITH_TEXT);
        // One match means the rebuilt screen, not the destroyed one, received the save result, and
        // only once.
        assertEquals(1, shown.size());
    }
}
