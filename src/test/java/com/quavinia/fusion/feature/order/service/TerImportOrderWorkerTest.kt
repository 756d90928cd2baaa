/*
 * Runs the TER import workers directly with hand-built WorkerParameters against the local backend
 * rule, with no work manager involved. One test checks that both worker types supply a foreground
 * notification. The other answers the import endpoint first with an order and then with a server
 * error. The first run must return success, send the reference and name from the input data, store
 * the order and send one local broadcast; the second run must return retry and broadcast nothing
 * more.
 */
package com.quavinia.fusion.feature.order.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** A finalized TER purchase is imported in the background: the order is stored and listeners told; a failure asks for a retry. */
@RunWith(RobolectricTestRunner::class)
class TerImportOrderWorkerTest {

    @get:Rule
    val backend = OrdersBackend()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The input data carries the reference and name that the request body is checked for, and the
     * attempt number becomes the run attempt count. Progress and foreground updates complete at
     * once with an already-set future.
     */
    private fun params(attempt: Int): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        return WorkerParameters(UUID.randomUUID(),
            workDataOf("KEY_TER_REFERENCE" to "CMD1", "KEY_TER_REFERENCE_NAME" to "DUPONT"), emptyList(),
            WorkerParameters.RuntimeExtras(), attempt, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
    }

    private fun worker(attempt: Int) = TerImportOrderWorker(context, params(attempt))

    /** Expedited work asks its worker for the foreground notification before it runs (Android 11 and lower). */
    @Test
    fun expeditedImportsGiveTheirForegroundNotification() = runBlocking {
        assertNotNull(worker(0).getForegroundInfo().notification)
        assertNotNull(NfcTerImportOrderWorker(context, params(0)).getForegroundInfo().notification)
    }

    @Test
    fun importedOrderIsStoredAndAnnouncedAndAFailureIsRetried() = runBlocking {
        var announced = 0
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { announced++ }
        }, IntentFilter("UserTEROrderMessage"))
        backend.answer("PUT /travel/importOrder", """{"terOrders":[{"serverUid":"ter-1","commandId":"CMD1","travelId":"T1","direction":"OUTWARD",
            "itinerary":{"origin":{"uic":"87286005","label":"Lille"},"destination":{"uic":"87281006","label":"Arras"},
            "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T10:45:00.000+01:00","duration":45,"itinerarySteps":[]}}]}""")

        assertEquals(ListenableWorker.Result.success(), worker(0).doWork())
        // take skips requests to other paths and waits up to 60 seconds for this one; the raw JSON
        // body is then searched for both input values.
        val body = backend.take("/travel/importOrder").body.readUtf8()
        assertTrue(body, body.contains("\"reference\":\"CMD1\"") && body.contains("\"name\":\"DUPONT\""))
        assertNotNull(OrderBusinessService().getTerOrderWithOrderId("CMD1"))
        // Local broadcasts are delivered on the main looper, so it must be idled before the
        // counter can change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, announced)

        // Replacing the answer for the same method and path makes the next import call fail with
        // 500.
        backend.answer("PUT /travel/importOrder", MockResponse().setResponseCode(500).setBody("""{"code":"error.travel","message":"down"}"""))
        assertEquals(ListenableWorker.Result.retry(), worker(1).doWork())
        shadowOf(Looper.getMainLooper()).idle()
        // The count is still one, because the failed run must announce nothing.
        assertEquals(1, announced)
    }
}
