/*
 * Runs a refund through the full repository: first an HTTP call to a local SIS server, then the
 * secure-element step through the SDK's mocked UGAP service. The mocked service is created with
 * Robolectric and registered so that binding to its intent returns its binder. The repository then
 * talks to it as it would to a system-bound service. Binding completes only when the main looper
 * runs, so each repository call goes through bound. That helper runs the call on a worker thread
 * while the test thread drives the looper.
 */
package fr.velbemex.sdkidfm.datas.sav.validation

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.HeaderConfigInterceptor
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.MoshiConverterFactoryProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisOkHttpClientProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisRetrofitProvider
import fr.velbemex.sdkidfm.datas.sav.R
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.ContractInvalidationMapper
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.StartOperationRefundMapper
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 6, the refund as the SDK's full graph does it: SIS invalidates the contract (a local
 * MockWebServer in place of sdkidfm_sis_base_url) and gives the operation, which UGAP (here the
 * SDK's own mocked entry point, bound as the system binds it) then runs on the secure element.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class RefundRepositoryImplTest {

    /**
     * Port 0 means any free port. There is one server per test instance.
     */
    private val server = MockWebServer().apply { start(0) }
    /**
     * The SIS base URL must be written before sisApiProvider builds Retrofit. Property
     * initialisation order guarantees this.
     */
    private val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        .apply { serverUrls[R.string.sdkidfm_sis_base_url] = server.url("/sis/").toString() }

    @After
    fun stop() = server.shutdown()

    /**
     * This builds the same layered SIS stack as the payment test: header interceptor, then client,
     * then Retrofit, then API.
     */
    private fun sisApiProvider(): SisApiProvider {
        // Each constructor parameter is filled with a new instance from its no-argument
        // constructor.
        val logger = SisLogger::class.java.constructors.first().let { constructor ->
            constructor.newInstance(*constructor.parameterTypes.map { it.getDeclaredConstructor().newInstance() }.toTypedArray())
        } as SisLogger
        // Supplies the registration id that the header interceptor sends.
        val technicalInfo = object : TechnicalInfoRepository {
            override suspend fun getTechnicalInfo() = TechnicalInfoResult.Success(TechnicalInfo(androidId = "android-1"))
        }
        val headers = HeaderConfigInterceptor(app, NavigoConnectSharedPreferences(app),
            SelectedOfferRepositoryImpl(SelectedOfferDataSource(app)), technicalInfo)
        return SisApiProvider(SisRetrofitProvider(app, SisOkHttpClientProvider(app, headers, SisHttpResponseErrorInterceptor(logger)), MoshiConverterFactoryProvider()))
    }

    /** Runs a call off the main thread while the main looper delivers the binding. */
    private fun <T> bound(call: suspend () -> T): T {
        // The future carries either the value or the thrown error from the worker thread.
        val result = CompletableFuture<T>()
        // The call runs on its own thread. A runBlocking on the test thread would block the looper
        // that has to deliver the binding.
        thread { try { result.complete(runBlocking { call() }) } catch (e: Throwable) { result.completeExceptionally(e) } }
        // The wait is capped at 60 seconds so that a binding that never arrives cannot hang the
        // test run.
        val deadline = System.currentTimeMillis() + 60_000
        // Each pass runs all due main-looper work, then sleeps 10 ms to give the worker time to
        // progress.
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the call failed, getNow rethrows its error wrapped in a CompletionException. If the
        // call never finished, this returns null and the assertion below fails.
        return result.getNow(null)
    }

    @Test
    fun theContractIsInvalidatedThenTheRefundRunsOnTheSecureElement() {
        // Turns on mock mode, which the mocked entry point service reads.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        val service = MockedEntryPointService::class.java
        // Creates the service through its lifecycle and takes the binder it returns for this
        // intent.
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        // From here on, bindService with this intent connects to that binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        // The repository reaches UGAP only through this provider, which binds on demand.
        val ugap = UgapEntryPointProvider(UgapBinder(app, MockedBoundServiceProvider()), UgapSdkReadinessListener())
        val repository = RefundRepositoryImpl(app, ugap, StartOperationRefundCall(IdfmUgapStartRefundOperationError()),
            ContractInvalidationMapper(), StartOperationRefundMapper(), sisApiProvider(), UgapParametersMapper(), ExceptionHandler())
        // Only the invalidation call goes over HTTP. The later secure-element step goes to the
        // mocked service, so one reply is enough.
        server.enqueue(MockResponse().setBody("""{"operationId":"op-9"}"""))
        // The contract id is a Long here. The body check below expects it as a JSON string.
        val product = RefundableProductEntity(amount = 2280, title = "Navigo Semaine", orderID = 15808,
            contractID = 567649272560893952, contractAfterSaleOperationId = "4823fa5021ef4ea9b7fd2d8ce2e1d11a")

        // The card id passed here is expected as cardId in the request body.
        val refund = bound { repository.refundProduct(product, "352587549") }

        // The refund result carries the operationId from the SIS reply.
        assertEquals(RefundResult.Success("op-9"), refund)
        val invalidate = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Method and path are compared as one string, so a failure shows both.
        assertEquals("POST /sis/aftersale", "${invalidate.method} ${invalidate.path}")
        val body = invalidate.body.readUtf8()
        // The body is also the failure message, so a mismatch prints it.
        assertTrue(body, body.contains("\"cardId\":\"352587549\"") && body.contains("\"contractId\":\"567649272560893952\""))
        // The operation id from the refund starts the secure-element step, with Demat as the
        // feature and null as the last argument.
        assertEquals(StartOperationRefundResult.Success,
            bound { repository.startOperationRefund("op-9", NfcSelectedFeature.Demat, null) })
    }
}
