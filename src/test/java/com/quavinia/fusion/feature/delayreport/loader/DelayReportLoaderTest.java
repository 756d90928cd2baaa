package com.quavinia.fusion.feature.delayreport.loader;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: delay report search gives the delayed steps by departure time, and the chosen one its PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class DelayReportLoaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private static String itinerary(final String number, final String departure) {
        return "{\"origin\":{\"label\":\"Paris\"},\"destination\":{\"label\":\"Rouen\"},\"duration\":70,"
                + "\"itinerarySteps\":[{\"departureDate\":\"" + departure + "\",\"transportationInfo\":{\"number\":\"" + number + "\"}}]}";
    }

    @Test
    public void delayedStepsComeByDepartureAndTheChosenOneGetsItsPdf() throws Exception {
        backend.answer("/delays", "{\"itineraries\":[" + itinerary("3105", "2026-12-14T18:10:00+01:00") + ","
                + itinerary("3101", "2026-12-14T16:10:00+01:00") + "]}");
        backend.answer("/delays/pdf", "{\"url\":\"http://127.0.0.1/report-3101.pdf\"}");
        final Context context = ApplicationProvider.getApplicationContext();
        final AutocompleteProposal origin = new AutocompleteProposal();
        origin.label = "Paris";
        final AutocompleteProposal destination = new AutocompleteProposal();
        destination.label = "Rouen";

        final List<ItineraryStep> steps = new DelayReportLoader(context, origin, destination,
                new DateTime(2026, 12, 14, 19, 0)).loadInBackground().getResult();

        assertEquals(2, steps.size());
        assertEquals("3101", steps.get(0).transportationInfo.number);
        assertEquals("http://127.0.0.1/report-3101.pdf",
                new DelayReportPdfLoader(context, steps.get(0)).loadInBackground().getResult().url);
        final String body = backend.take("/delays/pdf").getBody().readUtf8();
        assertTrue(body, body.contains("3101"));
    }
}
