/*
 * Builds the registration chain by hand, bottom to top, and checks one sign-up call against a
 * local server. Shared preferences feed both the header interceptor and the manager; a logger made
 * by reflection goes into the error interceptor of the SDK's rest client; that client's Retrofit
 * service is rebuilt on the server's URL and handed to the manager; the manager feeds the data
 * source, then the repository, then the use case. The test queues a 201 answer, registers a form,
 * and checks both the use case result and the request the server recorded.
 */
package fr.velbemex.sdkidfm.libraries.navigoconnect.data.register

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectResultMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper.NavigoConnectResetRequestPasswordRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper.NavigoConnectRegisterRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper.NavigoConnectResendActivateRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper.NavigoConnectResetPasswordRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.NavigoConnectUserActivateRequestMapper
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.NavigoConnectUpdateUserInfoMapper
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor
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
 * Job 5: an account is registered with the Navigo Connect server (a local MockWebServer on a free
 * port, in place of the SDK's sdkidfm_navigoconnect_base_url).
 */
@RunWith(RobolectricTestRunner::class)
class NavigoConnectRegisterRepositoryImplTest {

    /**
     * start(0) binds a free port as soon as the field is set; JUnit makes a new instance per test
     * method, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start(0) }
    private val application = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Shutting down after each test frees the port and ends any request still waiting.
     */
    @After
    fun stop() = server.shutdown()

    private fun registerUseCase(): RegisterUseCase {
        // The same preferences instance goes to the header interceptor and to the manager, so both
        // see the same stored values.
        val preferences = NavigoConnectSharedPreferences(application)
        // The logger takes one reporter per endpoint and status class, each built with no argument.
        val logger = NavigoConnectLogger::class.java.constructors.first().let { constructor ->
            constructor.newInstance(*constructor.parameterTypes.map { it.getDeclaredConstructor().newInstance() }.toTypedArray())
        } as NavigoConnectLogger
        // The rest client holds the interceptors; only its service builder is reused below.
        val restClient = NavigoConnectRestClient(
            application,
            HeaderConfigInterceptor(application, preferences),
            NavigoConnectHttpResponseErrorInterceptor(logger)
        )
        // newBuilder keeps the client's converters and OkHttp client with its interceptors and
        // swaps only the base URL; the trailing slash lets relative paths resolve under it, giving
        // the /navigoconnect/user/signup path asserted below.
        val manager = NavigoConnectManager(
            // The client the SDK builds, pointed at the local server.
            NavigoConnectApi(restClient.navigoConnectService().newBuilder().baseUrl(server.url("/navigoconnect/")).build().create(NavigoConnectService::class.java)),
            preferences,
            NavigoConnectTokenRefreshRequestMapper(application),
            NavigoConnectDisconnectRequestMapper(application)
        )
        // The data source needs its whole set of mappers even though only registration is
        // exercised here; each ExceptionHandler is a separate instance.
        val dataSource = NavigoConnectDataSourceImpl(
            manager,
            NavigoConnectRegisterRequestMapper(),
            NavigoConnectResetRequestPasswordRequestMapper(),
            NavigoConnectResetPasswordRequestMapper(),
            NavigoConnectResendActivateRequestMapper(),
            NavigoConnectResultMapper(),
            NavigoConnectUserActivateRequestMapper(),
            NavigoConnectUpdateUserInfoMapper(),
            NavigoConnectConnectionMapper(application, ExceptionHandler()),
            ExceptionHandler()
        )
        // A new chain is built on each call, so no state is carried between uses.
        return RegisterUseCase(NavigoConnectRegisterRepositoryImpl(dataSource))
    }

    /**
     * Password and confirmation are equal; the email is what the last assertion looks for in the
     * request body.
     */
    private val form = RegisterFormEntity("jeanne@example.org", "Martin", "Jeanne", "Abcdef1!", "Abcdef1!", "1990-01-31", "true")

    @Test
    fun anAccountIsRegistered() {
        // MockWebServer serves queued answers in order; this one 201 with no body is for the
        // single expected request.
        server.enqueue(MockResponse().setResponseCode(201))

        // register suspends, so runBlocking waits for it on the test thread.
        val result = runBlocking { registerUseCase().register(form) }

        assertTrue(result.registered)
        // takeRequest blocks until the server has recorded a request and returns the first one.
        val request = server.takeRequest()
        assertEquals("/navigoconnect/user/signup", request.path)
        // readUtf8 consumes the recorded body, so it can be read only once here.
        assertTrue(request.body.readUtf8().contains("jeanne@example.org"))
    }
}
