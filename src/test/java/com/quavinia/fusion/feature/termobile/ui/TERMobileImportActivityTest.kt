/*
 * Checks the import of the legacy TER data under Robolectric. The test stores an id through
 * TERMobileBusinessService, gives the stub backend a canned reply for the import request, starts
 * the import screen and clicks its first button. It then reads the recorded request, polls the
 * main looper until the screen finishes, and checks the service's flags and the saved station
 * cards.
 */
package com.quavinia.fusion.feature.termobile.ui

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.station.business.StationCardBusinessService
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The data of the legacy TER app is fetched by its id and saved here; the import is then done and not offered again. */
@RunWith(RobolectricTestRunner::class)
class TERMobileImportActivityTest {

    /**
     * Stub backend held as a JUnit rule, so each test gets its own; canned replies are registered
     * with answer and recorded requests are read back with take.
     */
    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun importSavesTheStationsAndEndsTheOffer() {
        backend.answer("GET /termobile", """{"trainStations":[{"uic":"87286005","label":"Lille Flandres",
            "serverUid":"st-1","creationDate":"2026-12-01T10:00:00.000+01:00"}]}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = TERMobileBusinessService(context)
        // The id is stored before the screen starts because the import request carries it as the
        // terMobileId query parameter checked below.
        service.storeTerId("TER-9")
        val activity = Robolectric.buildActivity(TERMobileImportActivity::class.java,
            TERMobileImportActivity.navigate(context)).setup().get()

        // Running the pending main-looper tasks lets the screen build its views before the click
        // looks them up by child position.
        shadowOf(Looper.getMainLooper()).idle()
        // The first button is "import".
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (content.getChildAt(0) as ViewGroup).getChildAt(0).performClick()

        // take returns the recorded request for the path, so this also proves the backend was
        // called.
        assertEquals("TER-9", backend.take("/termobile").requestUrl!!.queryParameter("terMobileId"))
        // Finishing the screen is taken as the end of the import. The loop polls every 20 ms and
        // runs looper tasks each time, for at most 60000 ms, so a stuck import makes the asserts
        // below fail instead of hanging.
        val deadline = System.currentTimeMillis() + 60000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(service.isImportDone)
        assertFalse(service.mayImportData())
        // The list must hold exactly the one station from the reply, identified by its uic.
        assertEquals(listOf("87286005"), StationCardBusinessService().allStationCards.map { it.station.uic })
    }
}
