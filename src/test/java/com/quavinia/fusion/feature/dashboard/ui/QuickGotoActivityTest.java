package com.quavinia.fusion.feature.dashboard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a "go to" link with a destination text resolves it at the backend and opens the search from the current position. */
@RunWith(RobolectricTestRunner.class)
public class QuickGotoActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aDestinationTextOpensTheSearchFromHere() throws Exception {
        backend.answer("/autocomplete/proposals", "{\"trainStations\":[{\"label\":\"Lyon Part Dieu\",\"uic\":\"87723197\",\"type\":\"TRAIN_STATION\"}]}");
        final Application app = ApplicationProvider.getApplicationContext();
        // the location client is one per process: drop the one an earlier test's application made, with its cached fix,
        // and make it on this application, whose location service gets the fix below (each context has its own here)
        final Field client = LocationManagerClient.class.getDeclaredField("sLocationManagerClient");
        client.setAccessible(true);
        client.set(null, null);
        LocationManagerClient.getInstance(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        final Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.844);
        here.setLongitude(2.374);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        final QuickGotoActivity activity = Robolectric.buildActivity(QuickGotoActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("appun://goto?Lyon"), app, QuickGotoActivity.class)).setup().get();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(ItinerarySearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Lyon", backend.take("/autocomplete/proposals").getRequestUrl().queryParameter("q"));
    }
}
