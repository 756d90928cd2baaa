/*
 * Checks the Edenred popup's show-once rule and its buy button. The remote value is set and
 * activated before ShouldShowEdenredPopupUsecase is asked, and its callback's answers are
 * collected in order. The dialog gets an EdenredPopupIsShownUsecase over the same
 * EdenredPreferences, so showing it is what turns the second answer to false.
 */
package com.quavinia.fusion.feature.edenred

import android.app.Activity
import android.widget.Button
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavinia.fusion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Edenred popup shows once when the remote flag is on; "buy" goes on to the ticket offers. */
@RunWith(RobolectricTestRunner::class)
class EdenredPopupDialogTest {

    @Test
    fun popupIsOfferedOnceAndBuyGoesOn() {
        // The remote flag is set and activated before the use case first reads it.
        FirebaseRemoteConfig.getInstance().apply {
            putRemoteValue("edenred_ter_vtc_taxi", "TRUE")
            fetchAndActivate()
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preferences = EdenredPreferences(activity)
        val answers = mutableListOf<Boolean>()
        ShouldShowEdenredPopupUsecase(preferences).execute { answers += it }

        var bought = 0
        val dialog = EdenredPopupDialog(activity, R.string.Common_Word_Buy, EdenredPopupIsShownUsecase(preferences), {}, { bought++ })
        dialog.show()
        // Lets the work posted by showing the dialog run, so the shown mark is stored before the
        // second ask.
        ShadowLooper.idleMainLooper()
        ShouldShowEdenredPopupUsecase(preferences).execute { answers += it }
        assertEquals(listOf(true, false), answers)

        // Tapping OK calls the buy callback exactly once and closes the dialog.
        dialog.findViewById<Button>(R.id.popup_dialog_ok_button).performClick()
        assertEquals(1, bought)
        assertFalse(dialog.isShowing)
    }
}
