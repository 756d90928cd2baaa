/*
 * Runs Solraren's opt-in switch against AnalyticsTracker.trackPage under Robolectric. The stored
 * choice is read from the "opt_in" key of the "solraren" SharedPreferences, and the reported
 * screens are read from Solraren.getEventStream. Both tests share the application context, so each
 * sets the opt state itself before relying on it.
 */
package com.solraren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.ScreenName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consent listener's optIn/optOut and the screens AnalyticsTracker reports. */
@RunWith(RobolectricTestRunner.class)
public class SolrarenTest {
    @Test
    public void screensAreDroppedWhileOptedOut() {
        Context context = ApplicationProvider.getApplicationContext();
        Solraren.optIn(context);
        Solraren.send("queued");
        Solraren.optOut(context);
        // With a default of true, only a stored false passes, so optOut must have written the
        // choice and not merely removed it.
        assertFalse(context.getSharedPreferences("solraren", Context.MODE_PRIVATE).getBoolean("opt_in", true));
        AnalyticsTracker.trackPage(ScreenName.SIGNALER);
        // Neither the screen tracked while opted out nor the "queued" event sent before optOut
        // comes out of the stream.
        assertFalse(Solraren.getEventStream().get().isPresent());

        Solraren.optIn(context);
        assertTrue(context.getSharedPreferences("solraren", Context.MODE_PRIVATE).getBoolean("opt_in", false));
        AnalyticsTracker.trackPage(ScreenName.SIGNALER);
        assertEquals("Signaler", Solraren.getEventStream().get().get());
        // A second read finds nothing, so each read takes the event it returns and the screen is
        // reported once.
        assertFalse(Solraren.getEventStream().get().isPresent());
    }

    @Test
    public void anOptInStoredByAnEarlierRunStillLetsScreensThrough() {
        Context context = ApplicationProvider.getApplicationContext();
        // Opting out first means the opt-in seen next can only come from the stored value that
        // init reads back.
        Solraren.optOut(context);
        // the choice an earlier run of the app stored, read back when the app starts
        context.getSharedPreferences("solraren", Context.MODE_PRIVATE).edit().putBoolean("opt_in", true).commit();
        Solraren.init(context);
        AnalyticsTracker.trackPage(ScreenName.SIGNALER);
        assertEquals("Signaler", Solraren.getEventStream().get().get());
    }
}
