/*
 * Runs the SDK's bound service entry point under Robolectric against SisStandIn and card images
 * served through ShadowCardIsoDep. The tests cover gating, initialisation, reading, offers, loads,
 * refunds, token renewal, AOM data, event upload, SIM operations, network checks and parcelling.
 * setUp gives each test a new backend and resets shared singletons, so ApiConfig points at that
 * test's own server and storage starts empty. Callbacks funnel every outcome into one
 * CompletableFuture or queue: the data, a Failure-to-Cause pair or "timeout". One assertion then
 * checks that value after a bounded wait. readyEntryPoint puts the state manager straight into
 * ready for tests that need an initialised SDK.
 */
package com.cysafen.sdk.ugap

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.DeadObjectException
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.ServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.dump.card.callback.CardDump
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.events.sdk.config.EventConfig
import com.cysafen.sdk.ugap.events.sdk.core.EventLogger
import com.cysafen.sdk.ugap.events.sdk.storage.EventStorage
import com.cysafen.sdk.ugap.get.aom.data.service.GetAomDataWorker
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.entity.OperationDescriptor
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.UICCStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.StateSDKInitializing
import com.cysafen.sdk.ugap.states.StateSDKReady
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import com.google.firebase.FirebaseApp
import com.melrodex.nfcagent.ActiveServiceEntity
import com.melrodex.nfcagent.model.NfcServiceInstance
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.Melrodex
import core.AomDataUpdater
import core.ApiConfig
import core.ApplicationContextHolder
import core.FlowService
import core.FlowStep
import core.OperationDescriptorItem
import core.SecureStorage
import core.StorageKey
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCardIsoDep::class])
class UgapJobsTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var sis: SisStandIn

    @Before
    fun setUp() {
        // A new server per test listens on a new port, so ApiConfig.baseUrl below must be set
        // again after it each time.
        sis = SisStandIn()
        ApplicationContextHolder.applicationContext = app
        // readyEntryPoint and the Firebase test set this to true, so it is cleared to start each
        // test uninitialised.
        ApplicationContextHolder.isInitialized = false
        // Drops stored tokens, card ids and AOM data, so a test such as the token renewal one sees
        // only what it stores itself.
        SecureStorage.clear()
        ApiConfig.baseUrl = sis.baseUrl
        ApiConfig.apiKey = "test-api-key-0000"
        // Makes the package manager report NFC, for the external-card reads and operations.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    }

    @After
    fun tearDown() = sis.server.shutdown()

    /**
     * Runs once before any test in the class. The handler only prints, so a background exception
     * is logged and does not end the run.
     */
    companion object {
        /**
         * Android gives each process a default handler for uncaught exceptions, which Crashlytics'
         * own calls on; the JVM has none. The SDK throws on a background thread when its start-up
         * check fails (here the build is unsigned) and no readiness listener is set within 3 s:
         * without a default handler Crashlytics' handler throws too, and the coroutine thread ends.
         */
        @JvmStatic
        @BeforeClass
        fun defaultExceptionHandler() = Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("${thread.name}: $e") }
    }

    /** The entry point as the sdkidfm binding gets it: the bound service's LocalBinder.service. */
    private fun entryPoint(): IServiceEntryPoint {
        // create() runs the service's onCreate before it is bound, as a real binding would.
        val service = Robolectric.buildService(ServiceEntryPoint::class.java).create().get()
        val binder = service.onBind(Intent(app, ServiceEntryPoint::class.java))
        // The binder is only known as IBinder here, so getService is looked up and called by name.
        return binder.javaClass.getMethod("getService").invoke(binder) as IServiceEntryPoint
    }

    /** The SDK past its start-up checks (the integrity check needs the signed build). */
    private fun readyEntryPoint(): IServiceEntryPoint {
        // Granted before the entry point is built, so calls get past the permission gate that
        // callsAreGatedOnPermissionAndInitialisation checks first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val entryPoint = entryPoint()
        // Together with the two state updates, this sets the flag and the state that calls are
        // gated on, without running initSDK.
        ApplicationContextHolder.isInitialized = true
        ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(StateManager.instance))
        ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKReady.getInstance(StateManager.instance))
        return entryPoint
    }

    /**
     * A callback that never fires fails the test with a TimeoutException after 60 s instead of
     * hanging it.
     */
    private fun <T> CompletableFuture<T>.result(): T = get(60, TimeUnit.SECONDS)

    /**
     * asBinder returns null because the callback is called in-process and is never marshalled.
     * onError completes with a Pair so tests can compare it to `Failure.X to Cause.Y`.
     */
    private fun statusCallback(future: CompletableFuture<Any?>) = object : GetStatusCallback {
        override fun onStatusReceived(key: String?, value: MutableMap<Any?, Any?>?) { future.complete(value) }
        override fun onError(failure: Failure?, cause: Cause?) { future.complete(failure to cause) }
        override fun onTimeOut() { future.complete("timeout") }
        override fun asBinder(): IBinder? = null
    }

    private fun operationCallback(future: CompletableFuture<Any?>) = object : OperationCallback {
        override fun onStarted() {}
        // onStarted is ignored, so only the end, an error or a timeout completes the future.
        override fun onEnded() { future.complete("ended") }
        override fun onError(failure: Failure?, cause: Cause?) { future.complete(failure to cause) }
        override fun onTimeOut() { future.complete("timeout") }
        override fun asBinder(): IBinder? = null
    }

    private fun readCallback(future: CompletableFuture<Any?>) = object : ReadCallback {
        override fun onStarted() {}
        override fun onReadTerminated(cardContent: CardContent?) { future.complete(cardContent) }
        override fun onError(failure: Failure?, cause: Cause?) { future.complete(failure to cause) }
        override fun onTimeOut() { future.complete("timeout") }
        override fun asBinder(): IBinder? = null
    }

    /**
     * Blocks until the read ends. It returns CardContent on success, otherwise a Failure-to-Cause
     * pair or "timeout".
     */
    private fun read(entryPoint: IServiceEntryPoint, card: CardImage): Any? {
        val read = CompletableFuture<Any?>()
        entryPoint.startReading(ReadParameters(SourceType.EXTERNAL_CARD, card.tag()), readCallback(read))
        return read.result()
    }

    @Test
    fun theStartEndsWhenNoFirebaseTokenCanBeHad() {
        // The host's Firebase app, with no play services or network here to give a token.
        FirebaseApp.clearInstancesForTest()
        // initEnvironment below runs with this Firebase app present.
        FirebaseApp.initializeApp(app)
        val finished = CountDownLatch(1)
        StateSDKInitializing.getInstance(StateManager.instance).initEnvironment(app) { finished.countDown() }
        val deadline = System.currentTimeMillis() + 30_000
        // The loop idles Robolectric's main looper, which otherwise holds tasks posted to it. It
        // exits once the callback has run and the SDK reports itself initialised, or after 30 s.
        while ((finished.count > 0 || !ApplicationContextHolder.isInitialized) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Only the callback is asserted. isInitialized may still be false if the 30 s ran out.
        assertEquals(0L, finished.count)
        // Removes the Firebase app and returns the state manager to Boot, so later tests do not
        // start from either.
        FirebaseApp.clearInstancesForTest()
        ApplicationContextHolder.sdkStateManager.updateCurrentState(StateSDKBoot.getInstance(StateManager.instance))
    }

    @Test
    fun callsAreGatedOnPermissionAndInitialisation() {
        val entryPoint = entryPoint()
        val status = CompletableFuture<Any?>()
        entryPoint.getStatus(GetStatusParameters(arrayListOf(SourceType.SE)), statusCallback(status))
        // Without READ_PHONE_STATE the permission failure comes first, even though the SDK is also
        // uninitialised.
        assertEquals(Failure.MISSING_PERMISSION to Cause.NO_CAUSE, status.result())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val load = CompletableFuture<Any?>()
        entryPoint.startLoadOperation(OperationParameters(SourceType.EXTERNAL_CARD, "op-1"), operationCallback(load))
        // With the permission granted, the same kind of gate now fails on initialisation, since
        // setUp cleared isInitialized.
        assertEquals(Failure.SDK_NOT_INITIALIZED to Cause.NO_CAUSE, load.result())
    }

    @Test
    fun initSdkInitialisesTheExternalCardAndGetStatusReportsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val entryPoint = entryPoint()
        val ended = CompletableFuture<Any?>()
        entryPoint.initSDK(InitialisationParameters(), object : InitialisationCallback {
            override fun onStarted() {}
            override fun onEnded(status: MutableMap<Any?, Any?>?) { ended.complete(status) }
            override fun onError(failure: Failure?, cause: Cause?) { ended.complete(failure to cause) }
            override fun onTimeOut() { ended.complete("timeout") }
            override fun asBinder(): IBinder? = null
        })
        val result = ended.result() as Map<*, *>
        // The result maps each SourceType to a StatusAndCause. The external card must be
        // initialised.
        assertEquals(Status.INITIALIZED_EXTERNAL_CARD, (result[SourceType.EXTERNAL_CARD] as StatusAndCause).status)
        // The SE must not report a UICC or eSE as initialised.
        assertTrue((result[SourceType.SE] as StatusAndCause).status !in listOf(Status.INITIALIZED_UICC, Status.INITIALIZED_ESE))

        val status = CompletableFuture<Any?>()
        entryPoint.getStatus(GetStatusParameters(arrayListOf(SourceType.EXTERNAL_CARD)), statusCallback(status))
        // getStatus reports the state that initSDK left, without initialising again.
        assertEquals(Status.INITIALIZED_EXTERNAL_CARD, ((status.result() as Map<*, *>)[SourceType.EXTERNAL_CARD] as StatusAndCause).status)
    }

    @Test
    fun aReadinessListenerSetBeforeAFailedStartIsTold() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val entryPoint = entryPoint()
        val told = LinkedBlockingQueue<Any>()
        entryPoint.setSdkReadyListener(object : SdkReadinessListener {
            // A null failure is queued as "none", because LinkedBlockingQueue rejects null.
            override fun onSdkReady(sdkParameters: MutableMap<Any?, Any?>?, failure: Failure?) { told.add(failure ?: "none") }
            override fun asBinder(): IBinder? = null
        })
        // Drops whatever the listener is told within 10 s of being set, so the next poll sees only
        // the answer to initSDK.
        told.poll(10, TimeUnit.SECONDS)
        entryPoint.initSDK(InitialisationParameters(), object : InitialisationCallback {
            override fun onStarted() {}
            override fun onEnded(status: MutableMap<Any?, Any?>?) {}
            override fun onError(failure: Failure?, cause: Cause?) {}
            override fun onTimeOut() {}
            override fun asBinder(): IBinder? = null
        })
        val failure = told.poll(60, TimeUnit.SECONDS)
        // The start-up check fails without the signed build, so the listener must get a failure
        // other than OK.
        assertTrue("$failure", failure is Failure && failure != Failure.OK)
    }

    @Test
    fun readingAndDumpingAnExternalCard() {
        val entryPoint = readyEntryPoint()
        val card = CardImage.withOneContract(0x1234)
        val content = read(entryPoint, card) as CardContent
        // The image holds one contract with tariff 0x1234, and the read must decode exactly that
        // one.
        assertEquals(listOf(0x1234), content.contracts!!.map { it.contractTarif })
        assertEquals("2024-05-19", content.contracts!![0].contractValidityInfo!!.contractStartDate)

        val dump = CompletableFuture<Any?>()
        entryPoint.startDump(ReadParameters(SourceType.EXTERNAL_CARD, card.tag()), object : DumpCallback {
            override fun onStarted() {}
            override fun onEnded(cardDump: CardDump?) { dump.complete(cardDump) }
            override fun onError(failure: Failure?, cause: Cause?) { dump.complete(failure to cause) }
            override fun onTimeOut() {}
            override fun asBinder(): IBinder? = null
        })
        // The dump comes back as a CalypsoCardReader whose cardId is the image's 16-digit card
        // number.
        assertEquals("0000000012345678", (dump.result() as CalypsoCardReader).cardId)

        val info = CompletableFuture<Any?>()
        entryPoint.getInfo(GetInfoParameters(), object : GetInfoCallback {
            override fun onInfoReceived(info0: Info?) { info.complete(info0) }
            override fun onError(failure: Failure?, cause: Cause?) { info.complete(failure to cause) }
            override fun onTimeOut() { info.complete("timeout") }
            override fun asBinder(): IBinder? = null
        })
        // getInfo needs no card. It reports the SDK's version string.
        assertEquals("3.1.13", (info.result() as Info).sdkVersion)
    }

    @Test
    fun aContractCountingItsJourneysIsReadWithItsCounter() {
        val entryPoint = readyEntryPoint()
        val card = CardImage.withOneContract(0x1234).apply {
            // Validity info with start date, end date and journeys; the first counter: 5 journeys left.
            records[9 to 1] = CardImage.bits(29, (1L shl 0 or (1L shl 2) or (1L shl 13)) to 20, 0x250901L to 24, 0x1234L to 16,
                (1L or (1L shl 2) or (1L shl 7)) to 9, 10000L to 14, 10030L to 14, 0L to 16)
            // Record 1 of file 0x19 holds the counter: 5 in a 6-bit field, then 100 in an 18-bit
            // field.
            records[0x19 to 1] = CardImage.bits(29, 5L to 6, 100L to 18)
        }
        val content = read(entryPoint, card) as CardContent
        // Only the 5 from the counter record is checked. It must appear on the contract's counter.
        assertEquals(5, content.contracts!![0].counter?.CounterContractCount)
    }

    @Test
    fun offersLoadPendingOperationsAndRefund() {
        val entryPoint = readyEntryPoint()
        val card = CardImage.withOneContract(0x1234)
        val offers = CompletableFuture<Any?>()
        entryPoint.retrieveRemoteOffer(RetrieveRemoteOfferParameters(SourceType.EXTERNAL_CARD, OfferType.SALES_AND_SUBSCRIPTION, card.tag()),
            object : RetrieveRemoteOfferCallback {
                override fun onStarted() {}
                override fun onContractReceived(list: MutableList<String>?) {}
                override fun onProductsReceived(remoteOffers: RemoteOffers?) { offers.complete(remoteOffers) }
                override fun onError(failure: Failure?, cause: Cause?) { offers.complete(failure to cause) }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
        // The backend builds the title from the cardId in the request body, so this also shows
        // that the SDK sent the card number.
        assertEquals("Offre 0000000012345678", (offers.result() as RemoteOffers).products!![0].titleOffer)

        val load = CompletableFuture<Any?>()
        entryPoint.startLoadOperation(OperationParameters(SourceType.EXTERNAL_CARD, "op-7", card.tag()), operationCallback(load))
        // The load runs start, deliver and validate, and each card answer must end in 90 00 for it
        // to end.
        assertEquals("ended", load.result())
        // The deliver script's write must reach the card image: record 2 of file 9 now holds the
        // new contract.
        assertTrue(card.records[9 to 2]!!.contentEquals(CardImage.contract(0x4321, 10100, 10130)))

        val pending = CompletableFuture<Any?>()
        entryPoint.retrievePendingOperations(RetrievePendingOperationsParameters(SourceType.EXTERNAL_CARD, card.tag()),
            object : RetrievePendingOperationsCallback {
                override fun onStarted() {}
                override fun onPendingOperationsReceived(operations: String?) {}
                override fun onOperationsReceived(operations: RetrievePendingOperationsResponse?) { pending.complete(operations) }
                override fun onError(failure: Failure?, cause: Cause?) { pending.complete(failure to cause) }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
        // The operation id is the path's last segment, 305419896, which is 0x12345678.
        assertEquals("op-305419896", (pending.result() as RetrievePendingOperationsResponse).operationId)

        val refundable = CompletableFuture<Any?>()
        // The "15" given here is the sav code the later refund's start request must carry.
        entryPoint.retrieveRefundableProducts(RetrieveRefundableProductsParameters(SourceType.EXTERNAL_CARD, "15", card.tag()),
            object : RetrieveRefundableProductsCallback {
                override fun onStarted() {}
                override fun onContractReceived(list: MutableList<String>?) {}
                override fun onProductsReceived(response: RefundableProductsResponse?) { refundable.complete(response) }
                override fun onError(failure: Failure?, cause: Cause?) { refundable.complete(failure to cause) }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
        assertEquals("Remboursement 0000000012345678", (refundable.result() as RefundableProductsResponse).refundableItems!![0].titleOffer)

        val refund = CompletableFuture<Any?>()
        entryPoint.startRefundOperation(RefundOperationParameters(SourceType.EXTERNAL_CARD, "op-8", card.tag()), operationCallback(refund))
        assertEquals("ended", refund.result())
        // Drains every recorded request until none arrives within 1 s. The last /start among them
        // is the refund's.
        val starts = generateSequence { sis.server.takeRequest(1, TimeUnit.SECONDS) }.filter { it.path!!.endsWith("/start") }.toList()
        // RefundOperationParameters is given no sav code, so the "15" in the start body comes from
        // the earlier refundable-products call.
        assertTrue(starts.last().body.readUtf8().contains("\"savCode\":\"15\""))
    }

    @Test
    fun cardAndBackendRefusalsReachTheCaller() {
        val entryPoint = readyEntryPoint()
        val noTag = CompletableFuture<Any?>()
        entryPoint.startReading(ReadParameters(SourceType.EXTERNAL_CARD, null), readCallback(noTag))
        // A read with no tag fails before any card exchange, with TAG_NOT_FOUND and UNKNOWN.
        assertEquals(Failure.TAG_NOT_FOUND to Cause.UNKNOWN, noTag.result())

        // A read-only image refuses the deliver write. /validate then sees a non-9000 status word
        // and answers 400.
        val card = CardImage.withOneContract(0x1234).apply { readOnly = true }
        read(entryPoint, card)
        val load = CompletableFuture<Any?>()
        entryPoint.startLoadOperation(OperationParameters(SourceType.EXTERNAL_CARD, "op-9", card.tag()), operationCallback(load))
        // The backend's 400 reaches the caller as SIS_ERROR with BACKEND_COMMUNICATION_ERROR.
        assertEquals(Failure.SIS_ERROR to Cause.BACKEND_COMMUNICATION_ERROR, load.result())
    }

    @Test
    fun anExpiredTokenIsRenewedBeforeTheCall() {
        // The payload's exp of 2 lies long in the past, so the stored token counts as expired.
        val payload = android.util.Base64.encodeToString("""{"sub":"x","iat":1,"exp":2}""".toByteArray(),
            android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)
        SecureStorage.secureStoreString(StorageKey.JWT_TOKEN, "e30.$payload.c2ln")
        // Building the updater sends the AOM data request, with no callbacks to check.
        AomDataUpdater({}, {})
        val requests = generateSequence { sis.server.takeRequest(1, TimeUnit.SECONDS) }.toList()
        // Exactly two requests: a login before the data call, and no data call sent with the old
        // token.
        assertEquals(listOf("/sis/login", "/sis/aom/data"), requests.map { it.path })
        // The data call carries the token stored by the login, so storage was updated before the
        // call was made.
        assertEquals("Bearer ${SecureStorage.secureUnstoreString(StorageKey.JWT_TOKEN)}", requests[1].getHeader("Authorization"))
        assertTrue(!requests[1].getHeader("Authorization")!!.contains(payload))
    }

    @Test
    fun theAomWorkerStoresTheDataAndEventsAreUploaded() {
        val workManager = WorkManager.getInstance(app)
        GetAomDataWorker.configure()
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        // The worker is built by hand with a single-thread executor. Its progress and foreground
        // updaters return already-completed futures, so doWork can run on the test thread.
        val worker = GetAomDataWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }))
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // Once the data is stored, the periodic update stops.
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork(GetAomDataWorker.TAG).get().single().state)
        // The stored products are the one product from the aom/data answer.
        assertEquals("1234", SecureStorage.getObject(StorageKey.PRODUCTS.name, ArrayList::class.java)
            .map { (it as com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product).productId }.single())

        // Sends events to this test's server under event/sdk/.
        EventConfig.getInstance(app, "device-1").enableSDK(true).changeBackendEndpoint("${sis.baseUrl}event/sdk/").apply()
        EventLogger.create("CONS_EC").addInfo("sourceType", "EXTERNAL_CARD").apply()
        // Runs the tasks that logging posted to the main looper. The upload then happens off the
        // test thread, so the loop below polls for it.
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 60_000
        while (sis.events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The body is a JSON string of Base64, so its quotes are trimmed before decoding.
        val uploaded = String(android.util.Base64.decode(sis.events.first().trim('"'), android.util.Base64.NO_WRAP))
        assertTrue(uploaded, uploaded.contains("CONS_EC"))
    }

    @Test
    fun anEventSavedWhileASendIsUnderWayStaysStoredWhenItsOwnSendFails() {
        val events = LinkedBlockingQueue<String>()
        val secondAnswered = CountDownLatch(1)
        // The event backend answers the first send only once the second one (carrying EV_B) has failed.
        val backend = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Login and other SIS calls go to sis. Only event uploads are handled here.
                    if (request.path != "/sis/event/sdk/") return sis.dispatch(request)
                    val sent = String(android.util.Base64.decode(request.body.readUtf8().trim('"'), android.util.Base64.NO_WRAP))
                    events.add(sent)
                    // The send carrying EV_B fails with 503 at once and releases the first send.
                    if ("EV_B" in sent) return MockResponse().setResponseCode(503).also { secondAnswered.countDown() }
                    // Blocks the thread serving the first send until the second has failed, so the
                    // failure is answered first.
                    secondAnswered.await(60, TimeUnit.SECONDS)
                    return MockResponse().setHeader("Content-Type", "application/json").setBody("{}")
                }
            }
            start()
        }
        try {
            // Points the SDK's other calls at this backend, which forwards them to sis.
            ApiConfig.baseUrl = backend.url("/sis/").toString()
            EventConfig.getInstance(app, "device-1").enableSDK(true).changeBackendEndpoint("${ApiConfig.baseUrl}event/sdk/").apply()
            EventLogger.create("EV_A").apply()
            shadowOf(Looper.getMainLooper()).idle()
            // EV_A's send has arrived and is now held open.
            assertTrue(events.poll(60, TimeUnit.SECONDS)!!.contains("EV_A"))
            EventLogger.create("EV_B").apply()
            shadowOf(Looper.getMainLooper()).idle()
            // Both answers are handled on the SDK's callback thread; the success handler has ended once a task queued
            // after it has run.
            val answers = { ShadowLog.getLogsForTag("UgapSdk").map { it.msg }.filter { it.startsWith("Events sent success") } }
            val deadline = System.currentTimeMillis() + 60_000
            // Waits up to 60 s for one success-log line with " failure " and one without, meaning
            // both answers were handled.
            while (!(answers().any { " failure " in it } && answers().any { " failure " !in it }) && System.currentTimeMillis() < deadline) Thread.sleep(50)
            val handled = CountDownLatch(1)
            // Schedulers.single() runs tasks in order, so this task runs only after the handlers
            // queued before it.
            Schedulers.single().scheduleDirect { handled.countDown() }
            assertTrue(handled.await(60, TimeUnit.SECONDS))
            // Exactly two handled answers, one per send.
            assertEquals(answers().toString(), 2, answers().size)
            // EV_B was saved during EV_A's send, and its own send failed, so it must remain in
            // storage.
            assertTrue(EventStorage.getInstance().getsSavedEvents().map { it.eventType }.toString(),
                EventStorage.getInstance().getsSavedEvents().map { it.eventType }.contains("EV_B"))
        } finally {
            backend.shutdown()
        }
    }

    @Test
    fun aSimOperationDeclaringTwoServicesEndsItsStepOnce() {
        // Gives the SE source a stored card id for the operation.
        SecureStorage.storeObject(SourceType.SE.name, StorageKey.CALYPSO_ID.name, "0000000012345678")
        // The field is read with get(null), so it is static. previous keeps it to restore in the
        // finally block.
        val melrodexField = UICCService::class.java.getDeclaredField("melrodex").apply { isAccessible = true }
        val previous = melrodexField.get(null)
        // The NFC agent, bound, declares each service at once.
        melrodexField.set(null, object : Melrodex(app) {
            override fun isConnected() = true
            override fun getInstancesForService(serviceId: Int) = emptyList<NfcServiceInstance>()
            override fun declareActiveService(callback: Callback<*>, serviceId: Int, aid: String, data: ActiveServiceEntity?) {
                // onSuccess is not public, so it is called by reflection with the entity passed
                // in, declaring the service at once.
                Callback::class.java.getDeclaredMethod("onSuccess", Any::class.java).apply { isAccessible = true }.invoke(callback, data)
            }
        })
        try {
            val ended = mutableListOf<Any>()
            // Records fatal errors and ended callbacks, and accepts every status for every step.
            val flow = object : FlowService() {
                override fun start(parameters: EntrypointParameters, callback: IInterface) {}
                override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: FlowStep) = true
                override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {}
                override fun timeOutSent() {}
                override fun fatalErrorSent(failure: Failure, cause: Cause) { ended.add(failure) }
                override fun endedCallbackSent(status: Map<SourceType, StatusAndCause>) { ended.add(status) }
                override fun getStateRuleException() = arrayOf<Status?>()
                override fun getStateRuleExceptionErrorReturned(sourceType: SourceType) = Status.NOT_INITIALIZED
            }
            // The flow waits on the operation's step; another step follows it.
            val nextSteps = mutableListOf<String>()
            // The first step does nothing, so the flow stays on it until the manager ends it.
            flow.addStep(object : FlowStep(null) {
                override fun allowsSourceType(sourceType: SourceType) = true
                override fun execute() {}
            })
            flow.addStep(object : FlowStep(null) {
                override fun allowsSourceType(sourceType: SourceType) = true
                override fun execute() { nextSteps.add("next") }
            })
            // Starts the flow, which runs the first step and waits there.
            flow.execute(OperationParameters(SourceType.SE, "op-5").apply { timeOut = -1 })

            val manager = UICCStartOperationManager(OperationParameters(SourceType.SE, "op-5"), operationCallback(CompletableFuture()), flow, null)
            val service = OperationDescriptorItem(20.0, "EUR", "2026-01-01T00:00:00.000+01:00", "2026-01-31T23:59:59.000+01:00", "1", "LOAD")
            // The descriptor names the same service twice, so two declarations succeed for one
            // step.
            manager.validateSuccess(OperationDescriptor(listOf(service, service)))

            // The next step ran exactly once, so the two successes ended the waiting step only
            // once.
            assertEquals(listOf("next"), nextSteps)
            // The flow neither failed nor sent an ended callback.
            assertEquals(emptyList<Any>(), ended)
        } finally {
            // Restores the static field, so other tests see the previous agent.
            melrodexField.set(null, previous)
        }
    }

    @Test
    fun aNetworkOfAnotherTransportEndsInAnError() {
        val entryPoint = readyEntryPoint()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network now reports only a Bluetooth transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH) })
        val pending = CompletableFuture<Any?>()
        entryPoint.retrievePendingOperations(RetrievePendingOperationsParameters(SourceType.EXTERNAL_CARD, CardImage.withOneContract(0x1234).tag()),
            object : RetrievePendingOperationsCallback {
                override fun onStarted() {}
                override fun onPendingOperationsReceived(operations: String?) {}
                override fun onOperationsReceived(operations: RetrievePendingOperationsResponse?) { pending.complete(operations) }
                override fun onError(failure: Failure?, cause: Cause?) { pending.complete(failure to cause) }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
        // The network check answers within 10 s, well before any backend call would.
        assertEquals(Failure.UNAVAILABLE_NETWORK to Cause.NO_CAUSE, pending.get(10, TimeUnit.SECONDS))
    }

    @Test
    fun aFailedCardReadAnswersOnlyWithTheError() {
        val entryPoint = readyEntryPoint()
        val answers = LinkedBlockingQueue<Any?>()
        entryPoint.retrievePendingOperations(RetrievePendingOperationsParameters(SourceType.EXTERNAL_CARD, null),
            object : RetrievePendingOperationsCallback {
                override fun onStarted() {}
                override fun onPendingOperationsReceived(operations: String?) {}
                override fun onOperationsReceived(operations: RetrievePendingOperationsResponse?) { answers.add(operations) }
                override fun onError(failure: Failure?, cause: Cause?) { answers.add(failure to cause) }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
        assertTrue(answers.poll(60, TimeUnit.SECONDS) is Pair<*, *>)
        // After the error, no second answer arrives within 3 s.
        assertEquals(null, answers.poll(3, TimeUnit.SECONDS))
    }

    @Test
    fun aClientGoneMidRequestDoesNotCrashTheService() {
        val entryPoint = readyEntryPoint()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val crash = CompletableFuture<Throwable>()
        // Catches a RemoteException that ends any thread and passes any other exception to the
        // previous handler.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (e is RemoteException) crash.complete(e) else previous?.uncaughtException(thread, e) }
        try {
            val answered = CompletableFuture<Any?>()
            // Without a tag the request is rejected as BAD_REQUEST_PARAMETER. onError then throws
            // DeadObjectException, a RemoteException, as a gone client's binder would.
            entryPoint.startReading(ReadParameters(SourceType.EXTERNAL_CARD).apply { timeOut = -1 }, object : ReadCallback {
                override fun onStarted() {}
                override fun onReadTerminated(cardContent: CardContent?) {}
                override fun onError(failure: Failure?, cause: Cause?) { answered.complete(failure); throw DeadObjectException() }
                override fun onTimeOut() {}
                override fun asBinder(): IBinder? = null
            })
            assertEquals(Failure.BAD_REQUEST_PARAMETER, answered.result())
            // crash.get times out when no RemoteException reaches the handler within 2 s.
            // runCatching turns that into null.
            assertEquals(null, runCatching { crash.get(2, TimeUnit.SECONDS) }.getOrNull())
        } finally {
            // Restores the printing handler set in defaultExceptionHandler.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    private fun <T : Parcelable> T.throughAParcel(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy is built from it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun entryPointParametersComeBackFromAParcel() {
        // Each parameter type keeps its SourceType through writeToParcel and its CREATOR.
        assertEquals(SourceType.SE, ReadParameters(SourceType.SE).throughAParcel(ReadParameters.CREATOR).sourceType)
        assertEquals(SourceType.SE, RetrievePendingOperationsParameters(SourceType.SE, null).throughAParcel(RetrievePendingOperationsParameters.CREATOR).sourceType)
        assertEquals(SourceType.SE, RetrieveRefundableProductsParameters(SourceType.SE, "15").throughAParcel(RetrieveRefundableProductsParameters.CREATOR).sourceType)
        assertEquals(SourceType.SE, OperationParameters(SourceType.SE, "op-1").throughAParcel(OperationParameters.CREATOR).sourceType)
        assertEquals(SourceType.SE, RefundOperationParameters(SourceType.SE, "op-2").throughAParcel(RefundOperationParameters.CREATOR).sourceType)
    }

    @Test
    fun remoteOffersKeepTheirProductsThroughAParcel() {
        val offers = RemoteOffers(arrayListOf(ProductOffer().apply { titleOffer = "Offre 1" }))
        // The product list and its title survive the parcel.
        assertEquals("Offre 1", offers.throughAParcel(RemoteOffers.CREATOR).products!!.single().titleOffer)
    }
}
