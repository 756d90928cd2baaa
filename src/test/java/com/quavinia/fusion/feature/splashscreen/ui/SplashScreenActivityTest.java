package com.quavinia.fusion.feature.splashscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.feature.blockscreen.BlockScreenActivity;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app start reaches the dashboard; the remote "stop assistant" switch sends it to the block screen instead. */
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

    /** Runs the main looper until the splash starts its next screen (pre-processing waits up to 6 s). */
    private static Intent nextScreen(final SplashScreenActivity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void startReachesTheDashboard() throws Exception {
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(DashBoardActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void stopAssistantOpensTheBlockScreen() throws Exception {
        FirebaseRemoteConfig.getInstance().putRemoteValue(RemoteKey.STOP_ASSISTANT_TITRE.getString(), "Service interrompu");
        stopAssistant("true");
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        final Intent next = nextScreen(splash);
        assertEquals(BlockScreenActivity.class.getName(), next.getComponent().getClassName());

        final BlockScreenActivity block = Robolectric.buildActivity(BlockScreenActivity.class, next).setup().get();
        final TextView title = block.findViewById(R.id.title);
        assertEquals("Service interrompu", title.getText().toString());
    }
}
