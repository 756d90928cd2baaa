package com.velbemex.mmter.ui.refund.data

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertNull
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
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun api(): MpdV2ApiService {
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        MmtAppDataInitializer.initAppData(session)
        val endPoint = MpdV2ApiEndPoint.builder().url(server.url("/v2/").toString()).logLevel(LogLevel.INFO).build()
        return ApiServiceFactory.createMpdV2APIService(app, endPoint, session, AppHostSettingsRepositoryImpl(app))
    }

    private val requests = CopyOnWriteArrayList<String>()
    private val journey = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            requests.add("${request.method} ${request.path}")
            return when ("${request.method} ${request.path?.substringBefore('?')}") {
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
        server.dispatcher = journey
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        Ter.requestJustification(host, TravelData("REF1", "MARTIN", "V1", "T1", MMTTravelType.OUTWARD))

        open(shadowOf(host).nextStartedActivity, TerJustificationActivity::class.java)
        val pdf = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "titlesProof/T1.pdf")
        repeat(2400) { if (!pdf.exists() || pdf.length() < 21) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertTrue(requests.toString(), requests.contains("GET /v2/voyages/V1/titres/T1/justificatifs?reference=REF1&nom=MARTIN"))
        assertEquals("%PDF-1.4 justificatif", pdf.readText())
    }

    /** The host's Ter.refundItinerary, through the quotation screen, to the refund on the server and the result screen. */
    @Test
    fun refundItineraryLeadsThroughTheQuotationToTheRefund() {
        server.dispatcher = journey
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        Ter.refundItinerary(host, TravelData("REF1", "MARTIN", "V1", "T1", MMTTravelType.OUTWARD))

        val entry = open(shadowOf(host).nextStartedActivity, TerRefundActivity::class.java)
        val quotation = open(next(entry), RefundTravelerSelectionActivity::class.java)
        quotation.findViewById<View>(R.id.submitButton).performClick()
        val result = next(quotation)
        assertEquals(RefundResultActivity::class.java.name, result.component?.className)
        assertNull(RefundResultActivity.Input.from(result).error)
        assertTrue(requests.toString(), requests.contains("POST /v2/voyages/V1/titres/T1/remboursement?reference=REF1&nom=MARTIN"))
    }

    private fun next(from: Activity): Intent {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("${from.javaClass.simpleName} started nothing")
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun quotationIsReadAndServerErrorsBecomeRefundErrors() {
        server.enqueue(MockResponse().setBody("""{"emailDestinataireParDefaut":"a@b.fr","numeroCarteBancaire":"XXXX1234",
            "totalMontantsTitres":2500,"totalMontantsARembourser":2000,"totalMontantsRetenues":500,"titresDevisRemboursement":[]}"""))
        val usecase = AskRefundQuotationUsecaseImpl(MpdV2OrderRepository(api()))
        val quotation = usecase.execute("V1", "T1,T2", "ABC123", "MARTIN").blockingGet()
        assertEquals(2000, quotation.totalMontantsARembourser)
        val request = server.takeRequest()
        assertEquals("/v2/voyages/V1/titres/T1,T2/devis-remboursement?reference=ABC123&nom=MARTIN", request.path)

        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"errorCode":"TITRE_DEJA_REMBOURSE","errorMessage":"déjà remboursé"}"""))
        val failure = usecase.execute("V1", "T1", "ABC123", "MARTIN").test().awaitDone(60, java.util.concurrent.TimeUnit.SECONDS).errors().first()
        val error = ErrorCode.from(Epic.REFUND, failure).completeCodes.mapNotNull { RefundRemoteError.from(it) }.firstOrNull()
        assertEquals(RefundRemoteError.TITLE_ALREADY_REFUNDED, error)
    }

    @Test
    fun proofPdfIsSavedAndSharedThroughTheFileProvider() {
        server.enqueue(MockResponse().setBody("""[{"idTitre":"T1","url":"${server.url("/pdf/T1")}"}]"""))
        server.enqueue(MockResponse().setBody("%PDF-1.4 justificatif"))
        val uris = DownloadTitleProofUsecaseImpl(app, api()).execute("V1", "T1", "ABC123", "MARTIN", "").blockingGet()
        assertEquals("/v2/voyages/V1/titres/T1/justificatifs?reference=ABC123&nom=MARTIN", server.takeRequest().path)
        assertEquals(1, uris.size)
        assertEquals("content", uris[0].scheme)
        assertEquals(app.packageName + ".mmter.fileprovider", uris[0].authority)
        assertTrue(uris[0].path!!.endsWith("T1.pdf"))
        assertTrue(java.io.File(app.cacheDir, "titlesProof/T1.pdf").readText().startsWith("%PDF"))
    }
}
