/*
 * Drives LineApi against a MockWebServer whose base URL ends in /api, checking how query
 * parameters are encoded and how each failure is mapped. A status with a JSON error body becomes
 * LineApi.HttpResponseStatus carrying the parsed model. A 403 or 503 with no body becomes
 * ClientException or ServerException. No connection at all becomes ClientException with status -1.
 * setUp builds a fresh server and api before each test.
 */
package org.openapitools.client.apis

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.Error
import org.openapitools.client.models.Region
import org.openapitools.client.models.RegionInfoType
import org.robolectric.RobolectricTestRunner

/** The traffic-info calls of LineApi, and the error rules every API shares, against a local server. */
@RunWith(RobolectricTestRunner::class)
class LineApiTest {

    private lateinit var server: MockWebServer
    private lateinit var api: LineApi

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // The /api prefix appears in every recorded path, so the client appends to the base path
        // rather than replacing it.
        api = LineApi(server.url("/api").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun regionInfosAsksForTheRegionAndParsesItsStatuses() {
        server.enqueue(MockResponse().setBody(
            """{"region":"BRETAGNE","infos":[{"type":"PRACTICAL","content":"Travaux","publicationStartDate":"2026-12-14T08:30:00+01:00"}]}"""))

        val response = api.regionInfos(Region.BRETAGNE)

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // The enum is sent in the query string by its name.
        assertEquals("/api/line/regionInfos?region=BRETAGNE", request.path)
        assertEquals("application/json", request.getHeader("Accept"))
        assertEquals(Region.BRETAGNE, response.region)
        val info = response.infos!!.single()
        assertEquals(RegionInfoType.PRACTICAL, info.type)
        assertEquals("Travaux", info.content)
        assertEquals(8, info.publicationStartDate!!.hour)
        // The answer gives 08:30 at +01:00, so hour 8 and an offset of 3600 seconds show the
        // server's offset is kept.
        assertEquals(3600, info.publicationStartDate!!.offset.totalSeconds)
    }

    @Test
    fun describedErrorStatusGivesHttpResponseStatusWithItsModel() {
        // Unlike the bodiless 503 in the next test, this 500 carries an Error body and is expected
        // as HttpResponseStatus.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"indisponible","code":"ERR_LINE"}"""))
        try {
            api.now()
            fail()
        } catch (e: LineApi.HttpResponseStatus) {
            assertEquals(500, e.statusCode)
            assertEquals("ERR_LINE", (e.error as Error).code)
        }
    }

    @Test
    fun otherErrorStatusesGiveClientOrServerException() {
        server.enqueue(MockResponse().setResponseCode(403))
        // Two answers are queued for the two calls below, and MockWebServer serves them in the
        // order they were queued.
        server.enqueue(MockResponse().setResponseCode(503))
        try {
            api.infos("RER A")
            fail()
        } catch (e: ClientException) {
            assertEquals(403, e.statusCode)
        }
        // The space in the line name is sent as %20 in the query.
        assertEquals("/api/line/infos?line=RER%20A", server.takeRequest().path)
        try {
            api.glInfos(null)
            fail()
        } catch (e: ServerException) {
            assertEquals(503, e.statusCode)
        }
        // A null query parameter is left out.
        assertEquals("/api/line/gl/infos", server.takeRequest().path)
    }

    @Test
    fun noAnswerGivesClientException() {
        // Shutting the server down first makes the connection fail before any status exists, hence
        // status -1 with an IOException as the cause.
        server.shutdown()
        try {
            api.now()
            fail()
        } catch (e: ClientException) {
            assertEquals(-1, e.statusCode)
            assertTrue(e.cause is java.io.IOException)
        }
    }
}
