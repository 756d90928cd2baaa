/*
 * Checks the remote kill switch. stopAssistant() writes the STOP_ASSISTANT key into Firebase
 * Remote Config and activates it, and the feedback screen is then started. Once the main looper
 * drains, the next activity that screen started must be BlockScreenActivity. tearDown writes
 * "false" so the switch does not stay on for later tests that share the Remote Config instance.
 */
package com.quavinia.fusion.feature.blockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.feature.feedback.ui.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the remote "stop assistant" switch on, any screen of the app gives way to the block screen. */
@RunWith(RobolectricTestRunner.class)
public class BlockScreenActivityTest {

    private static void stopAssistant(final String value) {
        // The value takes effect only once fetchAndActivate runs, so both calls are always made
        // together.
        FirebaseRemoteConfig.getInstance().putRemoteValue(RemoteKey.STOP_ASSISTANT.getString(), value);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @After
    public void tearDown() {
        stopAssistant("false");
    }

    @Test
    public void anyScreenOpensTheBlockScreen() {
        stopAssistant("true");
        final FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Runs the tasks posted during start-up before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        final Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BlockScreenActivity.class.getName(), next.getComponent().getClassName());
    }
}
