/*
 * Walks Ter.showOffers from a bare host activity through the NFC check, TER, passenger profile and
 * offers screens against a MockWebServer, checking the offers search body, and separately checks
 * that the travellers list returns saved travellers. Io is not made synchronous here, so next and
 * the repeat loops poll: idle the looper, check, sleep 25 ms, up to 2400 times, about a minute of
 * sleeping. The dispatcher logs each request and answers the client-account POST, the
 * commercial-cards GET and the offers POST; everything else gets 404.
 */
package com.velbemex.mmter.ui.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.data.local.SharedPreferences_Factory
import com.velbemex.mmter.data.v2.travelers.LocalTravelerRepositoryV2
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2_Factory
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity
import com.velbemex.mmter.domain.v2.quotations.models.Restriction
import com.velbemex.mmter.domain.v2.itineraries.models.SegmentEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity
import com.velbemex.mmter.ui.passenger.PassengerFragment
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity
import com.velbemex.mmter.ui.quotation.OffersActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Job 3 (with job 6's first traveller and commercial card): the host's Ter.showOffers, through the SDK's screens, to the offers the MPD server gives. */
@RunWith(RobolectricTestRunner::class)
class TerOffersJourneyTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val requests = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Read once and stored, since the body buffer is consumed by reading.
                val body = request.body.readUtf8()
                requests.add("${request.method} ${request.path} $body")
                return when ("${request.method} ${request.path}") {
                    "POST /v2/comptesclients" -> MockResponse().setBody("""{"referenceExterne":"C-1"}""")
                    "GET /v2/offres/cartes-commerciales" -> MockResponse().setBody("""{"regions":[{"libelleRegion":"Auvergne-Rhône-Alpes",
                        "trigrammeRegion":"ARA","cartesCommerciales":[{"droitNational":false,"libelleCarte":"Illico Jeunes"}]}]}""")
                    "POST /v2/offres" -> MockResponse().setBody("""{"voyages":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Port 0 gives a free port on loopback.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until the screen starts the next one (background calls answer meanwhile). */
    private fun next(from: Activity): Intent {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent, so a screen found here is not found again
            // on the next call.
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        fail("${from.javaClass.simpleName} started nothing; requests: $requests")
        // fail already throws; this throw only lets the function end without returning an Intent.
        throw AssertionError()
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun showOffersLeadsThroughTheTravellerToTheMpdOffers() {
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        Ter.applyFeatureFlags(app, true, false)
        val departure = DateTime.now().plusDays(1)
        val segment = SegmentEntity(1, LocalityEntity("87723197", "Lyon Part-Dieu"), LocalityEntity("87747006", "Grenoble"),
            departure, departure.plusHours(1), 17600, "TER", "TER")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Ter.showOffers(host, Ter.Input(Ter.Input.Itinerary(listOf(segment)), null, false))

        // Through showOffers the host first starts the NFC check, and TER comes after it.
        val check = open(shadowOf(host).nextStartedActivity, NfcCheckActivity::class.java)
        val ter = open(next(check), TerActivity::class.java)
        // The client-account POST must already have been made by the time TER has started its next
        // screen.
        assertTrue(requests.any { it.startsWith("POST /v2/comptesclients") })
        val profile = open(next(ter), PassengerProfileActivity::class.java)
        // single fails unless the profile hosts exactly one PassengerFragment.
        val form = profile.supportFragmentManager.fragments.filterIsInstance<PassengerFragment>().single()
        form.requireView().findViewById<TextInputLayout>(R.id.etl_passenger_information_first_name).editText!!.setText("Marie")
        form.requireView().findViewById<TextInputLayout>(R.id.etl_passenger_information_last_name).editText!!.setText("Martin")
        // Safe calls, because the email field may not be in the layout.
        form.requireView().findViewById<TextInputLayout>(R.id.etl_passenger_information_email)?.editText?.setText("marie@example.org")
        // The birthday is delivered as a date picker result would be: the MODIFY_BIRTHDAY_DATE
        // ordinal as request code and the LocalDate under its class name.
        form.onActivityResult(PassengerFragment.ForResultRequestCode.MODIFY_BIRTHDAY_DATE.ordinal, Activity.RESULT_OK,
            Intent().putExtra(LocalDate::class.java.name, LocalDate(1990, 5, 17)))
        // Job 6: the traveller's region and commercial card come from GET offres/cartes-commerciales.
        val region = form.requireView().findViewById<Spinner>(R.id.spinner_passenger_profile_region)
        // Waits, at most about a minute, until the region list has at least two entries, since
        // index 1 is selected next; once it has, the remaining rounds do nothing.
        repeat(2400) { if (region.adapter.count < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        region.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        val card = form.requireView().findViewById<Spinner>(R.id.spinner_passenger_profile_card)
        // If selecting the region did not fill the card list, the region listener is called
        // directly for position 1.
        if (card.adapter.count < 2) region.onItemSelectedListener!!.onItemSelected(region, null, 1, 1)
        card.setSelection(1)
        form.requireView().findViewById<android.view.View>(R.id.fab_passenger_profile_validate).performClick()

        open(next(profile), OffersActivity::class.java)
        // The trailing space keeps "POST /v2/offres/cartes-commerciales" from matching; only the
        // offers search itself ends the wait.
        repeat(2400) { if (requests.none { it.startsWith("POST /v2/offres ") }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        val search = requests.single { it.startsWith("POST /v2/offres ") }
        // The body must hold both station uic codes, a traveller entry starting with an age, and
        // the chosen card as its droit.
        assertTrue(search, search.contains("87723197") && search.contains("87747006") && search.contains(""""voyageurs":[{"age":""") && search.contains(""""droit":"Illico Jeunes""""))
    }

    /** Job 3: the travellers list gives the offers back the travellers as completed, not as they came in. */
    @Test
    fun theTravellersListReturnsTheCompletedTravellers() {
        // The traveller store is built from the factories directly, with no injector.
        val store = LocalTravelerRepositoryV2(SharedPreferencesTravelerRepositoryV2_Factory.newInstance(app, SharedPreferences_Factory.newInstance(app)))
        // Default traveller with both arguments null; its number is what ties the quotation below
        // to it.
        val blank = store.defaultTraveler(null, null)
        // As the traveller's own screen saves it.
        store.save(blank.copy(firstName = "Marie", lastName = "Martin", birthDate = LocalDate(1990, 5, 17), email = "marie@example.org"))
        // The quotation holder is the blank traveller's number.
        val quotation = QuotationEntity(id = "Q1", quotationHolder = blank.number, restriction = Restriction.without,
            isProductCompleteWithSSO = false, isInwardUsable = false, hasTimeRestriction = false)
        val offer = OfferEntity(id = "F1", offerId = "PR1", serviceClass = ServiceClassEnum.second, quotations = listOf(quotation),
            price = 12.5, region = "ARA", order = 1, type = "X")
        Ter.applyFeatureFlags(app, true, false)
        // The list is opened with the blank traveller in the voyage, under the Input class name as
        // the extra key.
        val list = open(Intent(app, PassengerInformationListActivity::class.java).putExtra(PassengerInformationListActivity.Input::class.java.name,
            PassengerInformationListActivity.Input.builder().voyage(TravelWishes(null, null, listOf(blank), offer)).build()),
            PassengerInformationListActivity::class.java)

        list.findViewById<android.view.View>(R.id.fab_list_passenger_validate).performClick()

        val voyage = PassengerInformationListActivity.Output.from(shadowOf(list).resultIntent).voyage
        // The returned voyage must carry the completed name, not the blank traveller that was
        // passed in.
        assertEquals(listOf("Marie Martin"), voyage.travelers.map { "${it.firstName} ${it.lastName}" })
    }
}
