/*
 * Checks how the library keeps its contract database in step with a MockWebServer that plays the
 * Box server's database endpoint. Each test builds an NfcTicketing pointed at that server, then
 * calls synchDatabaseData and getDatabaseData, waiting with blockingGet or a test observer. The
 * server's answer depends on the lastSyncDate query parameter. This lets the tests show two
 * things: the library sends back the dateOfLastUpdate of its previous answer, and it merges new
 * contracts into the ones it already holds. After every test the injector is reset and the server
 * shut down.
 */
package com.quavinia.nfc.box.client.nfclib;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.nfc.box.client.core.exceptions.TicketingException;
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector;
import com.quavinia.nfc.procedures.setting.Contract;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library synchronises its local contract database with the Box server. */
@RunWith(RobolectricTestRunner.class)
public class NfcTicketingDatabaseTest {

    private final MockWebServer box = new MockWebServer();

    /**
     * Builds the JSON of one contract whose partner id is P followed by the tariff and whose name
     * is Ticket followed by the tariff, so assertions can find each contract by either value.
     */
    private static String contract(String tariff) {
        return "{\"contractKey\":{\"contractTariff\":\"" + tariff + "\",\"providerId\":\"2\",\"applicationVersion\":\"1\","
                + "\"intercodeVersion\":\"2\",\"networkId\":\"250502\"},\"partnerContractId\":\"P" + tariff
                + "\",\"name\":\"Ticket " + tariff + "\",\"mask\":\"0\"}";
    }

    /**
     * Parses an ISO local date-time and converts it to epoch millis in the JVM's default zone; the
     * same conversion gives both the server's change thresholds and the expected lastSyncDate, so
     * the two compare exactly.
     */
    private static long millis(String date) {
        return LocalDateTime.parse(date).toDateTime().getMillis();
    }

    @After
    public void tearDown() throws Exception {
        DependencyInjector.reset();
        box.shutdown();
    }

    @Test
    public void fetchesOnlyWhatChangedSinceTheLastSynchronisation() throws Exception {
        // The Box server: the contracts changed after lastSyncDate (the bundled database is of 2024).
        box.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the database endpoint is served; any other path answers 404.
                if (!request.getRequestUrl().encodedPath().equals("/box/rest/mobile/v1/database")) {
                    return new MockResponse().setResponseCode(404);
                }
                long lastSync = Long.parseLong(request.getRequestUrl().queryParameter("lastSyncDate"));
                StringBuilder changed = new StringBuilder();
                for (String tariff : new String[] {"1", "2"}) {
                    // The change date of a contract is built by putting its tariff into the month,
                    // so tariff 1 changes one month before tariff 2, and a lastSyncDate between
                    // the two returns only contract 2.
                    if (millis("2026-1" + tariff + "-01T00:00:00") > lastSync) {
                        changed.append(changed.length() == 0 ? "" : ",").append(contract(tariff));
                    }
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                        "{\"dateOfLastUpdate\":\"2026-12-01T10:00:00.000\",\"contracts\":[" + changed + "]}");
            }
        });
        box.start();
        NfcTicketing nfcTicketing = new NfcTicketing.Builder(ApplicationProvider.getApplicationContext())
                .boxUrl(box.url("/").toString())
                .username("user")
                .password("secret")
                .serviceNfcId(12345)
                .build();

        // The first synchronisation starts from the bundled database's date, older than both
        // change dates, so both contracts come back and the count is 2.
        assertEquals(Integer.valueOf(2), nfcTicketing.synchDatabaseData().blockingGet());
        assertEquals("Ticket 2", nfcTicketing.getDatabaseData().blockingGet().getContracts().stream()
                .filter(c -> c.getPartnerContractId().equals("P2")).findFirst().get().getName());
        // The second call sends the server's dateOfLastUpdate, which is later than both change
        // dates, so nothing is returned and the count is 0.
        assertEquals(Integer.valueOf(0), nfcTicketing.synchDatabaseData().blockingGet());

        // Discards the first recorded request so that the next take returns the one made by the
        // second synchronisation.
        box.takeRequest();
        RecordedRequest second = box.takeRequest();
        assertEquals(String.valueOf(millis("2026-12-01T10:00:00")),
                second.getRequestUrl().queryParameter("lastSyncDate"));
        assertEquals("1.94.4", second.getHeader("X-LIB-MOBILE-VERSION"));
    }

    @Test
    public void aSynchronisationKeepsTheContractsThatDidNotChange() throws Exception {
        // The first synchronisation brings contract 1; the next one only contract 2, changed since.
        box.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The comparison is strict: after the first answer the library sends exactly the
                // first threshold, which is not below it, so the second call takes the other
                // branch and receives contract 2 with a later update date.
                boolean first = Long.parseLong(request.getRequestUrl().queryParameter("lastSyncDate"))
                        < millis("2026-11-01T00:00:00");
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                        "{\"dateOfLastUpdate\":\"" + (first ? "2026-11-01" : "2026-12-01") + "T00:00:00.000\","
                                + "\"contracts\":[" + contract(first ? "1" : "2") + "]}");
            }
        });
        box.start();
        NfcTicketing nfcTicketing = new NfcTicketing.Builder(ApplicationProvider.getApplicationContext())
                .boxUrl(box.url("/").toString())
                .username("user")
                .password("secret")
                .serviceNfcId(12345)
                .build();

        nfcTicketing.synchDatabaseData().blockingGet();
        nfcTicketing.synchDatabaseData().blockingGet();

        // Both partner ids being present shows that the second synchronisation added contract 2
        // without dropping contract 1, which it did not receive again.
        assertEquals(new HashSet<>(Arrays.asList("P1", "P2")), nfcTicketing.getDatabaseData().blockingGet().getContracts()
                .stream().map(Contract::getPartnerContractId).collect(Collectors.toSet()));
    }

    @Test
    public void readingTheDatabaseBeforeAnySynchronisationEndsInAnError() {
        // The bundled database holds no data from the Box server until a first synchronisation.
        NfcTicketing nfcTicketing = new NfcTicketing.Builder(ApplicationProvider.getApplicationContext())
                .boxUrl("http://127.0.0.1:1/")
                .username("user")
                .password("secret")
                .serviceNfcId(12345)
                .build();

        // The builder points at port 1 on the loopback address, where this test starts no server;
        // reading the database with no synchronisation done must end in a TicketingException.
        nfcTicketing.getDatabaseData().test().assertError(TicketingException.class);
    }
}
