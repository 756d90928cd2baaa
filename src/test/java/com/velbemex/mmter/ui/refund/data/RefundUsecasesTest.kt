package com.velbemex.mmter.ui.refund.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl
import com.velbemex.mmter.data.remote.ApiServiceFactory
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.common.LogLevel
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 10 and 11: refund quotation and travel proof download against a stand-in MPD server. */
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
