/*
 * Drives the itinerary search flow end to end under Robolectric against a local MockWebServer, and
 * adds narrower checks of the station picker, the promo code field and the autocompletion
 * presenter. The server's dispatcher records each request's method, path and body in requests. It
 * answers only the client-account and trajets-offres POSTs and gives 404 for anything else. Tests
 * move from screen to screen by idling the main looper, taking the next started intent (next) and
 * building that activity from it (open). The io scheduler is replaced by trampoline before each
 * test and restored after it, so Rx work runs inline.
 */
package com.velbemex.mmter.ui.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.RecentStationRepository
import com.velbemex.mmter.domain.StationRepository
import com.velbemex.mmter.domain.StationsManager
import com.velbemex.mmter.domain.model.Station
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.itineraries.models.SegmentEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.common.utils.formatPrice
import com.velbemex.mmter.ui.common.widget.EditTextLayout
import com.velbemex.mmter.ui.common.widget.ItineraryResultCardView
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity
import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity
import com.velbemex.mmter.ui.itinerary.StationsAutoCompletePresenter
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteView
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity
import com.velbemex.mmter.utils.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 4: the SDK's itinerary search (stations picked from the csv) to the itineraries the MPD server gives.
 * The SDK's io work runs on the test thread (trampoline), so each step is done once the main looper is idle.
 */
