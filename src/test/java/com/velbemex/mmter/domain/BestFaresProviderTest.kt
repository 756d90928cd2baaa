/*
 * Sends best-fare requests through BestFaresProvider over the real MPD v2 API service, pointed at
 * a MockWebServer, and checks both the parsed reply and the HTTP request. One itinerary of one
 * segment is built through Ter.Input.Itinerary, and the provider POSTs it and reads
 * meilleursTarifsParItineraires back into bestFareList. A 500 reply must come out as a
 * TerException rather than a result. Replies are enqueued in order, so the first call gets the
 * fares and the second gets the failure.
 */
package com.velbemex.mmter.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl
import com.velbemex.mmter.data.local.SharedPreferences_Factory
import com.velbemex.mmter.data.remote.ApiServiceFactory
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint
import com.velbemex.mmter.data.remote.v2.MpdV2BestFaresClient
import com.velbemex.mmter.data.v2.travelers.LocalTravelerRepositoryV2
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2_Factory
import com.velbemex.mmter.domain.model.TerException
import com.velbemex.mmter.domain.v2.itineraries.models.SegmentEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.common.LogLevel
import com.velbemex.mmter.ui.common.Ter
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the host's Ter.getBestFares path (BestFaresProvider -> POST offres/meilleur-tarif) against a stand-in MPD server. */
@RunWith(RobolectricTestRunner::class)
class BestFaresProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun bestFaresAreReadAndHttpFailuresBecomeTerExceptions() {
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        // The base URL ends in /v2/, so the relative offres/meilleur-tarif path resolves to
        // /v2/offres/meilleur-tarif, as checked below.
        val endPoint = MpdV2ApiEndPoint.builder().url(server.url("/v2/").toString()).logLevel(LogLevel.INFO).build()
        val api = ApiServiceFactory.createMpdV2APIService(app, endPoint, session, AppHostSettingsRepositoryImpl(app))
        val travelers = LocalTravelerRepositoryV2(
            SharedPreferencesTravelerRepositoryV2_Factory.newInstance(app, SharedPreferences_Factory.newInstance(app)))
        val provider = BestFaresProvider(MpdV2BestFaresClient(api), session, travelers)
        // Departure is set one day ahead of now, so the segment lies in the future whenever the
        // test runs.
        val departure = DateTime.now().plusDays(1)
        val segment = SegmentEntity(1, LocalityEntity("87723197", "Lyon Part-Dieu"), LocalityEntity("87747006", "Grenoble"),
            departure, departure.plusHours(1), 17600, "TER", "TER")
        // Both calls below send this same one-itinerary list.
        val itineraries = listOf(Ter.Input.Itinerary(listOf(segment)).toEntity(true))

        server.enqueue(MockResponse().setBody("""{"meilleursTarifsParItineraires":[{"idItineraire":1,"meilleurTarif":1250}]}"""))
        // The reply's idItineraire 1 and meilleurTarif 1250 must come back as itineraryId and fare
        // of the single entry.
        val fares = provider.get(itineraries)
        assertEquals(1, fares.bestFareList.single().itineraryId)
        assertEquals(1250, fares.bestFareList.single().fare)
        assertFalse(fares.isPersonalized)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v2/offres/meilleur-tarif", request.path)
        // Only the presence of the itineraires key in the JSON body is checked, not the serialised
        // segment.
        assertTrue(request.body.readUtf8().contains("\"itineraires\""))

        server.enqueue(MockResponse().setResponseCode(500))
        try {
            provider.get(itineraries)
            // fail throws an AssertionError, which the TerException catch does not take, so a call
            // that returns normally fails the test, and so does any other exception type.
            fail("an HTTP failure must give a TerException")
        } catch (expected: TerException) {
        }
    }
}
