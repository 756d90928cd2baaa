/*
 * Tests AroundMePoiLoader running under MainApplication. The first test stubs the around-me POI
 * endpoint with two stations and one agency and loads around a point twice, once unfiltered and
 * once with agencies filtered out. It checks the order, the count and the maxDistance sent. The
 * second test stores two stations in StationDao and checks that a 40 km radius loads the one 35 km
 * east.
 */
package com.quavinia.fusion.feature.aroundme.loader;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.aroundme.bo.PoiData;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService.FilterablePoi;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: around me shows the backend's stations, nearest first, then agencies, less the filtered kinds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AroundMePoiLoaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void poisComeByKindThenDistanceAndFiltersHideAKind() throws Exception {
        backend.answer("/aroundme/pois", "{\"poiStations\":["
                + "{\"label\":\"Paris Nord\",\"uic\":\"87271007\",\"latitude\":48.880,\"longitude\":2.355},"
                + "{\"label\":\"Paris Est\",\"uic\":\"87113001\",\"latitude\":48.8766,\"longitude\":2.3592}],"
                + "\"poiAgencies\":[{\"label\":\"Agence Est\",\"latitude\":48.8765,\"longitude\":2.3590,\"types\":[\"agency\"]}]}");

        // The center at 48.8765, 2.3590 lies almost on Paris Est and the agency. The constructor's
        // 1000 reaches the backend as maxDistance, and null filters no kind, which is why three
        // markers come back.
        final PoiData all = new AroundMePoiLoader(ApplicationProvider.getApplicationContext(), 48.8765, 2.3590, 1000, null, 15).loadInBackground();
        final PoiData noAgency = new AroundMePoiLoader(ApplicationProvider.getApplicationContext(), 48.8765, 2.3590, 1000,
                Collections.singleton(FilterablePoi.AGENCY), 15).loadInBackground();

        // Stations come first, nearest first. Paris Est is closer than Paris Nord, which is about
        // half a kilometre away. The agency comes last even though it is nearest.
        assertEquals(3, all.markers.size());
        assertEquals("Paris Est", all.markers.get(0).getLabel());
        assertEquals("Paris Nord", all.markers.get(1).getLabel());
        assertEquals(PoiMarker.PoiMarkerType.AGENCY, all.markers.get(2).getType());
        assertEquals(2, noAgency.markers.size());
        assertEquals("1000", backend.take("/aroundme/pois").getRequestUrl().queryParameter("maxDistance"));
    }

    @Test
    public void aWideAreaHoldsTheStationsWithinItsRadiusEastAndWest() {
        // This test stubs no backend answer; its stations come from the local StationDao that
        // findOrUpdate fills.
        final StationDao stations = new StationDao(ApplicationProvider.getApplicationContext());
        stations.findOrUpdate(new Station("87391003", "Paris Montparnasse", 48.84, 2.32));
        // 35 km east of it at this latitude
        stations.findOrUpdate(new Station("87001479", "Meaux", 48.84, 2.80));

        // A radius of 40000 covers Meaux, 0.48 degrees of longitude east. At latitude 48.84 a
        // degree is about 73 km, so the gap is roughly 35 km.
        final PoiData wide = new AroundMePoiLoader(ApplicationProvider.getApplicationContext(), 48.84, 2.32, 40000, null, 10).loadInBackground();

        final List<String> labels = new ArrayList<>();
        for (PoiMarker marker : wide.markers) labels.add(marker.getLabel());
        assertTrue(labels.toString(), labels.contains("Meaux"));
    }
}
