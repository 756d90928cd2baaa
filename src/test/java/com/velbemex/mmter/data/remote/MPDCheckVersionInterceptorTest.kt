/*
 * Checks MPDCheckVersionInterceptor as an OkHttp network interceptor in front of a MockWebServer,
 * together with CheckVersionPresenter, which reads the update state the interceptor leaves in the
 * session. A reply carrying X-UPDATE-AVAILABLE: true leads to exactly one showUpdateNotification
 * over two checks, and a later reply without the header clears the state. The interceptor also
 * stamps the outgoing request with X-CLIENT-VERSION.
 */
package com.velbemex.mmter.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.Error
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.common.BaseView
import com.velbemex.mmter.ui.common.CheckVersionPresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15: the MPD "update available" header leads to one update notification a week. */
@RunWith(RobolectricTestRunner::class)
class MPDCheckVersionInterceptorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun updateHeaderNotifiesOnceAWeek() {
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        // The session's app data is initialised before the interceptor or the presenter reads from
        // it.
        MmtAppDataInitializer.initAppData(session)
        val client = OkHttpClient.Builder().addNetworkInterceptor(MPDCheckVersionInterceptor(session)).build()
        server.enqueue(MockResponse().setBody("{}").addHeader("X-UPDATE-AVAILABLE", "true"))
        // close releases the response body and its connection; the network interceptor has already
        // seen the reply headers once execute returns.
        client.newCall(Request.Builder().url(server.url("/v2/offres")).build()).execute().close()
        // takeRequest gives the request as the server received it, so this sees the header the
        // interceptor added, not one the test set.
        assertEquals("mmt-android;6.213.0", server.takeRequest().getHeader("X-CLIENT-VERSION"))

        var notifications = 0
        val presenter = CheckVersionPresenter(session)
        // The presenter holds its view weakly, as a screen is held by the system: the test keeps it.
        val view = object : BaseView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun showError(error: ErrorCode, errorAction: ErrorAction?) {}
            override fun showAlertCustomView(epic: Epic, error: Error) {}
            override fun showUpdateNotification() {
                notifications++
            }
        }
        presenter.setView(view)
        presenter.checkVersion()
        // A second check within the week must not notify again, so the count stays at 1.
        presenter.checkVersion()
        assertEquals(1, notifications)
        // Keeps view strongly reachable up to this point, so a garbage collection cannot clear the
        // presenter's weak reference during the two checks.
        java.lang.ref.Reference.reachabilityFence(view)

        // A reply without the header marks the app up to date again.
        server.enqueue(MockResponse().setBody("{}"))
        client.newCall(Request.Builder().url(server.url("/v2/offres")).build()).execute().close()
        // After the header-less reply, the session no longer asks for an update notification.
        assertEquals(false, session.shouldPushUpdateNotify())
    }
}
