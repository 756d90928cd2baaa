/*
 * Covers the refund and travel proof flows against a MockWebServer. The journey dispatcher answers
 * each known request line with canned JSON and records every request with its query. A test can
 * replace one line's answer through answers. The screen tests start from Ter.requestJustification
 * or Ter.refundItinerary and follow each started screen with next and open. The last two tests
 * call the use cases directly through api(), with answers queued on the server, and check paths,
 * error mapping and the saved PDF.
 */
package com.velbemex.mmter.ui.refund.data

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.data.remote.model.MMTTravelType
import com.velbemex.mmter.data.remote.ApiServiceFactory
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.common.LogLevel
import com.velbemex.mmter.ui.refund.ProofErrorActivity
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.RefundResultActivity
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity
import com.velbemex.mmter.ui.common.Ter
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs 9 and 10: refund screens and quotation, and travel proof download, against a stand-in MPD server. */
@RunWith(RobolectricTestRunner::class)
class RefundUsecasesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * No dispatcher is set here: the screen tests install journey, and the use case tests rely on
     * MockWebServer's default queue of enqueued answers.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun api(): MpdV2ApiService {
        // The session is set up first, then the API service the use cases need is built by hand,
        // with its endpoint at this server's /v2/.
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        MmtAppDataInitializer.initAppData(session)
        val endPoint = MpdV2ApiEndPoint.builder().url(server.url("/v2/").toString()).logLevel(LogLevel.INFO).build()
        return ApiServiceFactory.createMpdV2APIService(app, endPoint, session, AppHostSettingsRepositoryImpl(app))
    }

    /**
     * Keeps the query string, so the tests can check the reference and name sent with each call.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /** Answers (code, body) that replace the journey's for a request line. */
    private val answers = java.util.concurrent.ConcurrentHashMap<String, Pair<Int, String>>()
    private val journey = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            requests.add("${request.method} ${request.path}")
            // The query is stripped before matching, so one key covers a request whatever
            // reference and name it carries.
            val line = "${request.method} ${request.path?.substringBefore('?')}"
            // An override wins over the journey's answer; e.g. 404 on the justificatifs line turns
            // the proof read into a not-found error.
            answers[line]?.let { return MockResponse().setResponseCode(it.first).setBody(it.second) }
            // The voyage has one refundable ticket T1 priced 1000, and its quotation keeps 200 and
            // refunds 800. The proof answer points at this server's /pdf/T1, whose body the first
            // test expects to find saved.
            return when (line) {
                "POST /v2/comptesclients" -> MockResponse().setBody("""{"referenceExterne":"C-1"}""")
                "GET /v2/voyages" -> MockResponse().setBody("""[{"id":"V1","type":"PRODUIT","montantTotal":1000,
                    "validiteGeographique":{"type":"ZONAL","libelleCombinaisonZones":"Zones 1-2"},"validiteTemporelle":{"type":"DATE",
                    "dateAller":"2027-01-10T08:00:00+01:00","dateRetour":"2027-01-10T20:00:00+01:00"},"titres":[{"id":"T1",
                    "remboursable":true,"prix":1000,"classe":"DEUXIEME","libelleProduit":"Pass zones"}]}]""")
                "GET /v2/voyages/V1/titres/T1/devis-remboursement" -> MockResponse().setBody("""{"emailDestinataireParDefaut":
                    "marie@example.org","numeroCarteBancaire":"XXXX1234","totalMontantsTitres":1000,"totalMontantsARembourser":800,
                    "totalMontantsRetenues":200,"titresDevisRemboursement":[{"idTitre":"T1"}]}""")
                "POST /v2/voyages/V1/titres/T1/remboursement" -> MockResponse().setBody("""{"numeroCarteBancaire":"XXXX1234",
                    "totalMontantsTitres":1000,"totalMontantsRembourses":800,"totalMontantsRetenues":200,"titresRembourses":[]}""")
                "GET /v2/voyages/V1/titres/T1/justificatifs" -> MockResponse().setBody("""[{"idTitre":"T1","url":"${server.url("/pdf/T1")}"}]""")
                "GET /pdf/T1" -> MockResponse().setBody("%PDF-1.4 justificatif")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /** The host's Ter.requestJustification: the justification screen saves the travel proof PDF. */
    @Test
    fun requestJustificationSavesTheProofPdf() {
        // The dispatcher and server address are set before the host call, since the started screen
        // reads from the server as soon as it is built.
        server.dispatcher = journey
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        Ter.requestJustification(host, TravelData("REF1", "MARTIN", "V1", "T1", MMTTravelType.OUTWARD))

        // open checks that the intent targets the expected screen before building it.
        open(shadowOf(host).nextStartedActivity, TerJustificationActivity::class.java)
        // The screen is expected to save the proof in the downloads folder of the external files
        // dir, under titlesProof.
        val pdf = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "titlesProof/T1.pdf")
        // The wait ends once the file holds at least 21 bytes, the length of the body the server
        // sends, so a partly written file is not read.
        repeat(2400) { if (!pdf.exists() || pdf.length() < 21) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // The recorded line keeps the query, so this also checks that reference and name go with
        // the proof read.
        assertTrue(requests.toString(), requests.contains("GET /v2/voyages/V1/titres/T1/justificatifs?reference=REF1&nom=MARTIN"))
        assertEquals("%PDF-1.4 justificatif", pdf.readText())
    }

    /** Ter.requestJustification for one ticket whose proof the server lacks: the proof error screen, not the refund result. */
    @Test
    fun aSingleTicketsMissingProofShowsTheProofErrorScreen() {
        server.dispatcher = journey
        // Only the proof read is overridden to 404; the rest of the journey answers normally.
        answers["GET /v2/voyages/V1/titres/T1/justificatifs"] = 404 to """{"errorCode":"COMMANDE_INEXISTANTE","errorMessage":"absent"}"""
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        Ter.requestJustification(host, TravelData("REF1", "MARTIN", "V1", "T1", MMTTravelType.OUTWARD))

        val entry = open(shadowOf(host).nextStartedActivity, TerJustificationActivity::class.java)
        // With a single ticket in TravelData, the justification screen goes straight to the proof
        // error screen, with no traveler selection in between.
        open(next(entry), ProofErrorActivity::class.java)
    }

    /** The host's Ter.refundItinerary, through the quotation screen, to the refund on the server and the result screen. */
    private fun refund(): RefundResultActivity {
        // Shared by the two refund tests, which set any answers override before calling it.
        server.dispatcher = journey
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        Ter.refundItinerary(host, TravelData("REF1", "MARTIN", "V1", "T1", MMTTravelType.OUTWARD))

        val entry = open(shadowOf(host).nextStartedActivity, TerRefundActivity::class.java)
        // Entry screen, then the quotation screen it starts, then the result screen after submit;
        // each next call waits for the start and fails if none comes.
        val quotation = open(next(entry), RefundTravelerSelectionActivity::class.java)
        quotation.findViewById<View>(R.id.submitButton).performClick()
        val result = open(next(quotation), RefundResultActivity::class.java)
        // The refund call must have gone out with the reference and name in its query.
        assertTrue(requests.toString(), requests.contains("POST /v2/voyages/V1/titres/T1/remboursement?reference=REF1&nom=MARTIN"))
        // A status image is set whether the refund succeeded or was refused, which is why the
        // helper asserts it for both callers.
        assertNotNull(result.findViewById<ImageView>(R.id.refund_status_img).drawable)
        return result
    }

    @Test
    fun refundItineraryLeadsThroughTheQuotationToTheRefundAndItsResult() {
        val result = refund()
        // The plain journey refunds 800, so the result shows the confirmation title.
        assertEquals(app.getString(R.string.refund_confirmation_title), result.findViewById<TextView>(R.id.refund_title).text)
    }

    @Test
    fun aRefundTheBankRefusesShowsItsResultAndLeadsToTheCustomerService() {
        // A 400 with this code on the refund call: the flow still reaches the result screen, which
        // then shows the not-working title and a customer service button.
        answers["POST /v2/voyages/V1/titres/T1/remboursement"] = 400 to """{"errorCode":"REMBOURSEMENT_BANCAIRE_KO","errorMessage":"refus"}"""
        val result = refund()
        assertEquals(app.getString(R.string.refund_not_working_title), result.findViewById<TextView>(R.id.refund_title).text)
        assertEquals(app.getString(R.string.customer_service_button_title), result.findViewById<Button>(R.id.exit_button).text)
    }

    /** A one-way origin-destination product has no end date: the refund quotation's header shows the travel day alone, not a range up to today. */
    @Test
    fun aOneWayProductsHeaderShowsItsSingleDay() {
        server.dispatcher = journey
        // An origin-destination product whose validity has an outward date and no return date.
        answers["GET /v2/voyages"] = 200 to """[{"id":"V1","type":"PRODUIT","montantTotal":1000,"validiteGeographique":{"type":"OD",
            "origine":{"uic":"87723197","libelle":"Lyon Part-Dieu"},"destination":{"uic":"87747006","libelle":"Grenoble"}},
            "validiteTemporelle":{"type":"DATE","dateAller":"2027-01-10T08:00:00+01:00"},"titres":[{"id":"T1",
            "remboursable":true,"prix":1000,"classe":"DEUXIEME","libelleProduit":"Lyon Grenoble"}]}]"""
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        Ter.refundItinerary(host, TravelData("REF1", "MARTIN", "V1", "T1", MMTTravelType.OUTWARD))

        val entry = open(shadowOf(host).nextStartedActivity, TerRefundActivity::class.java)
        val quotation = open(next(entry), RefundTravelerSelectionActivity::class.java)
        val header = quotation.findViewById<View>(R.id.quotation_header_outward)
        val origin = header.findViewById<TextView>(R.id.tv_departure_title)
        // The header is filled once the voyage has loaded, so the loop waits for the departure
        // title before asserting.
        repeat(2400) { if (origin.text.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals("Lyon Part-Dieu", origin.text.toString())
        // The arrival date view is hidden rather than showing a range.
        assertEquals(View.GONE, header.findViewById<View>(R.id.tv_arrival_date).visibility)
    }

    /** Ter.requestJustification for two travellers: the rows share the screen, and a proof the server lacks shows the proof error screen. */
    @Test
    fun aProofTheServerLacksShowsTheProofErrorScreen() {
        server.dispatcher = journey
        // Two non-refundable tickets on the same voyage, so the justification flow asks which
        // traveler to pick.
        answers["GET /v2/voyages"] = 200 to """[{"id":"V1","type":"PRODUIT","montantTotal":2000,"validiteGeographique":{"type":"ZONAL",
            "libelleCombinaisonZones":"Zones 1-2"},"validiteTemporelle":{"type":"DATE","dateAller":"2027-01-10T08:00:00+01:00"},"titres":[
            {"id":"T1","remboursable":false,"prix":1000,"classe":"DEUXIEME","libelleProduit":"Pass zones"},
            {"id":"T2","remboursable":false,"prix":1000,"classe":"DEUXIEME","libelleProduit":"Pass zones"}]}]"""
        // Only T1's proof is missing from the server.
        answers["GET /v2/voyages/V1/titres/T1/justificatifs"] = 404 to """{"errorCode":"COMMANDE_INEXISTANTE","errorMessage":"absent"}"""
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        // A null ticket id asks for the whole voyage, which leads to the traveler selection
        // instead of a single proof read.
        Ter.requestJustification(host, TravelData("REF1", "MARTIN", "V1", null, MMTTravelType.OUTWARD))

        val entry = open(shadowOf(host).nextStartedActivity, TerJustificationActivity::class.java)
        val selection = open(next(entry), RefundTravelerSelectionActivity::class.java)
        val list = selection.findViewById<RecyclerView>(R.id.passengerRecycleView)
        // Waits until the adapter holds both tickets.
        repeat(2400) { if (list.adapter!!.itemCount < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // The whole window is measured and laid out at 1080 by 1920, so the list creates and sizes
        // its rows.
        selection.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Both rows must exist at once; the next check keeps each row between 1 px and a quarter
        // of the height, 480 px, so they share the screen.
        assertEquals(2, list.childCount)
        (0 until 2).forEach { assertTrue("row $it: ${list.getChildAt(it).height} px", list.getChildAt(it).height in 1..1920 / 4) }
        // The first row is selected and the tap is idled through before submitting; the request
        // check below shows it stands for T1.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        selection.findViewById<View>(R.id.submitButton).performClick()

        val error = open(next(selection), ProofErrorActivity::class.java)
        // The proof read for T1 went out with its query, and the 404 led to the error screen.
        assertTrue(requests.toString(), requests.contains("GET /v2/voyages/V1/titres/T1/justificatifs?reference=REF1&nom=MARTIN"))
        assertNotNull(error.findViewById<ImageView>(R.id.refund_status_img).drawable)
        assertTrue(error.findViewById<TextView>(R.id.refund_title).text.isNotEmpty())
    }

    /**
     * Returns from inside repeat as soon as an intent appears; after 2400 rounds of 25 ms, about a
     * minute, it throws naming the screen that started nothing.
     */
    private fun next(from: Activity): Intent {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("${from.javaClass.simpleName} started nothing")
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Fails fast if the flow went to another screen, before building the activity from that
        // same intent so its extras reach it.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun quotationIsReadAndServerErrorsBecomeRefundErrors() {
        // A queued answer goes to the next request, whatever its path.
        server.enqueue(MockResponse().setBody("""{"emailDestinataireParDefaut":"a@b.fr","numeroCarteBancaire":"XXXX1234",
            "totalMontantsTitres":2500,"totalMontantsARembourser":2000,"totalMontantsRetenues":500,"titresDevisRemboursement":[]}"""))
        val usecase = AskRefundQuotationUsecaseImpl(MpdV2OrderRepository(api()))
        // Several ticket ids are joined by a comma into one path segment, as the path assertion
        // shows.
        val quotation = usecase.execute("V1", "T1,T2", "ABC123", "MARTIN").blockingGet()
        assertEquals(2000, quotation.totalMontantsARembourser)
        // takeRequest returns the request that consumed the queued answer.
        val request = server.takeRequest()
        assertEquals("/v2/voyages/V1/titres/T1,T2/devis-remboursement?reference=ABC123&nom=MARTIN", request.path)

        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"errorCode":"TITRE_DEJA_REMBOURSE","errorMessage":"déjà remboursé"}"""))
        // test() subscribes and awaitDone waits up to 60 seconds, so the error is collected
        // instead of thrown.
        val failure = usecase.execute("V1", "T1", "ABC123", "MARTIN").test().awaitDone(60, java.util.concurrent.TimeUnit.SECONDS).errors().first()
        // ErrorCode.from lists the codes of the failure for the refund epic, and the first one
        // RefundRemoteError knows is kept.
        val error = ErrorCode.from(Epic.REFUND, failure).completeCodes.mapNotNull { RefundRemoteError.from(it) }.firstOrNull()
        assertEquals(RefundRemoteError.TITLE_ALREADY_REFUNDED, error)
    }

    @Test
    fun proofPdfIsSavedAndSharedThroughTheFileProvider() {
        // Two queued answers in order: the proof list pointing at /pdf/T1 on this server, then the
        // PDF body the download reads.
        server.enqueue(MockResponse().setBody("""[{"idTitre":"T1","url":"${server.url("/pdf/T1")}"}]"""))
        server.enqueue(MockResponse().setBody("%PDF-1.4 justificatif"))
        val uris = DownloadTitleProofUsecaseImpl(app, api()).execute("V1", "T1", "ABC123", "MARTIN", "").blockingGet()
        assertEquals("/v2/voyages/V1/titres/T1/justificatifs?reference=ABC123&nom=MARTIN", server.takeRequest().path)
        assertEquals(1, uris.size)
        // The result is a content uri under the SDK's FileProvider authority, built on the package
        // name.
        assertEquals("content", uris[0].scheme)
        assertEquals(app.packageName + ".mmter.fileprovider", uris[0].authority)
        assertTrue(uris[0].path!!.endsWith("T1.pdf"))
        // The bytes are written under titlesProof in the cache dir, not in the downloads folder
        // the screen flow uses.
        assertTrue(java.io.File(app.cacheDir, "titlesProof/T1.pdf").readText().startsWith("%PDF"))
    }
}
