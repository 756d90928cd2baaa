/*
 * Tests the itinerary business service against the local test backend and the Room card store. A
 * saved itinerary is posted to the user's itineraries endpoint, comes back as a card id and can be
 * read back as a card. A trip already under way still counts as planned. Results arrive through
 * callbacks, so each test funnels them into a blocking queue and waits on it.
 */
package com.quavinia.fusion.feature.itinerary.business;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.feature.itinerary.TestBackend;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: saving an itinerary sends it to the user's account and stores it as a card in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ItineraryBusinessServiceTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Builds a location with only its label set, which is all these checks read.
     */
    private static Location place(final String label) {
        final Location location = new Location();
        location.label = label;
        return location;
    }

    @Test
    public void aSavedItineraryBecomesACard() throws Exception {
        // The server id answered here is later paired with the card id to read the card back.
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-1\"}");
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = place("Paris");
        itinerary.destination = place("Lyon");
        itinerary.departureDate = DateTime.now().plusDays(1);
        itinerary.arrivalDate = itinerary.departureDate.plusMinutes(122);
        itinerary.duration = 122;
        itinerary.itinerarySteps = new ArrayList<>();
        itinerary.referentielType = ReferentielType.SUM;
        // Success adds the card id and failure adds the string "failure", so whichever happens
        // first is what the poll sees.
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        final ItineraryBusinessService service = new ItineraryBusinessService();

        service.addItineraryToCards(itinerary, "u1", outcome::add, () -> outcome.add("failure"));

        final Object cardId = outcome.poll(60, TimeUnit.SECONDS);
        // A timeout gives null and a failure gives the string; either one fails here with that
        // value as the message.
        assertTrue(String.valueOf(cardId), cardId instanceof Long);
        final String body = backend.take("/user/u1/itineraries").getBody().readUtf8();
        assertTrue(body, body.contains("\"label\":\"Lyon\""));
        // The card read runs on a separate thread because the test runs on Robolectric's main
        // thread, where Room by default refuses queries.
        final SimpleItineraryCard card = Executors.newSingleThreadExecutor()
                .submit(() -> service.getSimpleItineraryCard((Long) cardId, "srv-1")).get();
        assertEquals("Lyon", card.getItinerary().destination.label);
    }

    @Test
    public void aTripUnderWayIsStillPlanned() throws Exception {
        backend.answer("/user/u1/itineraries", "{\"id\":\"srv-2\"}");
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = place("Paris");
        itinerary.destination = place("Lille");
        // Departure 30 minutes ago and arrival 30 minutes ahead give the 60-minute duration and a
        // trip in progress when the test runs.
        itinerary.departureDate = DateTime.now().minusMinutes(30);
        itinerary.arrivalDate = DateTime.now().plusMinutes(30);
        itinerary.duration = 60;
        itinerary.itinerarySteps = new ArrayList<>();
        itinerary.referentielType = ReferentielType.SUM;
        final BlockingQueue<Object> outcome = new LinkedBlockingQueue<>();
        final ItineraryBusinessService service = new ItineraryBusinessService();
        service.addItineraryToCards(itinerary, "u1", outcome::add, () -> outcome.add("failure"));
        assertTrue(outcome.poll(60, TimeUnit.SECONDS) instanceof Long);

        final List<ItineraryCard> planned = Executors.newSingleThreadExecutor()
                .submit(service::getItinerariesCardsPlanned).get();
        // Uses anyMatch rather than a size check, so other cards in the planned list do not affect
        // the result.
        assertTrue(planned.stream().anyMatch(card -> "Lille".equals(card.getItinerary().destination.label)));
    }
}
