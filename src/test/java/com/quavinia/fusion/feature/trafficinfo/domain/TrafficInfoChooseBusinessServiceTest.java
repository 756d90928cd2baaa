package com.quavinia.fusion.feature.trafficinfo.domain;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel;
import com.quavinia.fusion.feature.station.Backend;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.models.AggregatedTrafficInfoResponse;
import org.openapitools.client.models.GLZoneInfoZone;
import org.robolectric.RobolectricTestRunner;

/** Job: the dashboard's traffic info card loads the information of the lines, region and national zone the user chose. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoChooseBusinessServiceTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aNationalZoneAloneIsLoaded() throws Exception {
        backend.answer("/line/infos/aggregated", "{\"glInfos\":[{\"id\":\"g1\",\"title\":\"Greve nationale\",\"type\":\"TRAFFIC\",\"zones\":[\"NORD\"]}]}");
        new TrafficInfoBusinessService().setGLZoneInfoZoneSelected(GLZoneInfoZone.NORD);
        TrafficInfoChooseDao dao = new TrafficInfoChooseDao(ApplicationProvider.getApplicationContext());
        dao.setNationalActivated(true);
        dao.saveNationalZoneSelected();

        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<AggregatedTrafficInfoResponse> response = new AtomicReference<>();
        TrafficInfoChooseBusinessService.getInstance().launchAsyncAggregated(new TrafficInfoViewModel(), r -> {
            response.set(r);
            done.set(true);
        });
        Backend.await(done::get);

        assertEquals("Greve nationale", response.get().getGlInfos().get(0).getTitle());
    }
}
