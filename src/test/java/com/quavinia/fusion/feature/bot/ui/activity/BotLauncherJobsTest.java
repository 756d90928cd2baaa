/*
 * Runs the bot flows end to end against a local bot server whose URL replaces
 * BuildConfig.serverUrl for each test. Each test builds BotLauncherActivity, takes the chat intent
 * it started, and builds ChatBotActivity from that intent. timelineView() polls the chat list
 * until a message or view appears. tapAndReturn() taps a reply and feeds the chat's result back to
 * the launcher, and the tests then check what the launcher started and returned. The OrdersBackend
 * rule records the app's backend calls for the order-import case.
 */
package com.quavinia.fusion.feature.bot.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.order.OrdersBackend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import sncf.oui.bot.ApmReferrer;
import sncf.oui.bot.BuildConfig;
import sncf.oui.bot.R;
import sncf.oui.bot.ui.ChatBotActivity;
import sncf.oui.bot.ui.view.AuthActivity;
import sncf.oui.bot.ui.view.ChatInputView;
import sncf.oui.bot.ui.view.CredentialsView;
import sncf.oui.bot.ui.view.PaymentView;
import standin.ouibot.OuiBotServer;

/** The bot's jobs as the app opens them: BotLauncherActivity -> ChatBotActivity (bot server stand-in) -> BotUtils.handle. */
@RunWith(RobolectricTestRunner.class)
public class BotLauncherJobsTest {
    /**
     * botIntent is set by chat() and read by tapAndReturn() and the back-press test, so chat()
     * must run before any result is handed back.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private OuiBotServer server;
    private String defaultServer;
    private Intent botIntent;

    @Rule
    public final OrdersBackend backend = new OrdersBackend();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() then gives the address the bot is pointed
        // at.
        server = OuiBotServer.start(0);
        // BuildConfig.serverUrl is a static field, so its old value is kept here and restored in
        // tearDown; otherwise later tests would reach a closed server.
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
        // Request code 222 is checked so that another activity started for a result is not
        // mistaken for the chat.
        ShadowActivity.IntentForResult bot = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(222, bot.requestCode);
        botIntent = bot.intent;
        // Robolectric does not launch the next activity itself, so the chat is built from the
        // captured intent.
        return Robolectric.buildActivity(ChatBotActivity.class, bot.intent).setup().get();
    }

    private static View timelineView(Activity chat, Object text) throws InterruptedException {
        // Up to 600 rounds of about 50 ms each, roughly 30 s in all, draining the main looper
        // every time so that replies from the server thread are posted and shown; throws
        // AssertionError if the text or view never appears.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = chat.findViewById(R.id.chatRecyclerView);
            // The list is measured and laid out on each round so that newly added messages get
            // child views; rows beyond 8000 pixels would not be created.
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
        // A String matches any TextView whose text contains it; any other argument is cast to
        // Class and matched with isInstance, so passing some other kind of object throws
        // ClassCastException.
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
        // After the tap, idles until the chat finishes or about 30 s pass.
        for (int i = 0; i < 600 && !chat.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The result is read from the chat even if it never finished, so a timeout shows up as a
        // wrong result in the caller's assertions.
        shadowOf(launcher).receiveResult(botIntent,
                shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
    }

    @Test
    public void anItineraryAnswerOpensTheAppsItinerarySearch() throws Exception {
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class,
                BotLauncherActivity.navigate(context, ApmReferrer.HOME_PAGE)).setup().get();
        ChatBotActivity chat = chat(launcher);

        tapAndReturn(launcher, chat, "Itinéraire");

        // The launcher itself must open the itinerary search and also return RESULT_OK with action
        // ITINERARY to its caller.
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ItinerarySearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
        assertEquals("ITINERARY", shadowOf(launcher).getResultIntent().getAction());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void backFromTheChatCancelsAndOpensNothing() throws Exception {
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class,
                BotLauncherActivity.navigate(context, ApmReferrer.CARE)).setup().get();
        ChatBotActivity chat = chat(launcher);
        // Waits for the greeting so the back press lands on a chat that has loaded.
        timelineView(chat, "Bonjour ! Que puis-je faire pour vous ?");

        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        shadowOf(launcher).receiveResult(botIntent, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());

        // Drains every queued start; only chat intents may appear, so any other screen opened
        // after cancelling fails the test.
        for (Intent opened; (opened = shadowOf(launcher).getNextStartedActivity()) != null; ) {
            assertEquals(ChatBotActivity.class.getName(), opened.getComponent().getClassName());
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(launcher).getResultCode());
        assertEquals("CANCELLED", shadowOf(launcher).getResultIntent().getAction());
    }

    @Test
    public void trainReportSendsTheTrainNumbersAndGoodbyeClosesBackToTheCaller() throws Exception {
        // A plain activity acts as the caller; navigateSignaler starts the launcher for a result
        // with REQUEST_CODE_DISRUPTION_REPORT, and the launcher is then built from that captured
        // intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BotLauncherActivity.navigateSignaler(host, new ArrayList<>(Arrays.asList("6201", "6203")), ApmReferrer.TRAIN_SHEET);
        ShadowActivity.IntentForResult report = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(BotLauncherActivity.REQUEST_CODE_DISRUPTION_REPORT, report.requestCode);
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class, report.intent).setup().get();
        ChatBotActivity chat = chat(launcher);

        // The first message must echo both train numbers joined by a comma, showing that the list
        // passed to navigateSignaler reached the bot.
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
        // The query and the credentials go through the views' listeners rather than real typing;
        // this message confirms sign-in before the payment view is looked up.
        timelineView(chat, "Vous êtes connecté : marie@example.org.");

        // The PaymentView is fetched once, so the new card and the verification code both go
        // through the same listener.
        PaymentView payment = (PaymentView) timelineView(chat, PaymentView.class);
        payment.getListener().sendNewCreditCard("Payer", "123", "4970101122334455", 12, 2030, "VISA", false);
        // The confirmation names the card type and the last four digits, 4455, of the number sent
        // above.
        timelineView(chat, "Carte VISA se terminant par 4455 enregistrée.");

        // a saved card's code: the bank's 3-D Secure page opens, and its success callback goes back to the bot
        payment.getListener().sendCreditCardVerificationCode("Payer", "123", "card-1");
        timelineView(chat, "Authentification 3-D Secure de la carte card-1.");
        ShadowActivity.IntentForResult secure = null;
        // Polls about 30 s for the chat to start the verification screen for a result, draining
        // the main looper each round.
        for (int i = 0; i < 600 && secure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            secure = shadowOf(chat).getNextStartedActivityForResult();
            if (secure == null) Thread.sleep(50);
        }
        assertEquals(AuthActivity.class.getName(), secure.intent.getComponent().getClassName());
        assertEquals("https://bank.example/3ds?card=card-1", secure.intent.getStringExtra("url"));
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, secure.intent).setup().get();
        WebView page = auth.findViewById(R.id.webview);
        // A true return means the page's client handles this URL itself; for the success URL,
        // AuthActivity must also finish, which the next assertion checks.
        assertTrue(shadowOf(page).getWebViewClient()
                .shouldOverrideUrlLoading(page, "https://booking.example/toInterceptSuccess?PaRes=ok"));
        assertTrue(auth.isFinishing());
        // Hands the verification result back to the chat as the system would; the bot must then
        // report payment_accepted.
        shadowOf(chat).receiveResult(secure.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        timelineView(chat, "Choix reçu : payment_accepted.");
    }

    /** Turns the bot on as the app's configuration does: the backend's feature flag, the remote config key, a microphone. */
    private void enableBot() throws Exception {
        PersistedFeatureFlags.INSTANCE.updateFlag(IFeatureFlags.FeatureFlag.BOT_ENABLED, true);
        FirebaseRemoteConfig.getInstance().putRemoteValue("chatbot_enabled", "true");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
    }

