/*
 * Runs a purchase against a local SIS server and checks both the results and the raw HTTP
 * requests. The test builds the SIS API stack by hand from its providers: header interceptor, then
 * OkHttp client, then Retrofit, then API. It queues two canned replies in the order the calls are
 * made, runs the purchase and then the confirmation, and reads the recorded requests back in the
 * same order. The registration header is checked against the stubbed technical info. The
 * confirmation path is checked against the token from the first reply.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.purchase

import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.HeaderConfigInterceptor
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.MoshiConverterFactoryProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisOkHttpClientProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisRetrofitProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper
import fr.velbemex.sdkidfm.domains.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domains.confirmpayment.model.PurchaseOperation
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 4: a purchase asks the SIS server for a payment page (askPayment), then the payment is
 * confirmed (confirmPayment). The server is a local MockWebServer on a free port, which the host
 * application names as the SDK's sdkidfm_sis_base_url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class SisPaymentTest {

    /**
     * Port 0 lets the OS choose a free port. JUnit builds a new instance for each test, so each
     * test gets its own server.
     */
    private val server = MockWebServer().apply { start(0) }
    /**
     * This is declared after the server, so the URL exists when the base-URL entry is written. The
     * entry has to be in place before any provider reads it.
     */
    private val application = ApplicationProvider.getApplicationContext<MockHostApplication>()
        .apply { serverUrls[R.string.sdkidfm_sis_base_url] = server.url("/sis/").toString() }

    /**
     * Frees the port after each test, whether the test passed or failed.
     */
    @After
    fun stop() = server.shutdown()

    // The secure element's identity, which the UGAP SDK gives on a phone.
    private val technicalInfo = object : TechnicalInfoRepository {
        // The test expects this id back as the X-UGAP-RegistrationId header of the payment
        // request.
        override suspend fun getTechnicalInfo() = TechnicalInfoResult.Success(TechnicalInfo(androidId = "android-1"))
    }

    /**
     * Builds a fresh API on each call. Each layer takes the one built before it, so the order of
     * the lines below matters.
     */
    private fun sisApiProvider(): SisApiProvider {
        // The logger takes one reporter per endpoint and status class, each built with no argument.
        val logger = SisLogger::class.java.constructors.first().let { constructor ->
            constructor.newInstance(*constructor.parameterTypes.map { it.getDeclaredConstructor().newInstance() }.toTypedArray())
        } as SisLogger
        // The header interceptor is the only place the stubbed technical info enters the client.
        val headers = HeaderConfigInterceptor(
            application,
            NavigoConnectSharedPreferences(application),
            SelectedOfferRepositoryImpl(SelectedOfferDataSource(application)),
            technicalInfo
        )
        // The error interceptor gets the reflectively built logger.
        val client = SisOkHttpClientProvider(application, headers, SisHttpResponseErrorInterceptor(logger))
        return SisApiProvider(SisRetrofitProvider(application, client, MoshiConverterFactoryProvider()))
    }

    @Test
    fun anOfferIsPaidThenThePaymentIsConfirmed() {
        // Built here, after the base URL was set during construction.
        val api = sisApiProvider()
        // MockWebServer answers requests in queue order, so this reply goes to the purchase and
        // the next one goes to the confirmation.
        server.enqueue(MockResponse().setBody("""{"redirectURL":"https://pay.example/page","paymentToken":"tok-1"}"""))
        server.enqueue(MockResponse().setBody("""{"extOrderId":"order-1","operationId":"op-1"}"""))
        // Of this offer, the assertions look only at what reaches the request body.
        val offer = PurchaseOffer("jeanne@example.org", 3010, 12, 34, 1, 1, "PASS", listOf("WEEK"))

        // The second argument is the card id, which the body check below looks for.
        val purchase = runBlocking { SisPurchaseOfferRepository(application, api, PaymentMapper(application), ExceptionHandler()).purchase(offer, "352587549") }
        // The token matches the paymentToken in the first reply, and it ends up in the confirm
        // path.
        val confirmation = runBlocking { SisConfirmPaymentRepository(application, api, ExceptionHandler()).confirm("tok-1") }

        // The success result carries the reply's redirectURL.
        assertEquals(PurchaseOfferResult.Success("https://pay.example/page"), purchase)
        // takeRequest returns requests in arrival order and null after 5 seconds, so a missing
        // request fails at the !!.
        val ask = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", ask.method)
        assertEquals("/sis/payment", ask.path)
        assertEquals("android-1", ask.getHeader("X-UGAP-RegistrationId"))
        val body = ask.body.readUtf8()
        // Passing the body as the message prints it if the check fails. The return URL is not in
        // the offer, so the repository must add it.
        assertTrue(body, body.contains("352587549") && body.contains("sdkidfm://payment/success"))
        // Only operationId is expected in the result. The reply's extOrderId does not show up in
        // it.
        assertEquals(ConfirmPaymentResult.Success(PurchaseOperation("op-1")), confirmation)
        // The second recorded request is the confirmation, with the token placed in its path.
        assertEquals("/sis/payment/tok-1/confirm", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }
}
