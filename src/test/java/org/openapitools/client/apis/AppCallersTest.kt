package org.openapitools.client.apis

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.ReferentielType
import com.quavinia.fusion.feature.aroundme.loader.AutoCompletionAroundMeLoader
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoLineViewModel
import com.quavinia.fusion.feature.dashboard.ui.TrafficInfoViewModel
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.purchase.maas.data.MaasAccountRepository
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteCustomerAndCardsDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import com.quavinia.fusion.feature.travels.favorite.loader.FavoriteSearchLoader
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.itinerary.repository.FusionApiItineraryVtcSearchDataSource
import com.quavinia.fusion.feature.itinerary.repository.MaasItineraryVtcSearchRepository
import com.quavinia.fusion.feature.itinerarysearch.data.CarpoolingApiSearchDataSource
import com.quavinia.fusion.feature.itinerarysearch.data.CarpoolingApiSearchRepository
import com.quavinia.fusion.feature.station.cache.BusMetroTramBoardRepository
import com.quavinia.fusion.feature.train.ui.traincomposition.TrainCompositionRepository
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService
import com.quavinia.transporters.model.UrbanLine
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.joda.time.LocalDateTime
import org.openapitools.client.models.AggregatedTrafficInfoResponse
import org.openapitools.client.models.AutocompleteProposal
import org.openapitools.client.models.PhoneValidationStatus
import org.openapitools.client.models.PoiType
import org.openapitools.client.models.TrainLength
import org.openapitools.client.models.VTCSearchRequest
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** API classes as the app's repositories call them, against the backend setting pointed at a local server. */
@RunWith(RobolectricTestRunner::class)
class AppCallersTest {

    /**
     * The Robolectric application context handed to loaders and repositories.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started in setUp, after the dispatcher is set.
     */
    private val server = MockWebServer()

    /** The last request on each path. */
    private val seen = ConcurrentHashMap<String, RecordedRequest>()