    @Test
    public void anOrderTheBotImportsGoesFromTheDashboardToTheBackend() throws Exception {
        enableBot();
        // The dashboard is built and set up but not kept; only its start-up matters to this test.
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        BotLauncherActivity launcher = Robolectric.buildActivity(BotLauncherActivity.class,
                BotLauncherActivity.navigate(context, ApmReferrer.HOME_PAGE)).setup().get();
        ChatBotActivity chat = chat(launcher);
        timelineView(chat, "Bonjour ! Que puis-je faire pour vous ?");

        ((ChatInputView) chat.findViewById(R.id.chatInput)).getListener().onKeyboardQuery("importer ABC123 DUPONT");
        timelineView(chat, "J'importe votre commande.");

        RecordedRequest imported = null;
        for (int i = 0; i < 600 && imported == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // takeRequest waits up to 50 ms per round and returns null when nothing arrived;
            // requests to other paths are read and dropped.
            RecordedRequest request = backend.server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().equals("/travel/importOrder")) imported = request;
        }
        // imported stays null if no import call arrived within about 30 s, and this line then
        // throws a NullPointerException.
        assertEquals("PUT", imported.getMethod());
        String body = imported.getBody().readString(StandardCharsets.UTF_8);
        // The body doubles as the assertion message, so a failure shows what was sent; it must
        // hold both the order reference and the name from the typed query.
        assertTrue(body, body.contains("ABC123") && body.contains("DUPONT"));
    }
}
