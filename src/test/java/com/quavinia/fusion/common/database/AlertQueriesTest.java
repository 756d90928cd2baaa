/*
 * Runs the train-alert and train-context queries against the app's database under Robolectric. The
 * first test saves an active alert for today's weekday that covers one train on one segment, then
 * stores disruption contexts for that train and for an unrelated one. It expects the service to
 * join them into a single TrainContext carrying the alert's stations and the stored disruption.
 * The second test shows that a disruption pushed with no station can later be cleared by a push
 * with an empty list. The third checks the lookup of a stored itinerary step by train number and
 * date.
 */
package com.quavinia.fusion.common.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.collection.LongSparseArray;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Segment;
import com.quavinia.fusion.api.model.TrainAlert;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.util.DayOfWeekUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.bo.AlertContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.dao.TrainContextDao;
import com.quavinia.fusion.feature.itinerary.dao.legacy.ItineraryCardIndexDao;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertQueriesTest {

    /**
     * The locations in these tests carry only a uic.
     */
    private static Location uic(String uic) {
        Location location = new Location();
        location.uic = uic;
        return location;
    }

    /**
     * Stores one TRAIN disruption context with a single disruption, passing now and one hour later
     * as its time bounds; every call uses the same station code, so only the train number differs.
     */
    private static void disrupt(TrainContextDao dao, String train, String description) {
        TrainDisruptionPayload payload = new TrainDisruptionPayload();
        payload.trainIdentifier = train;
        payload.transportationType = TransportationType.TRAIN;
        Disruption disruption = new Disruption();
        disruption.description = description;
        payload.disruptions = Collections.singletonList(disruption);
        DateTime now = DateTime.now();
        dao.insertDisruptionContext(train, TransportationType.TRAIN, "", "87686006", true, now,
                now.plusHours(1), payload, now);
    }

    @Test
    public void disruptedTrainOfAnActiveAlertIsFoundForToday() {
        Context context = ApplicationProvider.getApplicationContext();
        AlertsBusinessService service = new AlertsBusinessService();

        TrainAlert train = new TrainAlert();
        train.active = true;
        train.transportationInfo = new TransportationInfo();
        train.transportationInfo.number = "6611";
        train.transportationInfo.type = TransportationType.TRAIN;
        Segment segment = new Segment();
        segment.origin = uic("87686006");
        segment.destination = uic("87751008");
        segment.trains = Collections.singletonList(train);
        ItineraryAlerts alert = new ItineraryAlerts();
        alert.active = true;
        // Using the current weekday makes the alert apply whenever the test runs.
        alert.days = Collections.singletonList(DayOfWeekUtils.currentDayOfWeek());
        alert.segments = Collections.singletonList(segment);
        // The save must succeed, or the later join has no alert to match.
        assertTrue(service.saveItineraryAlerts(alert, -1));

        TrainContextDao trainContextDao = new TrainContextDao(context);
        // Train 6611 matches the number in the alert's TransportationInfo; 9999 below matches no
        // alert.
        disrupt(trainContextDao, "6611", "Retard de 20 min");
        // A disrupted train that no alert follows is not reported.
        disrupt(trainContextDao, "9999", "Train supprimé");

        // The service joins the saved alerts with the stored contexts; only the followed train
        // comes back.
        List<AlertContext> contexts = service.getDisruptedContextFromAlerts();
        assertEquals(1, contexts.size());
        TrainContext found = (TrainContext) contexts.get(0);
        assertEquals("87686006", found.getItineraryStep().origin.uic);
        assertEquals("87751008", found.getItineraryStep().destination.uic);
        // the alert notification names the train by this number
        assertEquals("6611", found.getTransportationInfo().number);
        assertEquals("Retard de 20 min", found.getDisruptions().get(0).description);
        // The count must agree with the size of the list.
        assertEquals(1, service.countDisruptedContextes());
    }

    @Test
    public void aClearedDisruptionOfATrainWithoutStationIsRemoved() {
        TrainContextDao dao = new TrainContextDao(ApplicationProvider.getApplicationContext());
        TrainDisruptionPayload payload = new TrainDisruptionPayload();
        payload.trainIdentifier = "7722";
        Disruption disruption = new Disruption();
        disruption.description = "Retard de 10 min";
        payload.disruptions = Collections.singletonList(disruption);
        DateTime now = DateTime.now();
        // the push gives no station for the train
        dao.insertDisruptionContext("7722", TransportationType.TRAIN, "", null, true, now, now.plusHours(1), payload, now);
        // A lookup with an empty station finds the context that was inserted with a null one.
        assertEquals(1, dao.getTrainDepartureContext("7722", TransportationType.TRAIN, "", "", now).getDisruptions().size());

        // the next push clears it
        payload.disruptions = Collections.emptyList();
        // Inserting again for the same train with an empty list replaces its disruptions instead
        // of adding a second context.
        dao.insertDisruptionContext("7722", TransportationType.TRAIN, "", null, true, now, now.plusHours(1), payload, now);
        assertTrue(dao.getTrainDepartureContext("7722", TransportationType.TRAIN, "", "", now).getDisruptions().isEmpty());
    }

    @Test
    public void trainNumberLookupReturnsTheStoredStepOfItsDay() {
        ItineraryCardIndexDao dao = new ItineraryCardIndexDao(ApplicationProvider.getApplicationContext());
        DateTime departure = new DateTime(2026, 3, 10, 8, 15);
        // Indexes card 42 under train 6611, with the departure, an arrival two hours later and the
        // two stations.
        dao.add(42L, "6611", departure, departure.plusHours(2), uic("87686006"), uic("87751008"));

        // Searching at noon on the departure day with the flag true finds the step; the next day
        // with true finds nothing; the exact departure with false finds it.
        LongSparseArray<ItineraryStep> steps = dao.findSteps("6611", departure.withTime(12, 0, 0, 0), true);
        assertEquals(1, steps.size());
        // Results are keyed by card id.
        ItineraryStep step = steps.get(42L);
        assertEquals("87751008", step.destination.uic);
        // The arrival comes back exact to the millisecond: the departure plus two hours.
        assertEquals(departure.plusHours(2).getMillis(), step.arrivalDate.getMillis());
        assertEquals(0, dao.findSteps("6611", departure.plusDays(1), true).size());
        assertEquals(1, dao.findSteps("6611", departure, false).size());
    }
}
