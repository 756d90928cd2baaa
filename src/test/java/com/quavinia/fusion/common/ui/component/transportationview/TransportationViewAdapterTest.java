/*
 * Feeds hand-built ItineraryStep objects to TransportationViewAdapter.getTransportationData and
 * checks the segment type and the items it yields. A metro step becomes MetroData, whose long
 * format shows the metro label and the line without its leading letter. A walk step becomes
 * WalkingData, and a transportation step without info, or no step at all, gives null.
 */
package com.quavinia.fusion.common.ui.component.transportationview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.ui.component.transportationview.models.MetroData;
import com.quavinia.fusion.common.ui.component.transportationview.models.WalkingData;
import com.quavinia.fusion.designsystemlib.view.Format;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.designsystemlib.view.ViewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Itinerary steps turned into the segments the transportation view draws. */
@RunWith(RobolectricTestRunner.class)
public class TransportationViewAdapterTest {
    /**
     * The application context resolves the string resources compared below.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void metroStepGivesMetroSegmentWithItsLineWithoutPrefix() {
        ItineraryStep step = new ItineraryStep();
        step.type = ItineraryStepType.TRANSPORTATION;
        step.transportationInfo = new TransportationInfo();
        step.transportationInfo.type = TransportationType.METRO;
        // "M4" is expected to show as "4" after the metro label in the long format.
        step.transportationInfo.line = "M4";
        step.transportationInfo.offerManager = "stiff";

        TransportationSegment segment = TransportationViewAdapter.getTransportationData(context, step);

        assertTrue(segment instanceof MetroData);
        List<ViewItem> longItems = segment.getViewItems(Format.LONG);
        // The long format is a single text item: the metro string, a space, then "4".
        assertEquals(Collections.singletonList(new ViewItem.Text(context.getString(R.string.transporter_metro) + " 4")), longItems);
        // The short format yields two items; only their count is checked.
        assertEquals(2, segment.getViewItems(Format.SHORT).size());
    }

    @Test
    public void walkStepIsWalkingAndMissingInfoGivesNothing() {
        ItineraryStep walk = new ItineraryStep();
        // No transportationInfo is set; the step type alone gives the walking segment.
        walk.type = ItineraryStepType.WALK;
        TransportationSegment segment = TransportationViewAdapter.getTransportationData(context, walk);
        assertTrue(segment instanceof WalkingData);
        assertEquals(context.getString(R.string.Accessibility_Transit_Walk), ((WalkingData) segment).getFullLabel());

        ItineraryStep noInfo = new ItineraryStep();
        noInfo.type = ItineraryStepType.TRANSPORTATION;
        // A transportation step that lacks info is expected to give null, not an exception.
        assertNull(TransportationViewAdapter.getTransportationData(context, noInfo));
        assertNull(TransportationViewAdapter.getTransportationData(context, null));
    }
}
