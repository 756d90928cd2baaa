package com.quavinia.fusion.feature.station.ui.trainboard;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bus stop has no train boards: its screen shows the next departures by line that the backend gives. */
@RunWith(RobolectricTestRunner.class)
public class StationBoardsActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aBusStopShowsItsNextDeparturesByLine() throws Exception {
        backend.answer("/ratp/nextDeparturesByLine", "{\"stopId\":\"STIF:StopArea:SP:1234\",\"nextDepartures\":["
                + "{\"line\":\"38\",\"direction\":\"Porte d'Orleans\",\"arrivalTimes\":[\"2030-01-01T10:05:00+01:00\"],\"realtime\":true}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final Location location = new Location();
        location.uic = "STIF:StopArea:SP:1234";
        location.label = "Luxembourg";
        location.latitude = 48.84;
        location.longitude = 2.34;
        location.type = LocationType.busStation;

        final StationBoardsActivity screen = Robolectric.buildActivity(StationBoardsActivity.class,
                StationBoardsActivity.navigate(context, new Station(location), null, false)).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Porte d'Orleans"));
        assertEquals("STIF:StopArea:SP:1234", backend.take("/ratp/nextDeparturesByLine").getRequestUrl().queryParameter("stopId"));
    }
}
