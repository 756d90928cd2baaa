package org.openapitools.client.apis

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.itinerary.repository.FusionApiItineraryVtcSearchDataSource
import com.quavinia.fusion.feature.itinerary.repository.MaasItineraryVtcSearchRepository
import com.quavinia.fusion.feature.itinerarysearch.data.CarpoolingApiSearchDataSource
import com.quavinia.fusion.feature.itinerarysearch.data.CarpoolingApiSearchRepository
import com.quavinia.fusion.feature.station.cache.BusMetroTramBoardRepository
import com.quavinia.fusion.feature.train.ui.traincomposition.TrainCompositionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.AutocompleteProposal
import org.openapitools.client.models.TrainLength
import org.openapitools.client.models.VTCSearchRequest
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.Executors

/** API classes as the app's repositories call them, against the backend setting pointed at a local server. */
@RunWith(RobolectricTestRunner::class)
class AppCallersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = MockWebServer()

    /** Answers built from the request: the searched places come back as the answer's places. */
    private val backend = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            val path = url.encodedPath
            val body = when {
                path.endsWith("/train/composition") -> JSONObject().put("trainLength", "LONG").put("components",
                    JSONArray(url.queryParameter("affectationnumbers")!!.split(",").map { JSONObject().put("affectationNumber", it) }))
                path.endsWith("/ratp/nextDeparturesByLine") ->
                    JSONObject().put("stopId", url.queryParameter("stopId")).put("nextDepartures", JSONArray())
                path.endsWith("/carpooling/search") || path.endsWith("/vtc/search") -> JSONObject(request.body.readUtf8()).let {
                    JSONObject().put("origin", JSONObject().put("label", it.getJSONObject("origin").getString("label")))
                        .put("destination", JSONObject().put("label", it.getJSONObject("destination").getString("label")))
                }
                else -> return MockResponse().setResponseCode(404)
            }
            return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
        }
    }

    @Before
    fun setUp() {
        server.dispatcher = backend
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val environments = EnvBackendBusinessService(context)
        Executors.newSingleThreadExecutor().submit {
            environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:${server.port}", false))
        }.get()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun proposal(label: String) = com.quavinia.fusion.api.model.AutocompleteProposal().apply {
        this.label = label
        type = "trainStation"
    }

    @Test
    fun trainCompositionAsksForEveryAffectationNumber() {
        val composition = TrainCompositionRepository().fetch(listOf("A12", "B34"), 2)!!

        assertEquals(TrainLength.LONG, composition.trainLength)
        assertEquals(listOf("A12", "B34"), composition.components.map { it.affectationNumber })
    }

    @Test
    fun stationNextDeparturesAreFetchedForTheStop() {
        val departures = BusMetroTramBoardRepository.getInstance().getNextDeparture("59:12345")!!

        assertEquals("59:12345", departures.stopId)
        assertEquals(0, departures.nextDepartures!!.size)
    }

    @Test
    fun carpoolingSearchPostsThePlaces() {
        val repository = CarpoolingApiSearchRepository(CarpoolingApiSearchDataSource(
            CarpoolingApi(MainApplication.instance.realtimeApiConfig.baseUrl)))

        val answer = repository.getCarpooling(proposal("Paris"), proposal("Lyon"), DateTime.now())

        assertEquals("Paris", answer.origin.label)
        assertEquals("Lyon", answer.destination.label)
    }

    @Test
    fun vtcSearchPostsThePlaces() {
        val repository = MaasItineraryVtcSearchRepository(FusionApiItineraryVtcSearchDataSource(
            VtcApi(MainApplication.instance.realtimeApiConfig.baseUrl)))
        val place = { label: String -> AutocompleteProposal(null, label, null, null, "address", 48.8, 2.3, null, null, null, null) }

        val answer = runBlocking { repository.search(VTCSearchRequest(place("Gare de Lyon"), place("Orly"), null), false) }!!

        assertEquals("Gare de Lyon", answer.origin.label)
        assertEquals("Orly", answer.destination.label)
    }
}
