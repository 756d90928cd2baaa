/*
 * Checks the two ways ImplicitIntents hands control back to the host app. A finalized order is
 * broadcast on a local action built from the app's package name, and a registered receiver reads
 * it back intact. Going back to the host starts an activity only once the package manager can
 * resolve the back action. Both tests run under Robolectric, so the main looper must be idled
 * before a posted local broadcast reaches its receiver.
 */
package com.velbemex.mmter.ui.common.utils

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The results the SDK hands back to the host app. */
@RunWith(RobolectricTestRunner::class)
class ImplicitIntentsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun finalizedOrderReachesTheHostReceivers() {
        // Collects every Output the receiver decodes, so the assertion below compares the whole
        // list and would also catch a second delivery.
        val received = ArrayList<ImplicitIntents.Output>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(ImplicitIntents.Output.from(intent))
            }
        }, IntentFilter(ImplicitIntents.finalizedOrderEvent(app)))

        val output = ImplicitIntents.Output("42", "ABC123", "MARTIN", null, OrderGlobalStatus.VALIDE, false,
                listOf(ImplicitIntents.Output.Travel("84", 12.5)))
        ImplicitIntents.broadcastOrder(app, output)
        // LocalBroadcastManager delivers on the main looper; without idling it, the list would
        // still be empty at the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // The lists are equal only if Output.from rebuilt, from the intent, an object equal to the
        // one sent (travel list included) and it arrived exactly once.
        assertEquals(listOf(output), received)
        assertEquals(app.packageName + ".action.ORDER_FINALIZED", ImplicitIntents.finalizedOrderEvent(app))
    }

    @Test
    fun backToHostStartsOnlyWhatTheHostHandles() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nothing is registered for the back action yet, so this call must start no activity.
        ImplicitIntents.goBackToHostApplication(activity)
        assertNull(shadowOf(activity).nextStartedActivity)

        val host = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app.packageName; name = "Dispatcher" } }
        // Registering a resolvable activity for the back action is what lets the second call start
        // something.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(ImplicitIntents.backFromTerAction(app)), host)
        ImplicitIntents.goBackToHostApplication(activity)
        // The started intent carries the back action, which is also built from the package name.
        assertEquals(app.packageName + ".action.BACK_FROM_TER", shadowOf(activity).nextStartedActivity.action)
    }
}
