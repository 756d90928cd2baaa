/*
 * Feeds one eligibility payload to RestaurantEligibilityBusinessService and asks for the bar
 * orders of an itinerary whose train steps each differ from it in one field. The payload and every
 * train step share the same origin code. Only the step matching on number and departure as well
 * must get an entry, carrying eligible and the menu URL.
 */
package com.quavinia.fusion.feature.restaurant.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.RestaurantEligibilityResponsePayload;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem;

import java.util.Arrays;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: a train's restaurant eligibility, received from the realtime channel, is found again for that train's step of an itinerary. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantEligibilityBusinessServiceTest {

    /**
     * Sets only the transport number, origin uic and departure date, using the payload's uic so
     * that the origin matches in every train step.
     */
    private static ItineraryStep train(final String number, final DateTime departure) {
        final ItineraryStep step = new ItineraryStep();
        step.transportationInfo = new TransportationInfo();
        step.transportationInfo.number = number;
        step.origin = new Location();
        step.origin.uic = "87686006";
        step.departureDate = departure;
        return step;
    }

    @Test
    public void theEligibilityIsFoundForItsTrainStepOnly() {
        final DateTime departure = new DateTime(2026, 12, 14, 8, 30);
        final RestaurantEligibilityResponsePayload payload = new RestaurantEligibilityResponsePayload();
        payload.number = "6201";
        payload.departureUIC = "87686006";
        payload.departureDate = departure;
        payload.eligible = true;
        payload.menuUrl = "http://127.0.0.1/menu";
        final RestaurantEligibilityBusinessService service = new RestaurantEligibilityBusinessService();

        service.addEligibilityMessage(payload);

        final ItineraryStep eligible = train("6201", departure);
        final Itinerary itinerary = new Itinerary();
        // An empty step, the matching train, another number at the same time, and the same number
        // a day later; only the second is expected to match.
        itinerary.itinerarySteps = Arrays.asList(new ItineraryStep(), eligible, train("6203", departure), train("6201", departure.plusDays(1)));
        final Map<ItineraryStep, BarOrderItem> orders = service.getItineraryBarOrders(itinerary);
        // A single entry shows that the empty step and both near misses got none.
        assertEquals(1, orders.size());
        assertTrue(orders.get(eligible).eligible);
        assertEquals("http://127.0.0.1/menu", orders.get(eligible).menuUrl);
    }
}
