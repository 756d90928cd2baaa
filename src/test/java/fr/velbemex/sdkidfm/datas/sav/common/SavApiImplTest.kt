/*
 * Sends one after-sales form through the SAV client that the SDK builds and checks the recorded
 * request. The Retrofit instance from the rest client is copied with its base URL swapped for the
 * local server, so interceptors and headers stay as built. One queued 200 answers the single call.
 */
package fr.velbemex.sdkidfm.datas.sav.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12: an after-sales form goes to the SAV server (a local MockWebServer on a free port, in
 * place of the SDK's sdkidfm_sav_base_url) as a multipart POST to recordForm/{savCode}.
 */
@RunWith(RobolectricTestRunner::class)
class SavApiImplTest {

    /**
     * Port 0 means any free port. There is one server per test instance.
     */
    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFormIsPostedToItsSavCode() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The header and error interceptors sit inside this client, and the copied Retrofit
        // instance keeps them.
        val restClient = SavRestClient(
            application,
            HeaderConfigInterceptor(application, NavigoConnectSharedPreferences(application)),
            SavHttpResponseErrorInterceptor(SavLogger(IdfmSavRecordForm4XX(), IdfmSavRecordForm5XX()))
        )
        // The client the SDK builds, pointed at the local server.
        val api = SavApiImpl(restClient.savService().newBuilder().baseUrl(server.url("/sav/")).build().create(SavService::class.java))
        // An empty 200 reply is enough, since the test checks only isSuccessful and the request.
        server.enqueue(MockResponse().setResponseCode(200))

        // The form map also carries codeSav "2". The path asserted below has the same segment.
        val response = runBlocking { api.sendFormRequest(mapOf("codeSav" to "2", "userComment" to "Carte perdue"), SavCode.LOST_OR_STOLEN) }

        assertTrue(response.isSuccessful)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The base path /sav/ is kept in front of recordForm.
        assertEquals("/sav/recordForm/2", request.path)
        // The header interceptor is expected to set the APIKEY header, since the test adds no
        // headers itself.
        assertEquals("local-sav-key", request.getHeader("APIKEY"))
        assertTrue(request.body.readUtf8().contains("Carte perdue"))
    }
}
