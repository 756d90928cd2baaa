/*
 * Opens TrafficInfoActivity on its regional, Idf and national tabs against a stub Backend rule and
 * reads the texts on screen. Each test registers one canned JSON reply and, where needed, stores a
 * selection through TrafficInfoBusinessService before the screen starts. It then waits with
 * Backend.await until the expected texts appear. The regional and national tests also check the
 * query parameter the screen sent.
 */
package com.quavinia.fusion.feature.trafficinfo.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.Region;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the regional traffic tab lists the chosen region's strikes, disruptions, works and information cards from the backend. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * By default Robolectric's spinner reports every setSelection at once, even while the list binds the
     * region row; a device reports a changed selection after the spinner's layout, as this does.
     */
    @BeforeClass
    public static void spinnersReportSelectionsAsOnADevice() {
        // Setting the property in @BeforeClass puts it in place before any activity of this class
        // is built.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void theRegionalTabShowsTheRegionsDisruptions() throws Exception {
        // The reply lists the works before the strike, so the order check below proves the screen
        // puts strikes first.
        backend.answer("/line/regionInfos", "{\"region\":\"BRETAGNE\",\"disruptions\":["
                + "{\"type\":\"WORK\",\"title\":\"Travaux Rennes\",\"url\":\"https://www.example.org/t\"},"
                + "{\"type\":\"STRIKE\",\"title\":\"Greve Brest\",\"url\":\"https://www.example.org/g\"}],"
                + "\"infos\":[{\"type\":\"GENERIC\",\"content\":\"c\",\"title\":\"Horaires d'hiver\"}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        // The region is stored before launch, and the screen sends it as the region parameter
        // checked at the end.
        new TrafficInfoBusinessService().setRegionSelected(Region.BRETAGNE);

        final TrafficInfoActivity screen = Robolectric.buildActivity(TrafficInfoActivity.class,
                TrafficInfoActivity.navigateToRegion(context)).setup().get();

        Backend.await(() -> {
            final String texts = Backend.texts(screen);
            // indexOf gives positions in the string that Backend.texts builds, so a smaller index
            // means the strike comes before the works.
            return texts.contains("Greve Brest") && texts.indexOf("Greve Brest") < texts.indexOf("Travaux Rennes")
                    && texts.contains("Horaires d'hiver");
        });
        // The request is taken after the await, when the screen has already shown the reply.
        assertEquals("BRETAGNE", backend.take("/line/regionInfos").getRequestUrl().queryParameter("region"));
    }

    @Test
    public void theIdfTabShowsEachLinesDisruptionSummary() throws Exception {
        // Line A carries one traffic disruption, and the test looks for its summary rather than
        // its title.
        backend.answer("/line/now", "{\"infos\":[{\"line\":\"A\",\"work\":[],\"communityAlert\":[],\"traffic\":["
                + "{\"id\":\"d1\",\"title\":\"Incident\",\"summary\":\"Trafic interrompu a Nanterre\",\"categoryType\":\"TRAFFIC\"}]}]}");

        // navigate opens the screen on line A, with its third argument null.
        final TrafficInfoActivity screen = Robolectric.buildActivity(TrafficInfoActivity.class,
                TrafficInfoActivity.navigate(ApplicationProvider.getApplicationContext(), "A", null)).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Trafic interrompu a Nanterre"));
    }

    @Test
    public void theNationalTabShowsTheChosenZonesInformation() throws Exception {
        // g1 is in zone NORD and g2 only in SUD_EST, so only g1 belongs to the chosen zone.
        backend.answer("/line/gl/infos", "{\"infos\":[{\"id\":\"g1\",\"title\":\"Greve nationale\",\"type\":\"TRAFFIC\",\"zones\":[\"NORD\"]},"
                + "{\"id\":\"g2\",\"title\":\"Travaux a Marseille\",\"zones\":[\"SUD_EST\"]}]}");
        // The zone is stored before the screen starts and goes out as the zone parameter.
        new TrafficInfoBusinessService().setGLZoneInfoZoneSelected(GLZoneInfoZone.NORD);

        final TrafficInfoActivity screen = Robolectric.buildActivity(TrafficInfoActivity.class,
                TrafficInfoActivity.navigateToNational(ApplicationProvider.getApplicationContext())).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Greve nationale"));
        // -1 from indexOf means the SUD_EST item's title appears in no text on screen.
        assertEquals(-1, Backend.texts(screen).indexOf("Travaux a Marseille"));
        assertEquals("NORD", backend.take("/line/gl/infos").getRequestUrl().queryParameter("zone"));
    }
}
