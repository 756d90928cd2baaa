/*
 * Calls ODDisruptionBusinessService.getDisruptionTypeDeparture on one itinerary whose steps are
 * swapped between two checks, passing null for every other argument. The train helper builds each
 * step, optionally carrying a train-scoped cancellation.
 */
package com.quavinia.fusion.feature.oddisruption.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: an OD card shows a cancelled departure only when every train of the itinerary is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ODDisruptionBusinessServiceTest {

    /**
     * Builds a transportation step. When cancelled is set, the step gets a single CANCELLED
     * disruption scoped to TRAIN; otherwise its disruption list is not set at all.
     */
    private static ItineraryStep train(boolean cancelled) {
        final ItineraryStep step = new ItineraryStep();
        step.type = ItineraryStepType.TRANSPORTATION;
        if (cancelled) {
            final Disruption disruption = new Disruption();
            disruption.type = DisruptionType.CANCELLED;
            disruption.scope = DisruptionScopeType.TRAIN;
            step.disruptionsList = Collections.singletonList(disruption);
        }
        return step;
    }

    @Test
    public void theDepartureIsCancelledOnlyWhenEveryTrainIs() {
        final ODDisruptionBusinessService service = new ODDisruptionBusinessService();
        final Itinerary itinerary = new Itinerary();

        // With one cancelled train and one running train, no departure type is returned.
        itinerary.itinerarySteps = Arrays.asList(train(true), train(false));
        assertNull(service.getDisruptionTypeDeparture(itinerary, null, null, null, null));

        // With both trains cancelled, the departure is marked STATION_CANCELLED.
        itinerary.itinerarySteps = Arrays.asList(train(true), train(true));
        assertEquals(ODComponentDisruptionType.STATION_CANCELLED, service.getDisruptionTypeDeparture(itinerary, null, null, null, null));
    }
}