    /**
     * Used for answers that need a status other than 200 together with a JSON body.
     */
    private fun json(status: Int, body: JSONObject) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())

    /** Answers built from the request: the searched places come back as the answer's places. */
    private val backend = object : Dispatcher() {
        // Runs on the server's threads; every request is recorded before it is answered.
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            val path = url.encodedPath
            // Later requests on the same path overwrite earlier ones.
            seen[path] = request
            val body = when {
                // Echoes q, latitude and longitude as one aroundMe place typed trainStation, with
                // an empty others list.
                path.endsWith("/autocomplete/pois") -> JSONObject().put("others", JSONArray()).put("aroundMe", JSONArray().put(
                    JSONObject().put("label", url.queryParameter("q")).put("latitude", url.queryParameter("latitude")!!.toDouble())
                        .put("longitude", url.queryParameter("longitude")!!.toDouble()).put("types", JSONArray().put("trainStation"))))
                // clone copies the body buffer, so the test can still read it later through taken.
                path.endsWith("/itinerary/searchNextDepartures") -> JSONObject(request.body.clone().readUtf8()).let {
                    val origin = it.getJSONObject("origin").getString("label")
                    // No departure: the 404 carries an empty search answer.
                    if (origin == "Nulle part") return json(404, JSONObject().put("alternative", false).put("itineraries", JSONArray()))
                    // One itinerary echoing both labels, with fixed dates 40 minutes apart.
                    JSONObject().put("alternative", false).put("itineraries", JSONArray().put(JSONObject()
                        .put("origin", JSONObject().put("label", origin))
                        .put("destination", JSONObject().put("label", it.getJSONObject("destination").getString("label")))
                        .put("departureDate", "2026-12-14T10:00:00+01:00").put("arrivalDate", "2026-12-14T10:40:00+01:00")
                        .put("duration", 40).put("itinerarySteps", JSONArray()).put("referentielType", "SUM")))
                }
                // Echoes the posted customer and adds an id and a status.
                path.endsWith("/users/maas") && request.method == "POST" ->
                    JSONObject(request.body.clone().readUtf8()).put("id", "c-new").put("status", "PHONE_NOT_VERIFIED")
                path.endsWith("/users/maas/cards") -> JSONObject(request.body.clone().readUtf8()).let {
                    JSONObject().put("cardId", "card-1").put("registrationUrl", it.getString("returnUrl") + "/card-1")
                }
                // 204 with no body for deleting card-1.
                path.endsWith("/users/maas/cards/card-1") && request.method == "DELETE" -> return MockResponse().setResponseCode(204)
                // Echoes the updated customer with id c-1.
                path.endsWith("/users/maas/customer") && request.method == "PUT" ->
                    JSONObject(request.body.clone().readUtf8()).put("id", "c-1").put("status", "PHONE_NOT_VERIFIED")
                // A fixed customer whose phone number is the one sent.
                path.endsWith("/users/maas/phone") && request.method == "PUT" -> JSONObject().put("email", "a@b.fr").put("firstName", "Ana")
                    .put("lastName", "Lis").put("phoneNumber", JSONObject(request.body.clone().readUtf8()).getString("phoneNumber"))
                    .put("id", "c-1").put("status", "PHONE_NOT_VERIFIED")
                // One empty info entry per requested line, so ["B","A"] gives two entries, for B
                // and A.
                path.endsWith("/line/infos/aggregated") -> JSONObject(request.body.clone().readUtf8()).getJSONArray("transilienLines").let { lines ->
                    JSONObject().put("transilienLinesInfos", JSONArray((0 until lines.length()).map { JSONObject().put("line", lines.getString(it))
                        .put("work", JSONArray()).put("traffic", JSONArray()).put("communityAlert", JSONArray()) }))
                }
                // The only user-itinerary path answered; it always refuses with a 404 and an error
                // body.
                path.endsWith("/user/unknown/itineraries") ->
                    return json(404, JSONObject().put("message", "utilisateur inconnu").put("code", "USER_NOT_FOUND"))
                // One component per comma-separated number, so "A12,B34" gives two components.
                path.endsWith("/train/composition") -> JSONObject().put("trainLength", "LONG").put("components",
                    JSONArray(url.queryParameter("affectationnumbers")!!.split(",").map { JSONObject().put("affectationNumber", it) }))
                // Echoes the stop id with no departures.
                path.endsWith("/ratp/nextDeparturesByLine") ->
                    JSONObject().put("stopId", url.queryParameter("stopId")).put("nextDepartures", JSONArray())
                // Reads the body without cloning, so it is consumed; the tests on these paths
                // check only the parsed answer.
                path.endsWith("/carpooling/search") || path.endsWith("/vtc/search") -> JSONObject(request.body.readUtf8()).let {
                    JSONObject().put("origin", JSONObject().put("label", it.getJSONObject("origin").getString("label")))
                        .put("destination", JSONObject().put("label", it.getJSONObject("destination").getString("label")))
                }
                else -> return MockResponse().setResponseCode(404)
            }
            // MockResponse defaults to status 200.
            return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
        }
    }

    @Before
    fun setUp() {
        // Set before start so the first request already goes through it.
        server.dispatcher = backend
        // The loopback address matches the host written into the backend setting below; port 0
        // picks a free one.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val environments = EnvBackendBusinessService(context)
        // get() waits for the task, so the backend is selected before any test runs, and rethrows
        // a failure from the task.
        Executors.newSingleThreadExecutor().submit {
            environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:${server.port}", false))
        }.get()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * single fails on zero or several matches; "/users/maas" matches only that key, since
     * "/users/maas/cards" does not end with it.
     */
    private fun taken(pathEnd: String) = seen.entries.single { it.key.endsWith(pathEnd) }.value

    /**
     * Fully qualified because the imported AutocompleteProposal has the same simple name.
     */
    private fun proposal(label: String) = com.quavinia.fusion.api.model.AutocompleteProposal().apply {
        this.label = label
        type = "trainStation"
    }

    @Test
    fun trainCompositionAsksForEveryAffectationNumber() {
        // Two affectation numbers go out; the !! fails the test if fetch gives null.
        val composition = TrainCompositionRepository().fetch(listOf("A12", "B34"), 2)!!

        // LONG is the length the dispatcher always sends.
        assertEquals(TrainLength.LONG, composition.trainLength)
        assertEquals(listOf("A12", "B34"), composition.components.map { it.affectationNumber })
    }

    @Test
    fun stationNextDeparturesAreFetchedForTheStop() {
        // The repository is a shared singleton reached through getInstance.
        val departures = BusMetroTramBoardRepository.getInstance().getNextDeparture("59:12345")!!

        assertEquals("59:12345", departures.stopId)
        assertEquals(0, departures.nextDepartures!!.size)
    }

    @Test
    fun carpoolingSearchPostsThePlaces() {
        // The base URL is read from the application's config at this point, after setUp has run.
        val repository = CarpoolingApiSearchRepository(CarpoolingApiSearchDataSource(
            CarpoolingApi(MainApplication.instance.realtimeApiConfig.baseUrl)))

        // Both places go out in the posted body and come back as the answer's labels.
        val answer = repository.getCarpooling(proposal("Paris"), proposal("Lyon"), DateTime.now())

        assertEquals("Paris", answer.origin.label)
        assertEquals("Lyon", answer.destination.label)
    }

    @Test
    fun vtcSearchPostsThePlaces() {
        val repository = MaasItineraryVtcSearchRepository(FusionApiItineraryVtcSearchDataSource(
            VtcApi(MainApplication.instance.realtimeApiConfig.baseUrl)))
        // Builds a place typed "address" at 48.8, 2.3, with only the label varying.
        val place = { label: String -> AutocompleteProposal(null, label, null, null, "address", 48.8, 2.3, null, null, null, null) }

        // search suspends and may give null, hence runBlocking and !!.
        val answer = runBlocking { repository.search(VTCSearchRequest(place("Gare de Lyon"), place("Orly"), null), false) }!!

        assertEquals("Gare de Lyon", answer.origin.label)
        assertEquals("Orly", answer.destination.label)
    }

    @Test
    fun aroundMeSearchAsksForTheQueryNearTheUser() {
        // loadInBackground is called directly, so it runs on the test thread.
        val result = AutoCompletionAroundMeLoader(context, "Gare", 48.85, 2.35, "TRAINSTATION,AGENCY").loadInBackground()!!

        val url = taken("/autocomplete/pois").requestUrl!!
        // The query parameters must come out exactly as given, 48.85 included, not reformatted.
        assertEquals(listOf("Gare", "48.85", "2.35", "TRAINSTATION,AGENCY"),
            listOf("q", "latitude", "longitude", "types").map { url.queryParameter(it) })
        val poi = result.result.aroundMe!!.single()
        assertEquals("Gare", poi.label)
        // The dispatcher's trainStation type is parsed as PoiType.TRAINSTATION.
        assertEquals(listOf(PoiType.TRAINSTATION), poi.types)
    }

    @Test
    fun favoriteSearchGivesTheNextDeparturesAndA404GivesNone() {
        val date = LocalDateTime(2026, 12, 14, 9, 0)

        // The first search is answered with one itinerary.
        val found = FavoriteSearchLoader(context, proposal("Paris"), proposal("Lyon"), date, null, null, null, null, false).loadInBackground()!!
        // The "Nulle part" origin takes the dispatcher's 404 branch.
        val none = FavoriteSearchLoader(context, proposal("Nulle part"), proposal("Lyon"), date, null, null, null, null, false).loadInBackground()!!

        // Both searches share this path, so taken sees the second, which is also a POST.
        assertEquals("POST", taken("/itinerary/searchNextDepartures").method)
        assertEquals("Lyon", found.result.itineraries.single().destination.label)
        // A 404 with an empty answer still counts as a success with no itineraries.
        assertTrue(none.isSuccess)
        assertEquals(0, none.result.itineraries.size)
    }

    @Test
    fun maasAccountIsCreatedWithTheModeAlone() = runBlocking {
        val helper = MaaSAccountHelper()
        val accounts = MaasAccountRepository(context, helper, RemoteCustomerAndCardsDataSource(context, helper,
            UsersApi(MainApplication.instance.realtimeMaasApiConfig.baseUrl)))

        val created = accounts.createCustomer("a@b.fr", "Ana", "Lis", "+33600000000")

        val request = taken("/users/maas")
        assertEquals("POST", request.method)
        // The header value the account calls send, checked here for creation.
        assertEquals("GUEST", request.getHeader("X-Mondexo-Lbc"))
        // A created customer reports OK and carries the echoed fields.
        assertEquals(MaasServiceReturnCode.OK, created.error)
        assertEquals("c-new", created.maasResponse!!.id)
        assertEquals("Ana", created.maasResponse!!.firstName)
        assertEquals(PhoneValidationStatus.PHONE_NOT_VERIFIED, created.maasResponse!!.status)
    }

    @Test
    fun maasCardIsRegisteredThenDeleted() = runBlocking {
        val helper = MaaSAccountHelper()
        val accounts = MaasAccountRepository(context, helper, RemoteCustomerAndCardsDataSource(context, helper,
            UsersApi(MainApplication.instance.realtimeMaasApiConfig.baseUrl)))

        val registration = accounts.getAddCardURL()
        // Deletes the card id returned by the registration call, card-1.
        accounts.deleteCard(registration.cardId)

        val added = taken("/users/maas/cards")
        assertEquals("POST", added.method)
        assertEquals("http://maas.card/card-1", registration.registrationUrl)
        val deleted = taken("/users/maas/cards/card-1")
        assertEquals("DELETE", deleted.method)
        // The delete carries the same header value as the other account calls.
        assertEquals("GUEST", deleted.getHeader("X-Mondexo-Lbc"))
    }

    @Test
    fun maasCustomerAndPhoneAreUpdated() = runBlocking {
        val helper = MaaSAccountHelper()
        val accounts = MaasAccountRepository(context, helper, RemoteCustomerAndCardsDataSource(context, helper,
            UsersApi(MainApplication.instance.realtimeMaasApiConfig.baseUrl)))

        val updated = accounts.updateMaasUser("a@b.fr", "Ana", "Lis", "+33600000000")
        val phoned = accounts.updateMaasPhoneNumber("+33611111111")

        val customer = taken("/users/maas/customer")
        assertEquals("PUT", customer.method)
        // Readable here because the dispatcher read a clone of the body.
        assertEquals("Lis", JSONObject(customer.body.readUtf8()).getString("lastName"))
        assertEquals(MaasServiceReturnCode.OK, updated.error)
        assertEquals("Ana", updated.maasResponse!!.firstName)
        val phone = taken("/users/maas/phone")
        assertEquals("PUT", phone.method)
        assertEquals("GUEST", phone.getHeader("X-Mondexo-Lbc"))
        assertEquals("+33611111111", JSONObject(phone.body.readUtf8()).getString("phoneNumber"))
        assertEquals("+33611111111", phoned.phoneNumber)
    }

    @Test
    fun aggregatedTrafficInfoOfTheSavedLinesReachesTheListener() {
        val choices = TrafficInfoChooseBusinessService.getInstance()
        // Saved choices are restored and then cleared line by line, so the request holds only the
        // two lines added next, whatever earlier runs saved.
        choices.restoreValues()
        UrbanLine.values().forEach { choices.removeLine(it) }
        choices.activateRegionTer(false)
        choices.activateNationalInfo(false)
        choices.addLine(UrbanLine.B)
        choices.addLine(UrbanLine.A)
        // Saved so the aggregated call reads these choices.
        choices.saveChoices()
        val viewModel = TrafficInfoViewModel()
        val answers = mutableListOf<AggregatedTrafficInfoResponse?>()

        choices.launchAsyncAggregated(viewModel) { answers.add(it) }
        // onPostExecute reaches the listener through the main looper, which only the test thread runs.
        repeat(2400) { if (answers.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        val request = taken("/line/infos/aggregated")
        assertEquals("POST", request.method)
        val lines = JSONObject(request.body.readUtf8()).getJSONArray("transilienLines")
        // Compared as a set, since the sending order is not checked.
        assertEquals(setOf("A", "B"), (0 until lines.length()).map { lines.getString(it) }.toSet())
        // Sorted, since the answer keeps the request's order.
        assertEquals(listOf("A", "B"), answers.single()!!.transilienLinesInfos!!.map { it.line }.sorted())
        // The view model holds one line entry per answer entry, named RER A and RER B in that
        // order.
        assertEquals(listOf("RER A", "RER B"), viewModel.trafficInfoViewModel.map { (it as TrafficInfoLineViewModel).lineName })
    }

    @Test
    fun itineraryRefusedByTheServerReportsAFailure() {
        val itinerary = Itinerary().apply {
            origin = Location().apply { label = "Paris" }
            destination = Location().apply { label = "Lyon" }
            // A departure one day ahead, arriving 122 minutes later.
            departureDate = DateTime.now().plusDays(1)
            arrivalDate = departureDate.plusMinutes(122)
            duration = 122
            itinerarySteps = ArrayList()
            referentielType = ReferentielType.SUM
        }
        val outcome = LinkedBlockingQueue<Any>()

        // User "unknown" puts the request on /user/unknown/itineraries, which the dispatcher
        // refuses with a 404.
        ItineraryBusinessService().addItineraryToCards(itinerary, "unknown", { outcome.add(it) }, { outcome.add("failure") })

        // poll gives null after 60 seconds with no outcome, failing the assertion.
        assertEquals("failure", outcome.poll(60, TimeUnit.SECONDS))
        assertEquals("POST", taken("/user/unknown/itineraries").method)
    }
}
