/*
 * Loads a train's free-seat answer from the local test backend. It checks that coaches are kept
 * whole, that only seats marked available are counted per coach and over the train, and that the
 * train number reaches the request.
 */
package com.quavinia.fusion.feature.freeseat.loader;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.FreeSeatsResponse;
import com.quavinia.fusion.feature.freeseat.business.FreeSeatBusinessService;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: the free seats of a train are its coaches with only the available seats left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class FreeSeatLoaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void onlyAvailableSeatsAreCounted() throws Exception {
        // Coach 12 has seats 41 and 43 available and 42 taken, so it counts 2. Coach 13's only
        // seat, 11, is taken, so it counts 0 and the train total is 2 + 0 = 2.
        backend.answer("/onBoard/freeSeats", "{\"coaches\":[{\"number\":\"12\",\"compartments\":[{\"seats\":["
                + "{\"number\":41,\"available\":true},{\"number\":42,\"available\":false},{\"number\":43,\"available\":true}]}]},"
                + "{\"number\":\"13\",\"compartments\":[{\"seats\":[{\"number\":11,\"available\":false}]}]}]}");

        final FreeSeatsResponse seats = new FreeSeatLoader(ApplicationProvider.getApplicationContext(), "87686006", "87751008",
                "6201", new DateTime(2026, 12, 14, 8, 30)).loadInBackground().getResult();

        // Coach 13 still appears with no free seat, so the answer keeps every coach rather than
        // dropping empty ones.
        assertEquals(2, seats.coaches.size());
        assertEquals(2, new FreeSeatBusinessService().getFreeSeatCount(seats.coaches.get(0)));
        assertEquals(2, new FreeSeatBusinessService().getFreeSeatCount(seats.coaches));
        assertEquals("6201", backend.take("/onBoard/freeSeats").getRequestUrl().queryParameter("trainNumber"));
    }
}