@RunWith(RobolectricTestRunner::class)
class TerItinerarySearchTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A copy-on-write list, because the dispatcher appends from the server's threads while the
     * test thread reads it in assertions and failure messages.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Two days ahead at 08:00:00.000; its string form is written into the server's JSON, so the
     * day header the results screen shows is derived from this value.
     */
    private val day = DateTime.now().plusDays(2).withTime(8, 0, 0, 0)
    private val a = """{"uic":"87723197","libelle":"Lyon Part-Dieu"}"""
    private val b = """{"uic":"87747006","libelle":"Grenoble"}"""
    /**
     * Shared JSON fragment with origin, destination, departure and arrival one hour later; both
     * the itinerary and its single segment reuse it, so their times and places always agree.
     */
    private val times = """"origine":$a,"destination":$b,"dateDepart":"$day","dateArrivee":"${day.plusHours(1)}""""
    /**
     * One trajet with one outward itinerary of one segment and one offer; the offer's
     * idItineraireSensAller "A1" matches the itinerary's idItineraireSens, and its prix 1250 is
     * what the card is expected to show as formatPrice(1250.0).
     */
    private val journey = """{"trajets":[{"voyage":{"listeDiffusion":"HORAIRE","voyageurs":[],"itineraireAller":{$times,"classe":"DEUXIEME",
        "dureeItineraire":3600,"idItineraire":1,"idItineraireSens":"A1","segments":[{$times,"id":1,"numTrain":17600,"libelleEquipement":"TER",
        "codeEquipement":"TER"}]},"offres":[{"id":"F1","classe":"DEUXIEME","devis":[],"idItineraireSensAller":"A1","prix":1250,"region":"ARA","ordre":1,"type":"X"}]}}]}"""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body buffer can only be read once, so it is read here and kept in the log
                // line.
                requests.add("${request.method} ${request.path} ${request.body.readUtf8()}")
                // Matching is on the exact "method path" pair, so a query string or any other path
                // falls through to 404 and then shows up in next's failure message.
                return when ("${request.method} ${request.path}") {
                    "POST /v2/comptesclients" -> MockResponse().setBody("""{"referenceExterne":"C-1"}""")
                    "POST /v2/offres/trajets-offres" -> MockResponse().setBody(journey)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Port 0 lets the system pick a free port on loopback; server.url later builds the base
        // URL with that real port.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * With io work on the calling thread, a chain started by a click finishes before the following
     * looper idle returns.
     */
    @Before
    fun synchronousIo() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun stop() {
        // The handler is reset so that later tests get the normal io scheduler, and shutting the
        // server down frees its port.
        RxJavaPlugins.setIoSchedulerHandler(null)
        server.shutdown()
    }

    private fun next(from: Activity): Intent {
        // Idling first lets posted navigation run; nextStartedActivity consumes the intent, so
        // each call returns the next screen started, or fails with the requests seen so far.
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent? = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} started nothing; requests: $requests", started)
        return started!!
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // The intent must target the expected class before the activity is built; setup takes it
        // through create, start and resume.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Types a name into the station screen the field opens, takes the first match and hands it back. */
    private fun pickStation(search: ItinerarySearchActivity, field: Int, name: String) {
        search.findViewById<android.view.View>(field).performClick()
        // The picker's intent is kept because receiveResult needs the same intent to match the
        // request code.
        val request = next(search)
        val stations = open(request, StationsAutoCompleteActivity::class.java)
        val input = stations.findViewById<EditText>(R.id.edit_text_station_autocompletion_station)
        input.setText(name)
        shadowOf(Looper.getMainLooper()).idle()
        // The Done action is expected to take the first match and finish the picker, which the
        // assertion below checks.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stations.isFinishing)
        // Robolectric does not carry results between built activities, so the picker's result code
        // and data are handed back to the search screen by hand.
        shadowOf(search).receiveResult(request, shadowOf(stations).resultCode, shadowOf(stations).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stationsFromTheCsvAreSearchedOnTheMpdServer() {
        // The server's base URL and the LOCAL environment are set before the host activity and the
        // Ter entry point run.
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        // As TerTest shows, the first flag turns the TER feature on and the second leaves NFC off.
        Ter.applyFeatureFlags(app, true, false)
        // Tomorrow, while the server answers with day, two days ahead; the header check below uses
        // day, the server's value, not this one.
        val departure = DateTime.now().plusDays(1)
        val segment = SegmentEntity(1, LocalityEntity("87723197", "Lyon Part-Dieu"), LocalityEntity("87747006", "Grenoble"),
            departure, departure.plusHours(1), 17600, "TER", "TER")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Ter.openItinerarySearch(host, Ter.Input.Itinerary(listOf(segment)).toEntity(true))

        // The host starts TerActivity, which in turn starts the search screen.
        val ter = open(shadowOf(host).nextStartedActivity, TerActivity::class.java)
        val search = open(next(ter), ItinerarySearchActivity::class.java)
        // With no traveller and no owner the search first opens the profile screen; it is left unanswered.
        val profile = next(search)
        assertEquals(PassengerProfileActivity::class.java.name, profile.component?.className)
        // Cancelled with no data, so the search continues without a traveller.
        shadowOf(search).receiveResult(profile, Activity.RESULT_CANCELED, null)
        pickStation(search, R.id.etl_itinerary_search_departure, "Lyon Part")
        pickStation(search, R.id.etl_itinerary_search_arrival, "Grenoble")
        search.findViewById<android.view.View>(R.id.fab_itinerary_search).performClick()

        val results = open(next(search), ItineraryResultActivity::class.java)
        // Idled again so the loaded journey reaches the list before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // The results list: the journey's day header, then its card with its price.
        val list = results.findViewById<RecyclerView>(R.id.recycler_view_itinerary_result_itineraries)
        // A RecyclerView lays out no children until it is measured and laid out; an exact
        // 1080x1920 spec gives room for the header and the card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(DateTimeUtils.format(day.toLocalDate(), "EEE dd MMMM"), (list.getChildAt(0) as TextView).text.toString())
        val card = list.getChildAt(1) as ItineraryResultCardView
        assertEquals(formatPrice(1250.0), card.findViewById<TextView>(R.id.tv_itinerary_result_best_price).text.toString())
        // The card must be shorter than the whole 1920 list height.
        assertTrue(list.getChildAt(1).height < 1920)
        // single fails on zero or on more than one trajets-offres POST.
        val query = requests.single { it.startsWith("POST /v2/offres/trajets-offres") }
        // The body must carry both FRLPD and FRGNB; the failure message is the whole request line.
        assertTrue(query, query.contains("FRLPD") && query.contains("FRGNB"))
    }

    /**
     * Builds the picker straight from its own intent, with the TER flag set, without going through
     * the search screen.
     */
    private fun stationScreen(): StationsAutoCompleteActivity {
        Ter.applyFeatureFlags(app, true, false)
        val input = StationsAutoCompleteActivity.Input.builder().screenTitle(R.string.ter_autocomplete_station_header).build()
        return Robolectric.buildActivity(StationsAutoCompleteActivity::class.java, StationsAutoCompleteActivity.intent(app, input)).setup().get()
    }

    @Test
    fun aNameTypedWithATrailingBlankStillListsItsStation() {
        val stations = stationScreen()
        stations.findViewById<EditText>(R.id.edit_text_station_autocompletion_station).setText("Grenoble ")
        shadowOf(Looper.getMainLooper()).idle()
        val list = stations.findViewById<RecyclerView>(R.id.recycler_view_autocompletion_result)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Index 1 is checked, not 0; the trailing blank must not stop Grenoble from being listed.
        assertEquals("Grenoble", (list.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun theKeyboardsPlainActionKeyOnTheStationFieldIsNoDone() {
        val stations = stationScreen()
        val input = stations.findViewById<EditText>(R.id.edit_text_station_autocompletion_station)
        input.setText("Grenoble")
        shadowOf(Looper.getMainLooper()).idle()
        // A keyboard's action key on a field with no action sends IME_NULL without a key event.
        input.onEditorAction(EditorInfo.IME_NULL)
        shadowOf(Looper.getMainLooper()).idle()
        // Still open, so IME_NULL was not treated as picking a station.
        assertFalse(stations.isFinishing)
    }

    @Test
    fun theKeyboardsPlainActionKeyOnThePromoCodeIsNoDone() {
        Ter.applyFeatureFlags(app, true, false)
        // An empty promo code, no travellers and day as the reference date are enough to open the
        // screen.
        val input = ItineraryPromoCodeActivity.Input.builder().promoCode("").travelers(Travelers(emptyList())).referenceDate(day).build()
        val promo = Robolectric.buildActivity(ItineraryPromoCodeActivity::class.java, ItineraryPromoCodeActivity.intent(app, input)).setup().get()
        val code = promo.findViewById<EditTextLayout>(R.id.etl_itinerary_promo_code).editText!!
        code.setText("PROMO10")
        // IME_ACTION_UNSPECIFIED has the same value, 0, as IME_NULL, so this is the same plain
        // action key as on the station field.
        code.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(promo.isFinishing)
    }

    @Test
    fun aFailedStationLookupEmptiesTheListAndShowsAnError() {
        // Every call on this repository, whatever the method, gives an Observable that fails with
        // an IOException.
        val unreadable = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StationRepository::class.java)) { _, _, _ ->
            Observable.error<Station>(IOException("stations unreadable")) } as StationRepository
        val calls = mutableListOf<String>()
        // Records each view method called, in order, and returns null.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StationsAutoCompleteView::class.java)) { _, method, _ ->
            calls.add(method.name); null } as StationsAutoCompleteView
        // Gives null for every recent-stations call.
        val noRecents = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecentStationRepository::class.java)) { _, _, _ -> null }
        val presenter = StationsAutoCompletePresenter(StationsManager(unreadable, noRecents as RecentStationRepository))
        presenter.setView(view)

        presenter.onRefreshStations("Grenoble")
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly these two calls in this order; any other view call, such as a loading state,
        // makes the lists differ.
        assertEquals(listOf("showEmptyStationsState", "showError"), calls)
    }
}
