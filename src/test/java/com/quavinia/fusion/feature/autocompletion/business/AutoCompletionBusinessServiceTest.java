package com.quavinia.fusion.feature.autocompletion.business;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;
import com.quavinia.fusion.feature.itinerary.TestBackend;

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

        final AutoCompletionResults results = new AutoCompletionBusinessService()
                .getOriginSuggestionWithConstraint(ApplicationProvider.getApplicationContext(), null, "lyon", false, null);

        assertEquals(2, results.trainStations.size());
        assertEquals("87723197", results.trainStations.get(0).uic);
        assertEquals("Rue de Lyon, Paris", results.addresses.get(0).label);
        assertEquals("lyon", backend.take("/autocomplete/proposals").getRequestUrl().queryParameter("q"));
    }
}
