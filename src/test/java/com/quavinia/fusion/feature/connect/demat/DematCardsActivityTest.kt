/*
 * Signs a customer in by building an AppAuth AuthState and handing it to the AuthStateManager
 * singleton. It then checks that the shared-preferences copy does not hold the access token in
 * plain text. Next it drops every strong reference and forces garbage collection until the manager
 * is gone, so the next caller has to rebuild the state from storage. With the backend rule
 * answering the customer call as subscribed, it opens the cards screen, waits for the cards
 * fragment and reads the stored card numbers off the main thread.
 */
package com.quavinia.fusion.feature.connect.demat

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.connect.helper.AuthStateManager
import com.quavinia.fusion.feature.order.OrdersBackend
import java.lang.ref.WeakReference
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in customer subscribed to dematerialized cards sees them, as the account server lists them, also once
 * the auth-state manager (held weakly) is gone and the state comes back from its encrypted copy.
 */
@RunWith(RobolectricTestRunner::class)
class DematCardsActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun subscribedCustomerSeesTheCards() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both endpoints are local addresses. No request is made to them here, because the token
        // below is already valid.
        val configuration = AuthorizationServiceConfiguration(Uri.parse("http://127.0.0.1/login"), Uri.parse("http://127.0.0.1/token"))
        val request = TokenRequest.Builder(configuration, "client").setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken("refresh-1").build()
        // The token response sets the access token's expiry 3,600,000 ms (one hour) ahead, so the
        // state counts as fresh when the screen reads it.
        val state = AuthState(configuration).apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("access-1").setIdToken("id-1")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        }
        // replace both installs the state and writes the preferences entry that the next two lines
        // read back.
        AuthStateManager.getInstance(context).replace(state)
        val stored = context.getSharedPreferences("AuthState", Context.MODE_PRIVATE).getString("state", null)
        // The entry must exist and must not contain the access token in plain text.
        assertTrue(stored != null && !stored.contains("access-1"))
        // Only a weak reference is kept to the manager returned here. If the singleton is itself
        // held weakly, garbage collection can clear it.
        val manager = WeakReference(AuthStateManager.getInstance(context))
        val collected = System.currentTimeMillis() + 60000
        // Runs System.gc for up to 60 seconds until the weak reference clears, which forces the
        // next getInstance to rebuild the state from the stored copy.
        while (manager.get() != null && System.currentTimeMillis() < collected) System.gc()
        assertNull(manager.get())
        backend.answer("GET /customers", """{"firstname":"Ana","lastname":"Lis","email":"ana@example.org","dematState":"SUBSCRIBED",
            "dematPasses":[{"number":"29090123456789","typeCode":"PASS_JEUNE","typeLabel":"Carte Avantage Jeune",
            "beginValidityDate":"2026-01-01T00:00:00.000+01:00","endValidityDate":"2030-01-01T00:00:00.000+01:00"}]}""")

        // navigate builds the intent that opens the cards screen. setup runs the activity through
        // create, start and resume.
        val activity = Robolectric.buildActivity(DematCardsActivity::class.java, DematCardsActivity.navigate(context)).setup().get()
        // Waits for the screen's customer request, so the answer registered above has been served
        // before polling for the fragment.
        backend.take("/customers")
        val deadline = System.currentTimeMillis() + 60000
        // Idles the main looper every 20 ms for up to 60 seconds, so results posted from
        // background work get delivered until the cards fragment appears.
        while (activity.supportFragmentManager.findFragmentByTag(DematCardsFragment.TAG) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(DematCardsFragment.TAG))
        // Room refuses the main thread
        assertEquals(listOf("29090123456789"), java.util.concurrent.Executors.newSingleThreadExecutor()
            .submit<List<String>> { MainApplication.instance.database.dematCardDao().getCardList()!!.map { it.number } }.get())
    }
}
