/*
 * Checks that the cards screen follows the customer's subscription state on each load. A template
 * customer answer has its dematState switched from AVAILABLE to SUBSCRIBED between two loads, and
 * the activity is recreated in between as on rotation. The first load must show the eligibility
 * offer. The second must show the cards fragment and no longer the offer. awaitFragment polls the
 * main looper until a fragment with the given tag is present.
 */
package com.quavinia.fusion.feature.connect.demat

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.connect.helper.AuthStateManager
import com.quavinia.fusion.feature.order.OrdersBackend
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in customer's cards screen follows the account server: once subscribed, the cards replace the
 * subscription offer (own class: the auth-state manager is a process-wide singleton).
 */
@RunWith(RobolectricTestRunner::class)
class DematCardsAfterSubscriptionTest {

    @get:Rule
    val backend = OrdersBackend()

    /** A customer shown the subscription offer subscribes meanwhile; when the screen comes back (rotation), only the cards show. */
    @Test
    fun onceSubscribedTheCardsReplaceTheOffer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val configuration = AuthorizationServiceConfiguration(Uri.parse("http://127.0.0.1/login"), Uri.parse("http://127.0.0.1/token"))
        val request = TokenRequest.Builder(configuration, "client").setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken("refresh-1").build()
        // Installs a signed-in state whose access token expires in one hour (3,600,000 ms), so no
        // token refresh is needed while the screen loads.
        AuthStateManager.getInstance(context).replace(AuthState(configuration).apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("access-1").setIdToken("id-1")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null)
        })
        // The template's %s is filled with the dematState by format. The rest of the answer,
        // including the single card, stays the same for both loads.
        val customer = """{"firstname":"Ana","lastname":"Lis","email":"ana@example.org","dematState":"%s",
            "dematPasses":[{"number":"29090123456789","typeCode":"PASS_JEUNE","typeLabel":"Carte Avantage Jeune",
            "beginValidityDate":"2026-01-01T00:00:00.000+01:00","endValidityDate":"2030-01-01T00:00:00.000+01:00"}]}"""
        // With AVAILABLE, the customer has no subscription yet, so the first load must settle on
        // the eligibility offer.
        backend.answer("GET /customers", customer.format("AVAILABLE"))
        val controller = Robolectric.buildActivity(DematCardsActivity::class.java, DematCardsActivity.navigate(context)).setup()
        awaitFragment(controller.get(), DematEligibilityFragment.TAG)

        // The answer is switched before recreate, so the recreated screen's customer request gets
        // the subscribed state.
        backend.answer("GET /customers", customer.format("SUBSCRIBED"))
        // recreate replaces the activity instance, so controller.get() afterwards returns the new
        // one, whose fragments are checked from here on.
        controller.recreate()
        awaitFragment(controller.get(), DematCardsFragment.TAG)

        // The offer fragment must not survive next to the cards in the recreated activity's
        // fragment manager.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(DematEligibilityFragment.TAG))
    }

    /**
     * Idles the main looper every 20 ms for up to 60 seconds until a fragment with this tag
     * exists, then asserts that it does.
     */
    private fun awaitFragment(activity: DematCardsActivity, tag: String) {
        val deadline = System.currentTimeMillis() + 60000
        while (activity.supportFragmentManager.findFragmentByTag(tag) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
