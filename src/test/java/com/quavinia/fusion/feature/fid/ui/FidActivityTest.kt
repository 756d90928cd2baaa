/*
 * Drives FidActivity in Robolectric against the OrdersBackend rule, whose answers are keyed by
 * method and path and whose take returns the request recorded for a path. Registration starts from
 * the add form, sends the number and password through onFidValidated, then polls until the consult
 * fragment replaces the form. Other cases open the subscription card's details dialog, rebind
 * legacy card views to check that expired markers are cleared, and check that FidService's setter
 * replaces the stored card. FidService is a singleton, so its card outlasts each case.
 */
package com.quavinia.fusion.feature.fid.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DematCard
import com.quavinia.fusion.api.model.DematCardType
import com.quavinia.fusion.api.model.ExpirationStatus
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.feature.fid.ui.nsd.DematCardDetailsDialogFragment
import com.quavinia.fusion.feature.fid.ui.nsd.DematViewProvider
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.order.OrdersBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.joda.time.DateTime
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A loyalty card added with its number and password: the server's card is kept and the card screen replaces the form. */
@RunWith(RobolectricTestRunner::class)
class FidActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun numberAndPasswordConnectTheCard() {
        // The server's answer carries the same card number that is sent, so the stored card can be
        // checked against it.
        backend.answer("POST /fid/register", """{"fidCard":{"fidNumber":"29090123456789","firstName":"Ana","lastName":"Lis","cardType":"GV"}}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(FidActivity::class.java, FidActivity.navigate(context)).setup().get()
        // With no card yet, the placeholder holds the add form.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) is AddFidFragment)

        activity.onFidValidated("29090123456789", "secret")

        // The register request must carry both the number and the password.
        val body = backend.take("/fid/register").body.readUtf8()
        assertTrue(body, body.contains("29090123456789") && body.contains("secret"))
        // The answer is handled off the main thread while the fragment swap runs on it, so each
        // round sleeps 20 ms and then idles the main looper, for up to 60 seconds.
        val deadline = System.currentTimeMillis() + 60000
        while (activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) !is ConsultFidFragment
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) is ConsultFidFragment)
        // The card read from the server's answer is the one FidService keeps.
        assertEquals("29090123456789", FidService.getInstance().userFidInformation?.fidNumber)
    }

    @Test
    fun aSubscriptionCardsDetailsShowItsReferenceAndRoute() {
        val activity = Robolectric.buildActivity(FidActivity::class.java,
            FidActivity.navigate(ApplicationProvider.getApplicationContext())).setup().get()
        val holder = UserFidInformation().apply { firstName = "Ana"; lastName = "Lis" }
        val card = DematCard().apply {
            // A subscription card of type JE with a PNR and an origin and destination, valid for
            // one year from now.
            type = DematCardType.JE; number = "29090123456789"; pnr = "ABC123"; originLabel = "Paris"; destinationLabel = "Lille"
            beginValidityDate = DateTime.now(); endValidityDate = DateTime.now().plusYears(1)
        }

        activity.onShowDematCardDetails(holder, card)
        // Idling lets the dialog fragment be added and its view created before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // first throws if no details dialog was added, so the case fails there rather than on a
        // null view.
        val details = activity.supportFragmentManager.fragments.first { it is DematCardDetailsDialogFragment }.requireView()
        assertEquals("ABC123", details.findViewById<TextView>(R.id.card_pnr).text.toString())
        // Only the destination label is checked inside the route text.
        assertTrue(details.findViewById<TextView>(R.id.card_od).text.contains("Lille"))
    }

    @Test
    fun aCardViewShownAgainWithAValidCardHidesTheExpiredMessage() {
        val activity = Robolectric.buildActivity(FidActivity::class.java,
            FidActivity.navigate(ApplicationProvider.getApplicationContext())).setup().get()
        val holder = UserFidInformation().apply { firstName = "Ana"; lastName = "Lis" }
        val cardView = DematViewProvider.getLegacyView(activity, DematCardType.JE)
        // The first binding is an expired card, status EXPIRED_10, whose validity ended three days
        // ago, which shows the expired overlay and message.
        cardView.setDataOld(holder, DematCard().apply {
            type = DematCardType.JE; number = "29090123456789"; pnr = "ABC123"; expirationStatus = ExpirationStatus.EXPIRED_10
            beginValidityDate = DateTime.now().minusYears(1); endValidityDate = DateTime.now().minusDays(3)
        }, false)

        // The second binding is valid for a year and has no expiration status, so both expired
        // views must return to GONE rather than keep the previous card's state.
        cardView.setDataOld(holder, DematCard().apply {
            type = DematCardType.JE; number = "29090123456789"; pnr = "ABC123"
            beginValidityDate = DateTime.now(); endValidityDate = DateTime.now().plusYears(1)
        }, false)

        assertEquals(View.GONE, cardView.findViewById<View>(R.id.expiration_card_ngt_overlay).visibility)
        assertEquals(View.GONE, cardView.findViewById<View>(R.id.expiration_message_textview).visibility)
    }

    @Test
    fun aDiscountCardViewShownAgainWithAValidCardHidesTheExpiredOverlay() {
        val activity = Robolectric.buildActivity(FidActivity::class.java,
            FidActivity.navigate(ApplicationProvider.getApplicationContext())).setup().get()
        val holder = UserFidInformation().apply { firstName = "Ana"; lastName = "Lis" }
        // A CJ discount card view; only its expired overlay is checked, and no PNR is set.
        val cardView = DematViewProvider.getLegacyView(activity, DematCardType.CJ)
        cardView.setDataOld(holder, DematCard().apply {
            type = DematCardType.CJ; number = "29090123456789"; expirationStatus = ExpirationStatus.EXPIRED_10
            beginValidityDate = DateTime.now().minusYears(1); endValidityDate = DateTime.now().minusDays(3)
        }, false)

        cardView.setDataOld(holder, DematCard().apply {
            type = DematCardType.CJ; number = "29090123456789"
            beginValidityDate = DateTime.now(); endValidityDate = DateTime.now().plusYears(1)
        }, false)

        assertEquals(View.GONE, cardView.findViewById<View>(R.id.expiration_overlay).visibility)
    }

    @Test
    fun aCardSentAgainByTheServerReplacesTheOneRead() {
        val service = FidService.getInstance()
        // The second argument is false in both calls.
        service.setUserFidInformation(UserFidInformation().apply { fidNumber = "29090100000001" }, false)
        assertEquals("29090100000001", service.userFidInformation?.fidNumber)

        // A card set again replaces the one read before instead of being ignored.
        service.setUserFidInformation(UserFidInformation().apply { fidNumber = "29090100000002" }, false)

        assertEquals("29090100000002", service.userFidInformation?.fidNumber)
    }
}
