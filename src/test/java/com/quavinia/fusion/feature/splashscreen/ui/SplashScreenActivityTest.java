/*
 * Drives SplashScreenActivity under Robolectric in two scenarios: a remote-config switch that
 * reroutes startup to BlockScreenActivity, and a consent-notice answer whose tracking is observed
 * through Timber log messages. Remote values are put into FirebaseRemoteConfig and activated
 * before the activity is built, and tearDown resets the stop switch afterwards. Both tests poll
 * with short sleeps because the work they wait for finishes asynchronously, and each loop gives up
 * after 600 rounds of 100 ms, about 60 s.
 */
package com.quavinia.fusion.feature.splashscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.feature.blockscreen.BlockScreenActivity;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.NoticeClickAgreeEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

/**
 * The remote "stop assistant" switch sends the start to the block screen instead of the dashboard (the start itself:
 * DashBoardActivityTest); the answer to the consent notice is tracked.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Writes the stop-assistant key and activates it at once, so the next read sees the new value,
     * which is either "true" or "false".
     */
    private static void stopAssistant(final String value) {
        FirebaseRemoteConfig.getInstance().putRemoteValue(RemoteKey.STOP_ASSISTANT.getString(), value);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @After
    public void tearDown() {
        // FirebaseRemoteConfig is a shared instance, so without this reset a "true" left by one
        // test would send later splash starts to the block screen.
        stopAssistant("false");
    }

    /** Runs the main looper until the splash starts its next screen (pre-processing waits up to 6 s). */
    private static Intent nextScreen(final SplashScreenActivity splash) throws InterruptedException {
        Intent next = null;
        // Each round drains the main looper and then checks whether the splash has started an
        // activity. If none appears within 60 s, null is returned and the caller's
        // next.getComponent() fails.
        for (int i = 0; i < 600 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void stopAssistantOpensTheBlockScreen() throws Exception {
        // The title is put before stopAssistant runs, so the single fetchAndActivate call
        // activates both values together.
        FirebaseRemoteConfig.getInstance().putRemoteValue(RemoteKey.STOP_ASSISTANT_TITRE.getString(), "Service interrompu");
        stopAssistant("true");
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        final Intent next = nextScreen(splash);
        assertEquals(BlockScreenActivity.class.getName(), next.getComponent().getClassName());

        // The block screen is built from the intent the splash started, so it runs with the same
        // extras it would receive from the splash.
        final BlockScreenActivity block = Robolectric.buildActivity(BlockScreenActivity.class, next).setup().get();
        final TextView title = block.findViewById(R.id.title);
        assertEquals("Service interrompu", title.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void consentNoticeAnswerIsTracked() throws Exception {
        // A CopyOnWriteArrayList lets the tree add messages from another thread while the polling
        // loop streams over the list.
        final List<String> logged = new CopyOnWriteArrayList<>();
        final Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(final int priority, final String tag, final String message, final Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        try {
            // the user agrees on the notice: the stand-in SDK shows none, so its listeners (the app's, registered when
            // the SDK became ready) are told as the SDK would tell them
            final Field listeners = Didomi.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            // The listener list is copied before iterating, so a listener that changes the
            // registrations while handling the event cannot break the loop.
            for (EventListener listener : new ArrayList<>((List<EventListener>) listeners.get(Didomi.getInstance()))) {
                listener.noticeClickAgree(new NoticeClickAgreeEvent());
            }
            boolean tracked = false;
            // Polls for up to 60 s for a log line that starts with "Tracking sent data" and names
            // the accept-and-continue label. If none arrives, the assertion message prints every
            // logged line.
            for (int i = 0; i < 600 && !tracked; i++) {
                Thread.sleep(100);
                tracked = logged.stream().anyMatch(message -> message.startsWith("Tracking sent data")
                        && message.contains(Label.EVENT_LABEL_DIDOMI_ACCEPT_AND_CONTINUE.getLabel()));
            }
            assertTrue(logged.toString(), tracked);
        } finally {
            // The tree is uprooted in finally, so it stops collecting messages for later tests
            // even when the assertion fails.
            Timber.uproot(tree);
        }
    }
}
