package com.velbemex.mmter.ui.paymentmeans

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepositoryImpl
import com.velbemex.mmter.data.remote.ApiServiceFactory
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint
import com.velbemex.mmter.data.remote.v2.account.MpdV2AccountClient
import com.velbemex.mmter.ui.common.LogLevel
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: saved payment cards are listed and deleted on the MPD server. */
@RunWith(RobolectricTestRunner::class)
class PaymentMeansManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun savedCardsAreListedAndDeleted() {
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        MmtAppDataInitializer.initAppData(session)
        val endPoint = MpdV2ApiEndPoint.builder().url(server.url("/v2/").toString()).logLevel(LogLevel.INFO).build()
        val api = ApiServiceFactory.createMpdV2APIService(app, endPoint, session, AppHostSettingsRepositoryImpl(app))
        val manager = PaymentMeansManager(MpdV2AccountClient(api))

        server.enqueue(MockResponse().setBody("""{"moyensPaiement":[{"idMoyenPaiement":"PM1","dateExpiration":"202407",
            "numeroPorteurTronque":"XXXX XXXX XXXX 1234","libelleTypeCarte":"VISA"}]}"""))
        val cards = manager.paymentMeans().blockingGet().paymentMeans.toUi()
        assertEquals(listOf(PaymentMeanUi("PM1", "07/24", "XXXX XXXX XXXX 1234", "VISA")), cards)
        assertEquals("/v2/paiement/moyenspaiement", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(204))
        manager.deletePaymentMeans("PM1").blockingAwait()
        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        assertEquals("/v2/paiement/moyenspaiement/PM1", delete.path)
    }
}
