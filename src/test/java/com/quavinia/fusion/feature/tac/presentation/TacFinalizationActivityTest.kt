/*
 * Opens the finalization screen with each status and reads back the saved token id. A validated
 * booking leaves an empty string, and an error leaves token-1 in place.
 */
package com.quavinia.fusion.feature.tac.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacMessageStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TacFinalizationActivityTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each call stores token-1 again before setup, so the second check does not depend on what the
     * first one left behind.
     */
    private fun open(status: TacMessageStatus): String? {
        TacSharedPreferences(context).setTacTokenId("token-1")
        Robolectric.buildActivity(
            TacFinalizationActivity::class.java,
            TacFinalizationActivity.navigate(context, status, email = "a@b.fr")
        ).setup()
        return TacSharedPreferences(context).getTacTokenId()
    }

    @Test
    fun validatedBookingEndsTheFlowAndErrorKeepsTheToken() {
        assertEquals("", open(TacMessageStatus.RESERVATION_VALIDATED))
        assertEquals("token-1", open(TacMessageStatus.AN_ERROR_HAS_OCCURRED))
    }
}
