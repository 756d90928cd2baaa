package fr.velbemex.sdkidfm.libraries.nfcservices

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.CardImage
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.ShadowCardIsoDep
import com.cysafen.sdk.ugap.SisStandIn
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.ServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.StateSDKReady
import core.ApiConfig
import core.ApplicationContextHolder
import core.SecureStorage
import core.StorageKey
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.PendingOperationResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.SdkReadyHolder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.TechnicalInfoResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusResultWithFailureMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProductResponse
import fr.velbemex.sdkidfm.datas.sav.validation.model.StartOperationRefundResponse
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domains.sav.common.DumpResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatus
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.ExternalCardEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeEligibility
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcEligibilityResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.eligibility.NfcEligibilityResultMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The SDK's screens and repositories reach the UGAP SDK through its real binding (UgapBinder ->
 * ServiceEntryPoint): the unsigned build is refused by the UGAP certificate check, the readiness
 * listener is told so, and the calls that need no certified start go through. Past that check
 * (what the signed build reaches), each job runs through the binding against a card image and the
 * SIS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCardIsoDep::class])
class UgapBindingTest {

    /**
     * The Robolectric application; the shadow calls below register services and permissions on it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var sis: SisStandIn? = null

    /**
     * The holders reset here are static and outlive a test, so without this the next test would
     * start already initialised and ready; it is also called mid-test before readying a second
     * time.
     */
    @After
    fun tearDown() {
        sis?.server?.shutdown()
        ApplicationContextHolder.isInitialized = false
        // Puts the shared state manager back at its boot state.
        ApplicationContextHolder.sdkStateManager.currentState = StateSDKBoot.getInstance(StateManager.instance)
        SdkReadyHolder.isSdkReady = false
    }

    /** Makes ServiceEntryPoint bindable as BIND_AUTO_CREATE does: created before the connection is handed on. */
    private fun serveUgap() {
        // Declares the device NFC-capable for code that asks the package manager.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // buildService makes the controller without calling onCreate yet.
        val service = Robolectric.buildService(ServiceEntryPoint::class.java)
        val intent = Intent(app, ServiceEntryPoint::class.java)
        // From here any bindService with an equal intent receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, ServiceEntryPoint::class.java), service.get().onBind(intent))
        // The post waits in the main looper queue, so onCreate runs on the first idle, ahead of
        // the connection callback a later bind queues behind it.
        Handler(Looper.getMainLooper()).post { service.create() }
    }

