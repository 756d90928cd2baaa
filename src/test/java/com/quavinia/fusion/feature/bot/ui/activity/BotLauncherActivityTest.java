/*
 * Checks BotLauncherActivity's handover. Built from navigate() with the CARE referrer, the
 * launcher must at once start ChatBotActivity for a result with request code 222. A cancelled
 * result is then delivered back through Robolectric, and the launcher must pass RESULT_CANCELED on
 * to its own caller and finish.
 */
package com.quavinia.fusion.feature.bot.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sncf.oui.bot.ApmReferrer;
import sncf.oui.bot.ui.ChatBotActivity;

/** The launcher hands over to the chat bot and relays its answer to the caller. */
@RunWith(RobolectricTestRunner.class)
public class BotLauncherActivityTest {

    @Test
    public void handsOverToTheChatBotAndRelaysItsResult() {
        final Context context = ApplicationProvider.getApplicationContext();
        final BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class,
                BotLauncherActivity.navigate(context, ApmReferrer.CARE)).setup().get();

        final ShadowActivity.IntentForResult bot = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(ChatBotActivity.class.getName(), bot.intent.getComponent().getClassName());
        assertEquals(222, bot.requestCode);

        // receiveResult matches the intent to its stored request code and calls onActivityResult;
        // null data models a chat that closed without an answer.
        shadowOf(launcher).receiveResult(bot.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(launcher).getResultCode());
        assertTrue(launcher.isFinishing());
    }
}
