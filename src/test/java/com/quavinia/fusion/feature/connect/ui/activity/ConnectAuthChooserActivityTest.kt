/*
 * Drives sign-in from the login redirect through to a stored customer, using two local servers.
 * MockWebServer plays the account server over HTTPS, with a certificate loaded from a key store.
 * The OrdersBackend rule plays the selected backend. Remote config points the app at the account
 * server before the activity starts. The test hands the activity an AppAuth redirect intent, polls
 * the account server for the code exchange, then checks the token registration, the customer
 * fetch, the activity result and the stored user. A second test delivers an error redirect and
 * expects the failed-token result without any network call.
 */
package com.quavinia.fusion.feature.connect.ui.activity

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.connect.rules.REDIRECT_LOGIN_URI
import com.quavinia.fusion.feature.order.OrdersBackend
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in: the account server's redirect carries a code, AppAuth trades it for tokens at the
 * account server (https only, the library's rule: a stand-in with a local certificate), then the
 * tokens are registered on the selected backend and the customer is fetched and stored.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectAuthChooserActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * The account server is separate from the backend rule, because the token exchange and the
     * backend calls go to different bases.
     */
    private val accountServer = MockWebServer()

    /**
     * Shuts the account server down after each test. It has only been started if the first test
     * ran.
     */
    @After
    fun stop() = accountServer.shutdown()

    /**
     * Encodes a segment as an ID token expects it: URL-safe alphabet, with no padding and no line
     * breaks.
     */
    private fun base64Url(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun codeIsTradedForTokensThenTheCustomerIsStored() {
        // A self-signed certificate for 127.0.0.1 (PKCS12, password "standin"), trusted by this JVM only.
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(ByteArrayInputStream(Base64.decode(KEY_STORE, Base64.DEFAULT)), PASSWORD) }
        // The same key store serves as both key source and trust source. The server presents its
        // certificate and the client's HTTPS connections accept that same certificate.
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }.trustManagers, null)
        }
        // Becomes the default for HttpsURLConnection, so the token exchange's HTTPS connection
        // trusts the local certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.socketFactory)
        // false means MockWebServer answers as an HTTPS server directly, not through a proxy
        // tunnel.
        accountServer.useHttps(ssl.socketFactory, false)
        // Port 0 lets the system pick a free port, which is then read back into the base URL.
        accountServer.start(InetAddress.getByName("127.0.0.1"), 0)
        val accountBase = "https://127.0.0.1:${accountServer.port}"
        // Remote config supplies the account base URL and client credentials. fetchAndActivate
        // makes these values active before the activity reads them.
        FirebaseRemoteConfig.getInstance().apply {
            putRemoteValue("connect_base_url", accountBase)
            putRemoteValue("connect_clientId", "client")
            putRemoteValue("connect_clientSecret", "secret")
            fetchAndActivate()
        }
        backend.answer("POST /token/register", "{}")
        backend.answer("GET /customers", """{"firstname":"Ana","lastname":"Lis","email":"ana@example.org"}""")

        // what the account server's login page sends back to the app's redirect address
        val request = AuthorizationRequest.Builder(AuthorizationServiceConfiguration(Uri.parse("$accountBase/login"),
            Uri.parse("$accountBase/SvcECZ/oauth2/access_token?realm=sncfconnect")),
            "client", ResponseTypeValues.CODE, Uri.parse(REDIRECT_LOGIN_URI)).setScope("openid").build()
        // ID token times are in seconds, so milliseconds are divided by 1000.
        val now = System.currentTimeMillis() / 1000
        // An unsigned token: an alg "none" header, claims, then an empty signature after the final
        // dot. Its nonce is copied from the request, and exp is one hour after iat, so it passes
        // the nonce and time checks.
        val idToken = base64Url("""{"alg":"none"}""") + "." + base64Url("""{"iss":"https://127.0.0.1","sub":"u1","aud":"client",
            "exp":${now + 3600},"iat":$now,"nonce":"${request.nonce}"}""") + "."
        // The account server's only queued answer is the token response to the code exchange.
        accountServer.enqueue(MockResponse().setBody("""{"access_token":"access-1","token_type":"Bearer","expires_in":3600,
            "refresh_token":"refresh-1","id_token":"$idToken"}"""))
        // The response intent carries the request's state. The redirect data repeats the code and
        // state, so the state check on return matches.
        val redirect = AuthorizationResponse.Builder(request).setAuthorizationCode("code-1").setState(request.state).build().toIntent()
            .setData(Uri.parse("$REDIRECT_LOGIN_URI?code=code-1&state=${request.state}"))

        val controller = Robolectric.buildActivity(ConnectAuthChooserActivity::class.java,
            ConnectAuthChooserActivity.navigate(ApplicationProvider.getApplicationContext())).setup()
        // newIntent delivers the redirect to the running activity, as the browser's return to the
        // app would.
        controller.newIntent(redirect)

        var tokenRequest: RecordedRequest? = null
        val tokenDeadline = System.currentTimeMillis() + 60_000
        // Alternates idling the main looper with a 50 ms poll of the account server, for up to 60
        // seconds. The exchange may only start after main-thread work has run.
        while (tokenRequest == null && System.currentTimeMillis() < tokenDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            tokenRequest = accountServer.takeRequest(50, TimeUnit.MILLISECONDS)
        }
        assertNotNull("no token request", tokenRequest)
        // The exchange must hit the token endpoint given in the request's configuration, query
        // string included.
        assertEquals("/SvcECZ/oauth2/access_token?realm=sncfconnect", tokenRequest!!.path)
        assertTrue(tokenRequest.body.readUtf8().contains("code=code-1"))
        // Registration on the backend must carry the access token the account server returned.
        assertTrue(backend.take("/token/register").body.readUtf8().contains("access-1"))
        // Waits for the customer request, whose answer holds the e-mail checked at the end.
        backend.take("/customers")
        val deadline = System.currentTimeMillis() + 60_000
        // Idles the main looper every 20 ms for up to 60 seconds until the activity finishes.
        while (!controller.get().isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        // Room refuses the main thread
        assertEquals("ana@example.org", Executors.newSingleThreadExecutor()
            .submit<String?> { MainApplication.instance.database.connectUserDao().getConnectUser()?.email }.get())
    }

    @Test
    fun anErrorFromTheAccountServerEndsTheSignInAsFailed() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // Starts from the helper's cleared state, so nothing from an earlier sign-in in the same
        // process takes part.
        OAuthHelper.clearState(context)
        // what the login page sends back when the account server refuses the sign-in
        val answer = Uri.parse("$REDIRECT_LOGIN_URI?error=access_denied")
        val controller = Robolectric.buildActivity(ConnectAuthChooserActivity::class.java,
            ConnectAuthChooserActivity.navigate(context)).setup()
        // fromOAuthRedirect turns the error parameter into an AuthorizationException. Its intent,
        // with the same data, is what the activity receives.
        controller.newIntent(AuthorizationException.fromOAuthRedirect(answer).toIntent().setData(answer))
        // One idle is enough here, because handling the error involves no network call.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().isFinishing)
        assertEquals(ConnectAuthChooserActivity.RESULT_TOKEN_FAILED, shadowOf(controller.get()).resultCode)
    }

    /**
     * The password and key store are shared by the first test's KeyStore load and both key manager
     * and trust manager setups.
     */
    private companion object {
        val PASSWORD = "standin".toCharArray()
        /**
         * Base64 text of the PKCS12 key store, decoded with Base64.DEFAULT and opened with
         * PASSWORD.
         */
        const val KEY_STORE = "MIIEAgIBAzCCA6wGCSqGSIb3DQEHAaCCA50EggOZMIIDlTCCASwGCSqGSIb3DQEHAaCCAR0EggEZMIIBFTCCAREGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQsorm21AODGDohbJ7DNlrua+sRIAICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEHwri1vEDkbKotizon6Kzj0EUJ3BKriEF0fcunmlGAYIyb22j4jeXX4pphXJzZtQE+tn/zliXssqUOV5lJf1hhWyw6BuRU/laRNfs8C34SZOS3lYlN6DifuJMoVugZ2rexqqMUIwHQYJKoZIhvcNAQkUMRAeDgBzAHQAYQBuAGQAaQBuMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczMDU4Mjk5OTcwggJhBgkqhkiG9w0BBwagggJSMIICTgIBADCCAkcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQU2q4SxzsZQERp+Xk4kGpfa03yf0MCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBAVIgcqaXQStphyEl/317b9gIIB0GpzvJyPU4IXgxXiXLpCG/Yx+rNs63y+r9fIlExd138PsYag6/anGWldhAhTKVtppGyenWNbxO0eXz8IFdxbeLQsT0y2H1GQbHEJPRE6yjpUzt3lySGlHGd60dJY8I0j26/hQ8MrmKB40IErzjefYe6icImpeznRiG8M4xZcY4657XtjwY+ZnGZLTYvtVa5ryzQfvVeNrAucx7dt4TdG/VfQ+p/rzxs/aTr9QR7JjKrUV9iAGIY4SWeaW7VTKCjaS2a6HI6P9YQ1BK/qRBzZppm/wlW9qw1Oc4s/DorhSI6cUbZd3MI9ljqJRy10GpndErnxVz+TB55lAI5EJMmuDC2PJkc3ynXGdTNU7d6qTtqv6kmvmRYvnURgyIpdwwcrLvdMRLVVM53bLtemH9jPVwoUPhyoKiCYxBYKRU675TSKFpctowJSklULCdwPfGzlwgwufuNJRHChoKqhO2oQD3SuhQmkDfsI5pyMqaV6L4JNCCvgA6JoebfGbH38shZGwBvOcsyiPPMrwu8mBruR9FY9UljGdtjiJ3kmdQqKViO9mMmpNo7woKRlmUBABeA+2KzsAm7cR2QyG7eG3HCYl+DyXpgsDp+IpGMi91Zx71FJME0wMTANBglghkgBZQMEAgEFAAQgLzbNjNhiJsV9ozFcnHbh6i7Q+m++0dPqwT9ZHdmPM/AEFK+sVRm3xoBKmViEEk01HM+1PevEAgInEA=="
    }
}
