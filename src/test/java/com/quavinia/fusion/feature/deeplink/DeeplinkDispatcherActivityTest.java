/*
 * Drives the deep-link dispatcher activity through Robolectric and checks which intent it starts
 * next. Each case goes through dispatch, which builds the activity with a VIEW intent, runs create
 * and postCreate, drains the main looper and reads the next started intent from the shadow. The
 * taxi flag lives in the shared PersistedFeatureFlags singleton, so it is set before each dispatch
 * and the two halves of the first case depend on that order.
 */
package com.quavinia.fusion.feature.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** appun:// links and the app's actions reach DashBoardActivity, gated by the feature flags; other hosts go to the browser. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkDispatcherActivityTest {

    private Intent dispatch(final Intent link) {
        final DeeplinkDispatcherActivity activity =
                Robolectric.buildActivity(DeeplinkDispatcherActivity.class, link).create().postCreate(null).get();
        // Runs whatever the dispatcher posted to the main looper, so a start queued there is
        // recorded before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkReachesTheDashboardOnlyWhenItsFlagIsOn() {
        final Uri taxi = Uri.parse("appun://itinerairebuytaxi");

        // With the flag on, the dashboard receives the link's URI as its data.
        PersistedFeatureFlags.INSTANCE.updateFlag(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED, true);
        Intent started = dispatch(new Intent(Intent.ACTION_VIEW, taxi));
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(taxi, started.getData());

        // With the flag off, the dashboard still opens, but without data, so the taxi screen is
        // not reached.
        PersistedFeatureFlags.INSTANCE.updateFlag(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED, false);
        started = dispatch(new Intent(Intent.ACTION_VIEW, taxi));
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getData());
    }

    @Test
    public void unknownHostGoesToTheBrowser() {
        // The appun scheme alone is not enough; a host the dispatcher does not know is handed on
        // as a browsable VIEW with the same URI.
        final Uri other = Uri.parse("appun://no-such-screen/x");
        final Intent started = dispatch(new Intent(Intent.ACTION_VIEW, other));
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(other, started.getData());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
