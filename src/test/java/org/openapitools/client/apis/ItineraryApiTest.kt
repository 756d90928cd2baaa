/*
 * Checks the ItineraryApi and OrdersApi clients against a MockWebServer. Each test queues one
 * canned answer and calls the client with the server's base URL. It then reads back the single
 * recorded request to check its method, path, headers and JSON body, and checks the parsed model
 * or the thrown error. setUp gives each test a fresh server and tearDown shuts it down, so queued
 * answers never carry over between tests.
 */
package org.openapitools.client.apis

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.AutocompleteProposal
import org.openapitools.client.models.ItinerariesSearchRequest
import org.openapitools.client.models.MaasVTCCancelReason
import org.openapitools.client.models.MaasVTCCancelRequest
import org.openapitools.client.models.NotFound
import org.openapitools.client.models.ReferentielType
import org.openapitools.client.models.SearchType
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/** Requests with a JSON body, path parameters and headers, and answers parsed into the models. */
@RunWith(RobolectricTestRunner::class)
class ItineraryApiTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = MockWebServer()
        // Port 0 lets the system pick a free port on the loopback interface, and server.url()
        // later gives the actual base URL.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun itinerarySearchPostsTheRequestAndParsesTheItineraries() {
        // The answer includes unknownField, which the test never reads, so the call must skip
        // unknown keys rather than fail while parsing.
        server.enqueue(MockResponse().setBody("""{"alternative":false,"itineraries":[{
            "origin":{"label":"Paris"},"destination":{"label":"Lyon"},
            "departureDate":"2026-12-14T10:00:00+01:00","arrivalDate":"2026-12-14T12:02:00+01:00",
            "duration":122,"itinerarySteps":[],"referentielType":"SUM","unknownField":1}]}"""))
        // The date is built at 09:00 UTC, so the body check below expects the ISO form ending in Z
        // rather than a numeric offset.
        val request = ItinerariesSearchRequest.defaultTestsConstructor(
            origin = AutocompleteProposal.defaultTestsConstructor(label = "Paris"),
            date = ZonedDateTime.of(2026, 12, 14, 9, 0, 0, 0, ZoneOffset.UTC),
            searchType = SearchType.DEPARTURE
        )

        // server.url("/") is the server root, so the recorded path shows exactly the path the
        // client adds.
        val response = ItineraryApi(server.url("/").toString()).itinerarySearch(request)

        // takeRequest blocks until a request has arrived; only one call is made, so this is that
        // call.
        val recorded = server.takeRequest()
        assertEquals("POST", recorded.method)
        assertEquals("/itinerary/search", recorded.path)
        // startsWith allows a charset parameter after the media type.
        assertTrue(recorded.getHeader("Content-Type")!!.startsWith("application/json"))
        val body = recorded.body.readUtf8()
        // The body is passed as the assertion message, so a failure prints the JSON actually sent.
        assertTrue(body, body.contains("\"date\":\"2026-12-14T09:00:00Z\""))
        assertTrue(body, body.contains("\"searchType\":\"DEPARTURE\""))
        assertTrue(body, body.contains("\"label\":\"Paris\""))
        assertFalse(response.alternative)
        val itinerary = response.itineraries!!.single()
        assertEquals("Lyon", itinerary.destination.label)
        assertEquals(122, itinerary.duration)
        assertEquals(ReferentielType.SUM, itinerary.referentielType)
        // The answer gives 12:02 at +01:00; hour 12 shows the parsed value keeps that offset,
        // whereas converting to UTC would give 11.
        assertEquals(12, itinerary.arrivalDate.hour)
    }

    @Test
    fun notFoundIsReadAsItsModel() {
        // A 404 with a JSON body is expected to be parsed into NotFound and carried by
        // HttpResponseStatus.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"errors_trainSearch_NoRouteFound"}"""))
        try {
            ItineraryApi(server.url("/").toString()).itinerarySearch(ItinerariesSearchRequest.defaultTestsConstructor())
            // Reached only when no exception was thrown.
            fail()
        } catch (e: ItineraryApi.HttpResponseStatus) {
            assertEquals("errors_trainSearch_NoRouteFound", (e.error as NotFound).code)
        }
    }

    @Test
    fun cancelOrderSendsTheCredentialHeadersAndEncodesThePath() {
        // A 204 has no body, so cancelOrder has nothing to parse.
        server.enqueue(MockResponse().setResponseCode(204))

        // The base URL ends in /maas, and the client's path is appended after it; the orderId
        // holds a space and a slash to test escaping.
        OrdersApi(server.url("/maas").toString()).cancelOrder(
            orderId = "a b/1",
            authorization = "token",
            id_token = "id",
            maas_mode = "CONNECTED",
            maasVTCCancelRequest = MaasVTCCancelRequest("VTC", null, MaasVTCCancelReason.OTHER_USER_REASON)
        )

        val recorded = server.takeRequest()
        assertEquals("POST", recorded.method)
        // The space becomes %20 and the slash %2F, so the id stays one path segment instead of
        // splitting the path.
        assertEquals("/maas/orders/maas/a%20b%2F1/cancel", recorded.path)
        assertEquals("token", recorded.getHeader("Authorization"))
        assertEquals("id", recorded.getHeader("id_token"))
        assertEquals("CONNECTED", recorded.getHeader("maas_mode"))
        // The second constructor argument is null and no key for it appears, so null fields are
        // left out when serializing.
        assertEquals("""{"type":"VTC","reason":"OTHER_USER_REASON"}""", recorded.body.readUtf8())
    }
}
