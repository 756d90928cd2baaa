/*
 * Exercises the ChatBot singleton as a host app uses it. initBot against a local OuiBotServer must
 * store the orchestration flag in shared preferences. A bundle carrying the notification parameter
 * must be recognised as a bot push and posted as one notification. A push token set beforehand
 * must travel in the intent that ChatBotActivity.launchForResult starts. Robolectric shadows
 * record the posted notifications and the started activity.
 */
package sncf.oui.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import sncf.oui.bot.ui.ChatBotActivity;
import standin.ouibot.OuiBotServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the app's library calls ask of ChatBot. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Points BuildConfig at the given URL only for this call, then waits for the flag to be
     * written; the finally block restores the default so later tests see it unchanged.
     */
    private boolean orchestrationAfterInit(String url) throws InterruptedException {
        String defaultUrl = BuildConfig.orchestrationUrl;
        BuildConfig.orchestrationUrl = url;
        try {
            ChatBot.INSTANCE.initBot(context);
            // The key may appear after initBot returns, so this polls every 50 ms for at most 600
            // rounds, about 30 seconds, and stops once the key exists.
            for (int i = 0; i < 600 && !context.getSharedPreferences(ChatBot.PREFS_BOT, Context.MODE_PRIVATE)
                    .contains(ChatBot.ORCHESTRATION_ENABLED_KEY); i++) {
                Thread.sleep(50);
            }
            return ChatBot.INSTANCE.isOrchestrationEnabled(context);
        } finally {
            BuildConfig.orchestrationUrl = defaultUrl;
        }
    }

    @Test
    public void initBotStoresTheOrchestrationFlagTheServerGives() throws Exception {
        // The flag reads false before init, so the later true must come from the server.
        assertFalse(ChatBot.INSTANCE.isOrchestrationEnabled(context));
        // try-with-resources closes the server even when the assertion fails.
        try (OuiBotServer server = OuiBotServer.start(0)) {
            assertTrue(orchestrationAfterInit(server.url()));
        }
        // Read after the server is closed, showing the flag stays stored in preferences.
        assertTrue(context.getSharedPreferences(ChatBot.PREFS_BOT, Context.MODE_PRIVATE)
                .getBoolean(ChatBot.ORCHESTRATION_ENABLED_KEY, false));
    }

    @Test
    public void aBotPushIsShownAsANotification() {
        Bundle push = new Bundle();
        push.putString(ChatBot.NOTIFICATION_PARAM, "true");
        assertTrue(ChatBot.INSTANCE.isBotPush(push));

        ChatBot.INSTANCE.handleBotPush(context, push);

        // Exactly one notification shows the push was posted once.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void pushTokenGoesWithEveryLaunch() {
        ChatBot.INSTANCE.setPushToken("token-1", context);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow records the launch intent instead of running the activity, so its extras can
        // be read below.
        ChatBotActivity.launchForResult(host, 3, "user-1");
        Intent launch = shadowOf(host).getNextStartedActivity();
        // The token sits in the host-parameters bundle under the notificationToken enum name.
        assertEquals("token-1", launch.getBundleExtra("host-parameters").getString(Parameters.notificationToken.name()));
    }
}
