/*
 * Checks that building a Station from an API Location drops a transporter only when both its type
 * and its line repeat another one. Of two METRO "1" entries and one TRAM "1", two are kept.
 */
package com.quavinia.fusion.feature.station.bo;

import static org.junit.Assert.assertEquals;

import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.StationMetaData;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StationTest {

    /**
     * Sets only type and line on the transporter, the two fields the duplicate check is exercised
     * on here.
     */
    private static TransportationInfo transporter(final TransportationType type, final String line) {
        final TransportationInfo info = new TransportationInfo();
        info.type = type;
        info.line = line;
        return info;
    }

    @Test
    public void aMetroAndATramOfTheSameLineAreBothKept() {
        final Location location = new Location();
        location.uic = "87000000";
        location.label = "Gare";
        location.latitude = 48.8;
        location.longitude = 2.3;
        location.metadata = new StationMetaData();
        location.metadata.transporters = Arrays.asList(
                transporter(TransportationType.METRO, "1"),
                transporter(TransportationType.TRAM, "1"),
                transporter(TransportationType.METRO, "1"));

        // Three inputs form two distinct type-and-line pairs, METRO/1 twice and TRAM/1 once, so 2
        // is expected.
        assertEquals(2, new Station(location).getTransportationInfos().size());
    }
}
