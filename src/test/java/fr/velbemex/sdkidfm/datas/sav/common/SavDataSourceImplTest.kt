/*
 * Pushes a form plus a card dump through the SAV data source and checks the multipart request it
 * produces. The source sits on the same API as in the SAV API test: the SDK's Retrofit with its
 * base URL swapped for the local server. The dump file factory and the form mapper turn the
 * arguments into parts. The assertions find the file part in the raw body and expect the dump and
 * the contract text after its header.
 */
package fr.velbemex.sdkidfm.datas.sav.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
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
 * Job 9: a top-up card's dump goes with its form to the SAV server (a local MockWebServer in place
 * of sdkidfm_sav_base_url) as the multipart file part of POST recordForm/{savCode}.
 */
@RunWith(RobolectricTestRunner::class)
class SavDataSourceImplTest {

    /**
     * Port 0 means any free port. There is one server per test instance.
     */
    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theDumpIsSentAsTheFormsFile() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val preferences = NavigoConnectSharedPreferences(application)
        // The mapper and the header interceptor share one preferences object.
        val restClient = SavRestClient(application, HeaderConfigInterceptor(application, preferences),
            SavHttpResponseErrorInterceptor(SavLogger(IdfmSavRecordForm4XX(), IdfmSavRecordForm5XX())))
        // newBuilder keeps the client and its interceptors and changes only the base URL.
        val api = SavApiImpl(restClient.savService().newBuilder().baseUrl(server.url("/sav/")).build().create(SavService::class.java))
        // Separate ExceptionHandler instances go to the dump factory and to the source.
        val source = SavDataSourceImpl(application, api, SavFormMapper(application, preferences), DumpFileFactory(ExceptionHandler()), ExceptionHandler())
        // A single 200 answers the one POST. The test expects created to be true on success.
        server.enqueue(MockResponse().setResponseCode(200))

        val result = runBlocking {
            // The arguments are passed positionally. The dump and contract strings are the ones
            // searched for in the body below.
            source.sendSavFormRequest(SavFormEntity("jeanne@example.org", "Ma carte ne se recharge pas"), SavCode.OTHER,
                "External_Card", "DUMP 0000000012345678", "contrat 1", TechnicalInfo(sdkVersion = "3.1.13"), "", "305419896")
        }

        assertTrue(result.created)
        val request = server.takeRequest()
        // The path segment comes from SavCode.OTHER, the code passed to the call.
        assertEquals("/sav/recordForm/${SavCode.OTHER.savCode}", request.path)
        // The header also carries the part boundary after the media type, so only its start is
        // compared.
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val body = request.body.readUtf8()
        // Finds the file part's Content-Disposition. The test expects the dump to be sent as
        // dump.txt.
        val file = body.indexOf("name=\"file\"; filename=\"dump.txt\"")
        // Both strings must appear after the file part's header. For example, if the header sits
        // at index 400, the dump and the contract text must each be found at an index above 400.
        assertTrue(body, file >= 0 && body.indexOf("DUMP 0000000012345678", file) > file && body.indexOf("contrat 1", file) > file)
    }
}
