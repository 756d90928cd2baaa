package com.quavinia.fusion.feature.splashscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.feature.blockscreen.BlockScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The remote "stop assistant" switch sends the app start to the block screen instead of the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static void stopAssistant(final String value) {
        FirebaseRemoteConfig.getInstance().putRemoteValue(RemoteKey.STOP_ASSISTANT.getString(), value);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @After
    public void tearDown() {
        stopAssistant("false");
    }

    @Test
    public void stopAssistantOpensTheBlockScreen() {
        stopAssistant("true");
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        final Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BlockScreenActivity.class.getName(), next.getComponent().getClassName());
    }
}
