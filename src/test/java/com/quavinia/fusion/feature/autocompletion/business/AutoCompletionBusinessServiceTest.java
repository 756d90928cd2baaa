/*
 * Exercises AutoCompletionBusinessService directly, with no screen involved. The first test has
 * the TestBackend rule answer the proposals path with two stations and one address. It then asks
 * for origin suggestions for "lyon" and checks that the results keep the backend's sections and
 * order and that the request carried the query. The second test stores a calendar event one day
 * ahead through CalendarEventDao and checks that the default destination list, given an origin
 * label, offers that event. Robolectric uses MainApplication as the application for both tests.
 */
package com.quavinia.fusion.feature.autocompletion.business;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.dao.CalendarEventDao;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: a typed origin gives the sections of proposals the backend answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AutoCompletionBusinessServiceTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aTypedQueryGivesSectionsOfProposals() throws Exception {
        backend.answer("/autocomplete/proposals", "{\"trainStations\":[{\"label\":\"Lyon Part Dieu\",\"uic\":\"87723197\"},"
                + "{\"label\":\"Lyon Perrache\",\"uic\":\"87722025\"}],\"addresses\":[{\"label\":\"Rue de Lyon, Paris\"}]}");

        // Going by the signature overridden in AutoCompletionLoaderTest, the first null is the
        // destination label, false turns GPS off and the last null is the location, so only the
        // typed constraint shapes the request.
        final AutoCompletionResults results = new AutoCompletionBusinessService()
                .getOriginSuggestionWithConstraint(ApplicationProvider.getApplicationContext(), null, "lyon", false, null);

        // A size of 2 and the first uic show that both stations were read and kept in the
        // backend's order.
        assertEquals(2, results.trainStations.size());
        assertEquals("87723197", results.trainStations.get(0).uic);
        assertEquals("Rue de Lyon, Paris", results.addresses.get(0).label);
        assertEquals("lyon", backend.take("/autocomplete/proposals").getRequestUrl().queryParameter("q"));
    }

    /** The destination field, opened after an origin was chosen, still proposes the coming calendar event. */
    @Test
    public void theComingEventIsProposedOnceAnOriginIsChosen() throws Exception {
        final CalendarEvent event = new CalendarEvent();
        event.id = "101";
        event.label = "Reunion";
        event.location = "10 place Bellecour, Lyon";
        // 24 * 3600 * 1000 is 86,400,000 ms, which puts the event one day in the future, so it is
        // a coming event rather than a past one.
        event.startDate = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
        event.proposal = new AutocompleteProposal();
        event.proposal.label = "Place Bellecour, Lyon";
        // The event goes into the app's store before the query; the service call below is not
        // handed the event itself.
        new CalendarEventDao(ApplicationProvider.getApplicationContext()).createEvent(event);

        // The empty first argument with the origin label models a destination field opened with
        // nothing typed after an origin was chosen; a count of exactly one shows the event is
        // offered once.
        final AutoCompletionResults results = new AutoCompletionBusinessService()
                .getDefaultSuggestionList("", "Paris Gare de Lyon", null, null, false);

        assertEquals(1, results.calendarEvents.size());
        assertEquals("Reunion", results.calendarEvents.get(0).label);
    }
}
