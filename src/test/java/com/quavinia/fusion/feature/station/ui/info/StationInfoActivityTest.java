/*
 * Drives the station information screen under Robolectric. Each test builds a Location, opens
 * StationInfoActivity for it through navigate, and hands a service to onPressService with a bare
 * View as its row. The first test checks that the phone on the service page starts a dial intent.
 * The other three fix Joda's clock and check which opening hours the page reports for today.
 * servicePage holds the shared open-and-read steps, and day and everyDay build the opening data,
 * so each hours test only sets the clock and changes one day.
 */
package com.quavinia.fusion.feature.station.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.Phone;
import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a station's information lists its services; a service's page shows its phone, which calls it. */
@RunWith(RobolectricTestRunner.class)
public class StationInfoActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aServicesPageCallsItsPhone() throws Exception {
        final Location location = new Location();
        location.uic = "87686006";
        location.label = "Paris Gare de Lyon";
        location.type = LocationType.trainStation;
        // setup() takes the activity through create, start and resume, so its views exist before a
        // service is pressed.
        final StationInfoActivity screen = Robolectric.buildActivity(StationInfoActivity.class,
                StationInfoActivity.navigate(ApplicationProvider.getApplicationContext(), new Station(location))).setup().get();
        final StationService service = new StationService();
        service.name = "Accueil";
        service.phone = new Phone();
        service.phone.label = "Appeler l'accueil";
        service.phone.number = "0102030405";

        // as the services list does when a service's row is tapped
        final View row = new View(screen);
        row.setTransitionName("service_row");
        screen.onPressService(row, service);
        // Idling the main looper runs the work onPressService posted before the test waits for the
        // page's text.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> Backend.texts(screen).contains("Appeler l'accueil"));
        screen.findViewById(R.id.service_phone).performClick();

        // Robolectric records started activities instead of launching them. The next recorded
        // intent must be a dial, which opens the dialer with the number rather than placing the
        // call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
    }

    /**
     * Builds a day whose normal hours are open from open to close. holiDay and appointment keep
     * their defaults, and the returned normalDay can also be reused as holiday hours.
     */
    private static com.quavinia.fusion.api.model.OpeningDay day(final String open, final String close) {
        final com.quavinia.fusion.api.model.OpeningDay day = new com.quavinia.fusion.api.model.OpeningDay();
        day.normalDay = new com.quavinia.fusion.api.model.DetailOpeningHours();
        day.normalDay.open = true;
        day.normalDay.openHour = open;
        day.normalDay.closeHour = close;
        return day;
    }

    /**
     * Each weekday gets its own OpeningDay from a separate day call, so a test can change or null
     * one day without changing the others.
     */
    private static com.quavinia.fusion.api.model.Opening everyDay(final String open, final String close) {
        final com.quavinia.fusion.api.model.Opening opening = new com.quavinia.fusion.api.model.Opening();
        opening.monday = day(open, close);
        opening.tuesday = day(open, close);
        opening.wednesday = day(open, close);
        opening.thursday = day(open, close);
        opening.friday = day(open, close);
        opening.saturday = day(open, close);
        opening.sunday = day(open, close);
        return opening;
    }

    /** The texts of the page of a service with these opening hours, as a tap on its row opens it. */
    private static String servicePage(final com.quavinia.fusion.api.model.Opening opening) throws Exception {
        final Location location = new Location();
        location.uic = "87686006";
        location.label = "Paris Gare de Lyon";
        location.type = LocationType.trainStation;
        final StationInfoActivity screen = Robolectric.buildActivity(StationInfoActivity.class,
                StationInfoActivity.navigate(ApplicationProvider.getApplicationContext(), new Station(location))).setup().get();
        final StationService service = new StationService();
        service.name = "Accueil";
        service.opening = opening;
        final View row = new View(screen);
        row.setTransitionName("service_row");
        screen.onPressService(row, service);
        shadowOf(Looper.getMainLooper()).idle();
        // The page counts as ready when mainView is present rather than when a text appears,
        // because the expected text differs from test to test.
        Backend.await(() -> screen.findViewById(R.id.mainView) != null);
        return Backend.texts(screen);
    }

    @Test
    public void aServiceOpenUntilTwoInTheNightShowsOpenedAtOne() throws Exception {
        // 11 June 2025 is a Wednesday. At 01:00 it falls inside the span that opened at 22:00 on
        // Tuesday and runs to 02:00, so the page must report today's 22:00 to 02:00 hours as
        // opened.
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime(2025, 6, 11, 1, 0).getMillis());
        try {
            final String page = servicePage(everyDay("22:00", "02:00"));
            final String today = ApplicationProvider.getApplicationContext().getString(R.string.Opening_Hours_Today_Message, "22:00", "02:00");
            // The exact joining text between today's message and the opened label is part of the
            // expectation. A change in either string resource or in that separator fails the test,
            // and the page text is printed as the failure message.
            assertTrue(page, page.contains(today + " ,   " + ApplicationProvider.getApplicationContext().getString(R.string.Common_Opened)));
        } finally {
            // Restoring the system clock in finally keeps the fixed time out of later tests, even
            // when the assertion fails.
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void onEasterMondayTheServiceShowsItsHolidayHours() throws Exception {
        // Easter Sunday 2024 fell on 31 March.
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime(2024, 4, 1, 11, 0).getMillis());
        try {
            final com.quavinia.fusion.api.model.Opening opening = everyDay("08:00", "18:00");
            // 1 April 2024 is a Monday. Monday's normal hours stay 08:00 to 18:00 while its
            // holiDay gets 10:00 to 12:00, so the 10:00 to 12:00 text appears only if the page
            // treats that date as a holiday.
            opening.monday.holiDay = day("10:00", "12:00").normalDay;
            final String page = servicePage(opening);
            assertTrue(page, page.contains(ApplicationProvider.getApplicationContext().getString(R.string.Opening_Hours_Today_Message, "10:00", "12:00")));
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void aServiceWithoutHoursOnTuesdayShowsTheOtherDays() throws Exception {
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime(2025, 6, 11, 10, 0).getMillis());
        try {
            final com.quavinia.fusion.api.model.Opening opening = everyDay("08:00", "18:00");
            opening.monday.appointment = true;
            // The clock reads Wednesday 10:00. Monday is marked by appointment and Tuesday has no
            // entry at all, yet Wednesday's 08:00 to 18:00 must still appear as today's hours.
            opening.tuesday = null;
            final String page = servicePage(opening);
            assertTrue(page, page.contains(ApplicationProvider.getApplicationContext().getString(R.string.Opening_Hours_Today_Message, "08:00", "18:00")));
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }
}
