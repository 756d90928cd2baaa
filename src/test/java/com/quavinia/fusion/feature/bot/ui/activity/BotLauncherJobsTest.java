package com.quavinia.fusion.feature.bot.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sncf.oui.bot.ApmReferrer;
import sncf.oui.bot.BuildConfig;
import sncf.oui.bot.R;
import sncf.oui.bot.ui.ChatBotActivity;
import sncf.oui.bot.ui.view.ChatInputView;
import sncf.oui.bot.ui.view.CredentialsView;
import sncf.oui.bot.ui.view.PaymentView;
import standin.ouibot.OuiBotServer;

/** The bot's jobs as the app opens them: BotLauncherActivity -> ChatBotActivity (bot server stand-in) -> BotUtils.handle. */
@RunWith(RobolectricTestRunner.class)
public class BotLauncherJobsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private OuiBotServer server;
    private String defaultServer;
    private Intent botIntent;

    @Before
    public void setUp() throws Exception {
        server = OuiBotServer.start(0);
        defaultServer = BuildConfig.serverUrl;
        BuildConfig.serverUrl = server.url();
    }

    @After
    public void tearDown() {
        BuildConfig.serverUrl = defaultServer;
        server.close();
    }

    /** The chat screen the launcher started. */
    private ChatBotActivity chat(BotLauncherActivity launcher) {
        ShadowActivity.IntentForResult bot = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(222, bot.requestCode);
        botIntent = bot.intent;
        return Robolectric.buildActivity(ChatBotActivity.class, bot.intent).setup().get();
    }

    private static View timelineView(Activity chat, Object text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = chat.findViewById(R.id.chatRecyclerView);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 8000);
            View found = find(list, text);
            if (found != null) return found;
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + text);
    }

    /** The view whose text holds the String, or the first view of the Class. */
    private static View find(View view, Object wanted) {
        if (wanted instanceof String ? view instanceof TextView && ((TextView) view).getText().toString().contains((String) wanted)
                : ((Class<?>) wanted).isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a reply and hands the chat's result back to the launcher, as the system would. */
    private void tapAndReturn(BotLauncherActivity launcher, Activity chat, String reply) throws InterruptedException {
        timelineView(chat, reply).performClick();
        for (int i = 0; i < 100 && !chat.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(launcher).receiveResult(botIntent,
                shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
    }

    @Test
    public void anItineraryAnswerOpensTheAppsItinerarySearch() throws Exception {
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class,
                BotLauncherActivity.navigate(context, ApmReferrer.HOME_PAGE)).setup().get();
        ChatBotActivity chat = chat(launcher);

        tapAndReturn(launcher, chat, "Itinéraire");

        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ItinerarySearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
        assertEquals("ITINERARY", shadowOf(launcher).getResultIntent().getAction());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void trainReportSendsTheTrainNumbersAndGoodbyeClosesBackToTheCaller() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BotLauncherActivity.navigateSignaler(host, new ArrayList<>(Arrays.asList("6201", "6203")), ApmReferrer.TRAIN_SHEET);
        ShadowActivity.IntentForResult report = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(BotLauncherActivity.REQUEST_CODE_DISRUPTION_REPORT, report.requestCode);
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class, report.intent).setup().get();
        ChatBotActivity chat = chat(launcher);

        timelineView(chat, "trainNumber : 6201,6203");
        tapAndReturn(launcher, chat, "Au revoir");

        assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
        assertEquals("CLOSE", shadowOf(launcher).getResultIntent().getAction());
    }

    @Test
    public void signInThenANewPaymentCardGoToTheBot() throws Exception {
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class,
                BotLauncherActivity.navigate(context, ApmReferrer.CARE)).setup().get();
        ChatBotActivity chat = chat(launcher);
        timelineView(chat, "Bonjour ! Que puis-je faire pour vous ?");

        ((ChatInputView) chat.findViewById(R.id.chatInput)).getListener().onKeyboardQuery("connexion");
        ((CredentialsView) timelineView(chat, CredentialsView.class)).getListener()
                .validateCredentials(null, "marie@example.org", "secret");
        timelineView(chat, "Vous êtes connecté : marie@example.org.");

        ((PaymentView) timelineView(chat, PaymentView.class)).getListener()
                .sendNewCreditCard("Payer", "123", "4970101122334455", 12, 2030, "VISA", false);
        timelineView(chat, "Carte VISA se terminant par 4455 enregistrée.");
    }
}