    /** The SDK past its start-up checks, found ready by an earlier bind, with the SIS stand-in. */
    private fun readyUgap(permission: Boolean = true): UgapEntryPointProvider {
        // Left out when a test checks the refusal for the missing phone-state permission.
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        serveUgap()
        sis = SisStandIn()
        ApiConfig.baseUrl = sis!!.baseUrl
        ApiConfig.apiKey = "test-api-key-0000"
        ApplicationContextHolder.applicationContext = app
        // Cleared so values stored by an earlier test, such as a card installation status, don't
        // leak in.
        SecureStorage.clear()
        ApplicationContextHolder.isInitialized = true
        // The shared state is moved to boot and then to ready, in that order.
        ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(StateManager.instance))
        ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKReady.getInstance(StateManager.instance))
        SdkReadyHolder.isSdkReady = true
        // A new provider each time, so no entry point cached by an earlier test is reused.
        return UgapEntryPointProvider(UgapBinder(app, UgapBoundServiceProvider()), UgapSdkReadinessListener())
    }

    /** Runs a repository call off the main thread, letting the main looper deliver the binding meanwhile. */
    private fun <T> bound(call: suspend () -> T): T {
        // Carries either the value or the failure back from the worker thread.
        val result = CompletableFuture<T>()
        // The call runs off the main thread so the test thread can keep idling the main looper,
        // where binding callbacks are delivered.
        thread { try { result.complete(runBlocking { call() }) } catch (e: Throwable) { result.completeExceptionally(e) } }
        // At most 60 seconds of pumping before giving up.
        val deadline = System.currentTimeMillis() + 60_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            // Runs whatever the binding has posted, such as service creation and
            // onServiceConnected.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout getNow gives null, so the assertion that follows fails instead of hanging; a
        // failed call is rethrown as a CompletionException.
        return result.getNow(null)
    }

    /**
     * Uses serveUgap alone, without readyUgap, so the UGAP SDK is not marked ready or initialised.
     */
    @Test
    fun cardTopUpIsInitialisedThroughTheBoundUgapService() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        serveUgap()

        // setup takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(TopupInterstitialActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        var next: Intent? = null
        // Polls up to 30 seconds for the screen to start its next activity for a result, idling
        // the looper between checks.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivityForResult?.intent
            Thread.sleep(10)
        }

        assertEquals("action.discovery.reading.open", next?.action)
        // The screen moved on while the UGAP SDK's context holder stayed uninitialised.
        assertFalse(ApplicationContextHolder.isInitialized)
    }

    /**
     * The synchronous call, its success mapper and its failure mapper are built fresh for each
     * repository.
     */
    private fun statusRepository(ugap: UgapEntryPointProvider) = UgapNfcStatusRepository(ugap,
        NfcStatusSynchronousCall(IdfmUgapGetStatusError()), NfcStatusResultMapper(), NfcStatusResultWithFailureMapper())

    @Test
    fun statusIsGatedOnThePermissionThenGivesTheSimAndTheCardAndTheInfo() {
        // readyUgap(permission = false) skips the grant, so the status call ends in the permission
        // error.
        val refused = bound { statusRepository(readyUgap(permission = false)).status() }
        assertEquals(NfcStatusResult.Error(NfcError.MissingReadPhonePermission), refused)
        tearDown()

        val ugap = readyUgap()
        // What the SIM service installation leaves.
        SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_UICC)
        // Expected: the SE reported as an initialised SIM and the external card as initialised, in
        // that order.
        assertEquals(NfcStatusResult.Success(NfcStatus.Initialized(NfcSupportType.Se(SeSupportType.SIM)),
            NfcStatus.Initialized(NfcSupportType.ExternalCard)), bound { statusRepository(ugap).status() })
        val info = bound { UgapTechnicalInfoRepository(ugap, TechnicalInfoResultMapper(), GetVersionSynchronousCall(IdfmUgapGetInfoError())).getTechnicalInfo() }
        // The SDK version reported through the binding by the technical info call.
        assertEquals("3.1.13", (info as TechnicalInfoResult.Success).success.sdkVersion)
    }

    @Test
    fun aCardIsReadAndDumpedThroughTheBinding() {
        val ugap = readyUgap()
        // The card image holds one contract built from 0x1234, and it is the tag passed to each
        // call.
        val card = CardImage.withOneContract(0x1234)
        val reading = StartReadingSynchronousCall(IdfmUgapStartReadingError())
        val readingMapper = StartReadingResponseMapper(DateFormatter(), app)
        val contracts = bound { UgapContractsRepository(ugap, reading, readingMapper, UgapParametersMapper()).getTopupContracts(card.tag()) }
        // Dates are formatted with Locale.ROOT so the expected string doesn't depend on the
        // machine's locale.
        assertEquals(listOf("2024-05-19"), (contracts as ContractsResult.Success).contracts.map { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(it.startDate!!) })
        // 305419896 is 0x12345678 in decimal, the same value that appears as 16 hex digits,
        // 0000000012345678, in the dump below.
        assertEquals("305419896", bound { UgapCalypsoIdRepository(ugap).getCalypsoId(NfcSelectedFeature.Topup, card.tag()) })

        // The after-sales repository reuses the reading call and reading mapper built above.
        val sav = UgapSavRepositoryImpl(ugap, DumpSynchronousCall(IdfmUgapStartDumpError()), reading,
            GetRefundableProductCall(IdfmUgapRetrieveRefundableProductsError()), RefundProductResponseMapper(), StartDumpResponseMapper(), readingMapper)
        val dump = bound { sav.startDump(card.tag()) }
        // The dump's toString is the failure message, so a wrong result shows what came back.
        assertTrue(dump.toString(), (dump as DumpResult.Success).dump.contains("0000000012345678"))
    }

    @Test
    fun offersLoadPendingOperationsAndRefundThroughTheBinding() {
        // The same parameters mapper is shared by all repositories in this test.
        val ugap = readyUgap()
        val card = CardImage.withOneContract(0x1234)
        val parameters = UgapParametersMapper()
        // The card is read first; the catalogue then asks for its offers without a tag.
        bound { UgapContractsRepository(ugap, StartReadingSynchronousCall(IdfmUgapStartReadingError()),
            StartReadingResponseMapper(DateFormatter(), app), parameters).getTopupContracts(card.tag()) }
        // Offers and the load operation go through one repository, with a call and a mapper for
        // each.
        val offers = UgapOfferRepositoryImpl(ugap, OfferSynchronousCall(IdfmUgapRetrieveRemoteOfferError()),
            StartOperationSynchronousCall(IdfmUgapStartLoadOperationError()), OfferResponseMapper(), MaterializationResponseMapper(), parameters)
        val offer = bound { offers.retrieveRemoteOffer(NfcSelectedFeature.Topup) }
        // 4660 is 0x1234 in decimal, the value the card image was built with.
        assertEquals(listOf(4660), (offer as OfferResult.Success).offers.map { it.productId })
        // Loads operation op-7 onto the card image through the binding.
        assertEquals(MaterializationResult.Success, bound { offers.startTopupOperation("op-7", card.tag()) })
        // contentEquals compares the bytes, since == on arrays compares references; the record
        // keyed (9, 2) must now equal the contract CardImage builds from the three given values.
        assertTrue(card.records[9 to 2]!!.contentEquals(CardImage.contract(0x4321, 10100, 10130)))

        val pending = bound { UgapPendingOperationsRepositoryImpl(ugap, RetrievePendingOperationsSynchronousCall(IdfmUgapRetrievePendingOperationError()),
            PendingOperationResponseMapper(), parameters).pendingOperations(NfcSelectedFeature.Topup, card.tag()) }
        // The operation id carries 305419896, the decimal form of 0x12345678.
        assertEquals("op-305419896", (pending as PendingOperationsResult.Success).pendingOperations.operationId)
        // The call is run directly on the cached entry point, not through a repository, with the
        // card tag as the last parameter.
        val refundable = bound { GetRefundableProductCall(IdfmUgapRetrieveRefundableProductsError())
            .execute(ugap.getInstance()!!, RetrieveRefundableProductsParameters(SourceType.EXTERNAL_CARD, "15", card.tag())) }
        assertEquals(listOf("Remboursement 0000000012345678"), (refundable as RefundableProductResponse.Success).refundableProductList.map { it.title })
        // The refund parameters come from the same mapper, for operation op-8 on this card.
        assertEquals(StartOperationRefundResponse.Success, bound { StartOperationRefundCall(IdfmUgapStartRefundOperationError())
            .execute(ugap.getInstance()!!, parameters.toRefundOperationParameters(NfcSelectedFeature.Topup, "op-8", card.tag())) })
    }

    @Test
    fun theBindingStaysUpWhileCollectedAndTheServiceLossGivesNull() {
        // Only the service is registered; the binder is used without readyUgap.
        serveUgap()
        val values = CopyOnWriteArrayList<Any>()
        // The collector thread blocks in collect until the flow completes; a null emission is
        // stored as "lost".
        val collector = thread { runBlocking {
            UgapBinder(app, UgapBoundServiceProvider()).bindAndGetUgapServiceEntryPointAsync().collect { values.add(it ?: "lost") } } }
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the looper until the first value arrives, for at most 10 seconds.
        while (values.isEmpty() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Leaves time for any further emission, so values.drop(1) below would catch an extra one.
        Thread.sleep(200)
        assertTrue(values[0] is IServiceEntryPoint)
        // Simulates the service dying through the one connection the binder opened.
        shadowOf(app).boundServiceConnections.single().onServiceDisconnected(ComponentName(app, ServiceEntryPoint::class.java))
        // Waits up to 5 seconds for the flow to complete after the loss.
        collector.join(5_000)
        // Exactly one "lost" follows the entry point, so the flow emits null once and then ends.
        assertEquals(listOf("lost"), values.drop(1))
        // The connection was unbound once the service was lost.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun theCachedEntryPointKeepsItsBindingUntilTheServiceIsLost() {
        val ugap = readyUgap()
        // The first getInstance binds and yields the entry point.
        assertTrue(bound { ugap.getInstance() } is IServiceEntryPoint)
        // One bind, one connection.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
        shadowOf(app).boundServiceConnections.single().onServiceDisconnected(ComponentName(app, ServiceEntryPoint::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // Only waits, without idling the looper, until the connection list is empty, for at most
        // 10 seconds.
        while (shadowOf(app).boundServiceConnections.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // The lost entry point is no longer handed out: the next call binds again.
        assertTrue(bound { ugap.getInstance() } is IServiceEntryPoint)
        // Exactly one connection again: the old one is gone and a new bind replaced it.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
    }

    @Test
    fun anInitialisedEmbeddedSeIsEligible() {
        // Only the SE is in the status map; no EXTERNAL_CARD entry is given.
        val status = UgapNfcServiceResponse.Success(mapOf(SourceType.SE to StatusAndCause(Status.INITIALIZED_ESE, Cause.NO_CAUSE)))
        // The mapper alone is checked: an initialised embedded SE is eligible and the missing
        // external card entry gives not eligible.
        assertEquals(NfcEligibilityResult.Success(SeEligibility.Eligible, ExternalCardEligibility.NotEligible), NfcEligibilityResultMapper().transform(status))
    }

    @Test
    fun aRefundableProductsAnswerWithoutItemsEndsTheCallWithAnError() {
        // What arrives through a parcel: the response's items are not written into it.
        val entryPoint = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IServiceEntryPoint::class.java)) { _, method, args ->
            if (method.name == "retrieveRefundableProducts") (args[1] as RetrieveRefundableProductsCallback).onProductsReceived(RefundableProductsResponse())
            // Every method returns null; only retrieveRefundableProducts acts, calling back at
            // once with an empty response.
            null
        } as IServiceEntryPoint
        // withTimeoutOrNull turns a call that never ends into null within 5 seconds, so the test
        // fails rather than hangs.
        val response = runBlocking { withTimeoutOrNull(5_000) { GetRefundableProductCall(IdfmUgapRetrieveRefundableProductsError())
            .execute(entryPoint, RetrieveRefundableProductsParameters(SourceType.SE, "15")) } }
        // The response's toString is the message, showing what came back when it is not an error.
        assertTrue(response.toString(), response is RefundableProductResponse.Error)
    }
}
