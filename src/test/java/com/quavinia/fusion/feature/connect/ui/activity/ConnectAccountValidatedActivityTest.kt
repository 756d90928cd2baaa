/*
 * Opens the account-validated screen with a link whose query carries the sign-up result. The link
 * is wrapped in the extra the Firebase dynamic links library reads. The test starts the screen
 * with a TIMEOUT link, then delivers a SUCCESS link as a new intent. It checks that the text shown
 * matches the newer result.
 */
package com.quavinia.fusion.feature.connect.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.quavinia.fusion.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The e-mail validation link opens this screen, which tells whether the account is now validated. */
@RunWith(RobolectricTestRunner::class)
class ConnectAccountValidatedActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The validation link as the dynamic links service hands it to the app, with the sign-up's result. */
    private fun validationLink(result: String): Intent {
        val link = Uri.parse("https://example.org/account/validated?result=$result")
        return ConnectAccountValidatedActivity.navigate(context).setData(link).also {
            SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link.toString(), 0, 0L, Bundle(), null),
                it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        }
    }

    @Test
    fun aNewerLinkShowsItsOwnResult() {
        // setup plus one looper idle lets the first link, TIMEOUT, be fully handled before the
        // second arrives.
        val controller = Robolectric.buildActivity(ConnectAccountValidatedActivity::class.java, validationLink("TIMEOUT")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // newIntent delivers the SUCCESS link to the same activity instance rather than starting a
        // new one.
        controller.newIntent(validationLink("SUCCESS"))
        shadowOf(Looper.getMainLooper()).idle()

        // The validated text must be shown. This proves the screen re-read the result from the
        // newer intent instead of keeping the one from its launch intent.
        assertEquals(context.getString(R.string.connect_account_validated_text),
            controller.get().findViewById<TextView>(R.id.account_validated_text).text.toString())
    }
}
