/*
 * Checks that screen extras passed in a Bundle are copied into the options view model by the
 * helper, and that the car flag also lands in the SavedStateHandle behind the model. The one test
 * builds a bundle with booleans, a serializable list, and a string stored under a key that
 * normally holds a boolean. It runs the copy once, then reads the model's getters and the handle.
 */
package com.quavinia.fusion.feature.itinerary.ui.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ItinerarySearchOptionsHelperTest {

    @Test
    public void searchOptionsFromTheScreenExtrasReachTheViewModelAndItsSavedState() {
        SavedStateHandle state = new SavedStateHandle();
        // The handle is kept in a local so that the last assertion can see what the copy wrote
        // into the model's saved state.
        ItinerarySearchOptionsViewModel model = new ItinerarySearchOptionsViewModel(state, new FilterExclusionsRepository());
        Bundle extras = new Bundle();
        extras.putBoolean("ARG_CAR", true);
        extras.putBoolean("EXTRA_SHOULD_DISPLAY_SORT_FILTER", false);
        extras.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", new ArrayList<>(Collections.singletonList(TransportType.TER)));
        extras.putString("ARG_COACH_SEARCH_ENABLED", "not a boolean");

        ItinerarySearchOptionsHelper.uiBundleToViewModelData(extras, model);

        assertTrue(model.carEnabled());
        // A false sort-filter flag is expected to become View.GONE, not INVISIBLE.
        assertEquals(View.GONE, model.sortVisibility());
        assertEquals(Collections.singletonList(TransportType.TER), model.transportModeFilters());
        // A value of the wrong type leaves the option as it was.
        assertEquals(false, model.coachSearchEnabled());
        assertEquals(Boolean.TRUE, state.get("CAR_ENABLED"));
    }
}
