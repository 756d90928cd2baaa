/*
 * Runs a rebooking against canned order-backend answers. The context view model fetches the stored
 * token's context and must emit ShowTacProposals. The proposals screen is then opened from that
 * action's data and books the second train. The screen it starts must be the finalization screen,
 * with the same extras navigate gives for a validated booking with the answered email.
 */
package com.quavinia.fusion.feature.tac.presentation

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacMessageStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.TrainType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After a missed connection the token's context offers trains; booking one ends on the validated status screen. */
@RunWith(RobolectricTestRunner::class)
class TacRebookingTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * Polls the condition every 20 ms, idling the main looper after each sleep so that posted work
     * runs. After 60 seconds it returns silently, and the next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun proposalsThenBookingGiveTheValidatedScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        TacSharedPreferences(context).setTacTokenId("token-1")
        backend.answer("GET /tac/context", """{"tokenId":"token-1","status":"OPEN","reference":"ABC123","name":"DUPONT",
            "origin":{"label":"Lyon"},"destination":{"label":"Paris"},"hasG30Eligibility":false,
            "trainProposals":[{"trainNumber":"6611","departureTime":"2030-01-10T10:00:00+01:00","arrivalTime":"2030-01-10T12:00:00+01:00",
            "eligibility":"ELIGIBLE","trainType":"TGV","type":"TRAIN","originStationLabel":"Lyon","destinationStationLabel":"Paris"},
            {"trainNumber":"17401","departureTime":"2030-01-10T10:30:00+01:00","arrivalTime":"2030-01-10T13:00:00+01:00",
            "eligibility":"ELIGIBLE","trainType":"TER","type":"TRAIN","originStationLabel":"Lyon","destinationStationLabel":"Paris"}]}""")
        backend.answer("POST /tac/bookingTrain", """{"email":"a@b.fr","orderId":"XYZ789","name":"DUPONT"}""")

        // The !! assumes the factory's instance is already set when the test starts.
        val contextViewModel = ViewModelFactory.instance!!.create(TacContextViewModel::class.java)
        contextViewModel.getTacContext()
        waitFor { contextViewModel.viewAction.value != null }
        // If the action set is anything other than the proposals, this cast throws.
        val proposals = contextViewModel.viewAction.value as TacContextViewModel.ViewAction.ShowTacProposals
        assertEquals("token-1", backend.take("/tac/context").requestUrl!!.queryParameter("tokenId"))
        // The expected type is that of 17401, the second proposal, which is the train booked
        // below.
        assertEquals(TrainType.TER, proposals.trainType)

        val activity = Robolectric.buildActivity(TacProposalsActivity::class.java,
            TacProposalsActivity.navigate(context, proposals.contextTac, proposals.trainType)).setup().get()
        activity.bookingTrain("17401")
        val body = backend.take("/tac/bookingTrain").body.readUtf8()
        // The booking body must carry both the stored token and the chosen train number.
        assertTrue(body, body.contains("\"tokenId\":\"token-1\"") && body.contains("\"trainNumber\":\"17401\""))
        var started: android.content.Intent? = null
        // started is a var captured by the lambda, so the intent read inside the wait is still
        // available afterwards.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(TacFinalizationActivity::class.java.name, started!!.component!!.className)
        val expected = TacFinalizationActivity.navigate(context, TacMessageStatus.RESERVATION_VALIDATED, email = "a@b.fr").extras!!
        val extras = started!!.extras!!
        // Bundle has no value equality, so both sets of extras are compared as maps from each key
        // to the string form of its value.
        assertEquals(expected.keySet().associateWith { "${expected.get(it)}" }, extras.keySet().associateWith { "${extras.get(it)}" })
    }
}
