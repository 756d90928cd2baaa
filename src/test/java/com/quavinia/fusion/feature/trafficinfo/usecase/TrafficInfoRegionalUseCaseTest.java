/*
 * Runs TrafficInfoRegionalUseCase against a local MockWebServer through a real LineApi and
 * LineRepository. The server answers once, with three regional items listed works first and strike
 * last. The test checks the request path and that regionalStatusItems returns the items in the
 * order strike, disruption, works.
 */
package com.quavinia.fusion.feature.trafficinfo.usecase;

import static org.junit.Assert.assertEquals;

import com.quavinia.fusion.feature.trafficinfo.domain.LineRepository;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoRegionalRepository;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalStatusItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.apis.LineApi;
import org.openapitools.client.models.Region;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TrafficInfoRegionalUseCaseTest {

    @Test
    public void regionInfosGiveStrikesThenDisruptionsThenWorks() throws Exception {
        MockWebServer server = new MockWebServer();
        // The Content-Type header marks the body as JSON, and the items are listed in the reverse
        // of the expected order.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"region\":\"BRETAGNE\",\"disruptions\":["
                        + "{\"type\":\"WORK\",\"title\":\"Travaux\",\"url\":\"https://www.example.org/t\"},"
                        + "{\"type\":\"DISRUPTION\",\"title\":\"Panne\",\"url\":\"https://www.example.org/p\"},"
                        + "{\"type\":\"STRIKE\",\"title\":\"Grève\",\"url\":\"https://www.example.org/g\"}]}"));
        // Binding to loopback on port 0 lets the system pick a free port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            // The trailing slash is cut from the server URL because the API adds paths that start
            // with /line; without the cut, the recorded path would start with //.
            TrafficInfoRegionalUseCase useCase = new TrafficInfoRegionalUseCase(
                    new LineRepository(new LineApi(server.url("/").toString().replaceAll("/$", ""))),
                    new TrafficInfoRegionalRepository());

            // The items are used straight away, so the call returns only after the reply has been
            // fetched and mapped.
            List<TrafficInfoRegionalStatusItem> items = useCase.regionalStatusItems(Region.BRETAGNE);

            // takeRequest gives the single request the server received, with the region sent as a
            // query parameter.
            RecordedRequest request = server.takeRequest();
            assertEquals("/line/regionInfos?region=BRETAGNE", request.getPath());
            // All three items come back, each cast to TrafficInfoRegionalDisruptionItem, ordered
            // STRIKE, DISRUPTION, WORK.
            assertEquals(3, items.size());
            assertEquals("Grève", ((TrafficInfoRegionalDisruptionItem) items.get(0)).regionDisruption.getTitle());
            assertEquals("Panne", ((TrafficInfoRegionalDisruptionItem) items.get(1)).regionDisruption.getTitle());
            assertEquals("Travaux", ((TrafficInfoRegionalDisruptionItem) items.get(2)).regionDisruption.getTitle());
        } finally {
            // Shutting down in finally frees the port even when an assert fails.
            server.shutdown();
        }
    }
}
