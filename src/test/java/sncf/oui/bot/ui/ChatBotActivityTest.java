/*
 * Opens ChatBotActivity under Robolectric with an intent naming the user, the URL of a local
 * OuiBotServer and a bundle of host parameters. It drives the chat through the input listener and
 * checks what the timeline shows and what result the activity returns. Bot answers can arrive
 * after the call that triggers them, so the helpers poll. timeline idles the main looper, lays out
 * the RecyclerView and gathers TextView texts until an expected line appears; waitUntilFinishing
 * waits for the activity to finish. find locates a message view by its exact text so it can be
 * clicked.
 */
package sncf.oui.bot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import sncf.oui.bot.BuildConfig;
import sncf.oui.bot.R;
import sncf.oui.bot.ui.view.ChatInputView;
import standin.ouibot.OuiBotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The chat screen as the app's BotLauncherActivity opens it, against the bot server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotActivityTest {
    private OuiBotServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 gives each test its own free port; tearDown closes the server.
        server = OuiBotServer.start(0);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private ChatBotActivity open(Bundle parameters) {
        Intent intent = new Intent().putExtra("user-id", "user-1").putExtra("server-url", server.url())
                .putExtra("host-parameters", parameters);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test reads them.
        ActivityController<ChatBotActivity> controller = Robolectric.buildActivity(ChatBotActivity.class, intent).setup();
        return controller.get();
    }

    /** The timeline's texts once the bot has answered (waits for the background call). */
    private List<String> timeline(Activity activity, String expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // At most 600 rounds of 50 ms, about 30 seconds; if the text never appears, the last
        // gathered texts are returned and the caller's assertion fails.
        for (int i = 0; i < 600; i++) {
            // Runs queued main-thread work, such as updates that put the bot's answer on screen.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.chatRecyclerView);
            // A RecyclerView creates and attaches item views only during layout, so without this
            // fixed 1080 by 4000 pass no message views would exist to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Cleared each round so texts from earlier passes are not repeated.
            texts.clear();
            collect(list, texts);
            if (texts.contains(expected)) return texts;
            Thread.sleep(50);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first: a view's own text is added before its children's texts.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Returns the first view in depth-first order whose whole text equals the given text, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // Uses the same 30-second bound as timeline; callers read the result afterwards even if it
        // timed out.
        for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void typedTextIsAnsweredOrdersAreImportedAndADeepLinkAnswerReturnsItsAction() throws Exception {
        ChatBotActivity activity = open(new Bundle());
        // Waits for the greeting; the Itinéraire button label is gathered in the same timeline.
        assertTrue(timeline(activity, "Bonjour ! Que puis-je faire pour vous ?").contains("Itinéraire"));

        ChatInputView input = activity.findViewById(R.id.chatInput);
        input.getListener().onKeyboardQuery("Un billet pour Lyon");
        List<String> texts = timeline(activity, "Vous avez dit : Un billet pour Lyon");
        // Both the typed text and the bot's echo of it must show in the timeline.
        assertTrue(texts.toString(), texts.contains("Un billet pour Lyon"));

        List<Intent> imports = new ArrayList<>();
        // The receiver is registered before the import query, so the broadcast that follows the
        // answer is caught.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                imports.add(intent);
            }
        }, new IntentFilter("sncf.oui.bot.IMPORT_ORDER"));
        input.getListener().onKeyboardQuery("importer ABC123 DUPONT");
        timeline(activity, "J'importe votre commande.");
        // The broadcast can arrive after the answer text shows, so the collected list is polled as
        // well.
        for (int i = 0; i < 600 && imports.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("ABC123", imports.get(0).getStringExtra("pnr"));
        assertEquals("DUPONT", imports.get(0).getStringExtra("name"));

        // Clicking Itinéraire should finish the activity with an ITINERARY result carrying the
        // origin and destination labels.
        find(activity.findViewById(R.id.chatRecyclerView), "Itinéraire").performClick();
        waitUntilFinishing(activity);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ITINERARY", result.getAction());
        assertEquals("Paris", result.getStringExtra("originLabel"));
        assertEquals("Lyon", result.getStringExtra("destinationLabel"));
    }

    @Test
    public void disruptionReportSendsTheStationAndGoodbyeCloses() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The signaler launch takes no server URL argument, so BuildConfig.serverUrl is pointed at
        // the local server for this test and restored in finally.
        String defaultServer = BuildConfig.serverUrl;
        BuildConfig.serverUrl = server.url();
        try {
            ChatBotActivity.launchSignalerForResult(host, 7, "user-1", "Lyon Part-Dieu", "HOME_PAGE");
            Intent launch = shadowOf(host).getNextStartedActivity();
            // The activity is built from the captured launch intent, so it sees exactly the extras
            // the launch method set.
            ChatBotActivity activity = Robolectric.buildActivity(ChatBotActivity.class, launch).setup().get();
            boolean sent = false;
            // The station appears inside a longer message rather than as a whole text, so a
            // contains check is ORed over every gathered line.
            for (String text : timeline(activity, "Au revoir")) sent |= text.contains("stationName : Lyon Part-Dieu");
            assertTrue(sent);

            // Clicking Au revoir should finish the chat with a CLOSE result.
            find(activity.findViewById(R.id.chatRecyclerView), "Au revoir").performClick();
            waitUntilFinishing(activity);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("CLOSE", shadowOf(activity).getResultIntent().getAction());
        } finally {
            BuildConfig.serverUrl = defaultServer;
        }
    }
}
