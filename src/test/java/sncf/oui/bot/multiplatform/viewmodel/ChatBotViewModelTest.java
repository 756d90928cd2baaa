package sncf.oui.bot.multiplatform.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import fr.jalvinor.bot.connector.mobile.model.InputSource;
import fr.jalvinor.bot.connector.mobile.model.MobileResponse;
import sncf.oui.bot.api.ChatBotApiClient;
import sncf.oui.bot.api.MobileNativeSerialization;
import sncf.oui.bot.apm.api.AppSncfNativeSerializationKt;
import sncf.oui.bot.multiplatform.business.ApmMobileResponseHandler;
import sncf.oui.bot.multiplatform.business.ChatBotActionManager;
import sncf.oui.bot.multiplatform.business.ChatBotSpeaker;
import sncf.oui.bot.multiplatform.business.ChatBotSpeechListener;
import sncf.oui.bot.multiplatform.business.TimelineStore;
import sncf.oui.bot.multiplatform.business.TimelineStoreData;

import sncf.oui.bot.multiplatform.model.ChatInputMode;
import sncf.oui.bot.multiplatform.model.Choice;
import sncf.oui.bot.multiplatform.model.DeepLink;
import standin.ouibot.OuiBotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bot's conversation core as ChatBotFragment wires it, against the bot server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotViewModelTest {
    private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    private OuiBotServer server;
    private ChatBotViewModel bot;

    @Before
    public void setUp() throws Exception {
        server = OuiBotServer.start(0);
        ChatBotViewModelListener listener = new ChatBotViewModelListener() {
            @Override public void onTimelineChanged() { }
            @Override public void onQuerySentSuccess(MobileResponse response) { events.add("answered"); }
            @Override public void onQuerySentError(String error) { events.add("error " + error); }
            @Override public void onChatInputModeChange(ChatInputMode mode) { }
        };
        ChatBotSpeaker speaker = new ChatBotSpeaker() {
            @Override public void speak(String text) { }
            @Override public void a11ySpeak(String text) { }
            @Override public void stopSpeech() { }
        };
        ChatBotSpeechListener speech = new ChatBotSpeechListener() {
            @Override public void listen() { }
            @Override public void stopListening() { }
            @Override public void onUserSpeechChanged(String value) { }
        };
        ChatBotActionManager actions = new ChatBotActionManager() {
            @Override public void dispatch(DeepLink deepLink) {
                events.add(deepLink.getAction() + " " + deepLink.toValuesMap().get("originLabel"));
            }
            @Override public void closeBot(boolean successAction) { events.add("close " + successAction); }
            @Override public void dismissKeyboard() { }
            @Override public void letItSnow() { }
            @Override public void redirectToWebView(String url, Choice onSuccess, Choice onFailure) { }
            @Override public void showCustomInputView(CustomFieldEditable viewModel) { }
            @Override public void importOrder(String pnr, String name) { }
        };
        TimelineStore store = new TimelineStore() {
            @Override public void save(List<? extends TimelineItemViewModel> timeline) { }
            @Override public TimelineStoreData load() { return null; }
        };
        bot = new ChatBotViewModel(listener, speaker, speech, actions, "user-1", false,
                new ApmMobileResponseHandler(),
                new ChatBotApiClient(server.url(), new MobileNativeSerialization(
                        AppSncfNativeSerializationKt.getAppSncfNativeSerialization())),
                store);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private String next() throws InterruptedException {
        String event = events.poll(10, TimeUnit.SECONDS);
        return event == null ? "timeout" : event;
    }

    private ChoiceViewModel reply(String intent) {
        for (TimelineItemViewModel item : bot.getTimeLine()) {
            if (item instanceof QuickRepliesViewModel) {
                for (QuickReplyViewModel reply : ((QuickRepliesViewModel) item).getQuickReplies()) {
                    if (reply instanceof ChoiceViewModel && intent.equals(((ChoiceViewModel) reply).getChoice().getIntent())) {
                        return (ChoiceViewModel) reply;
                    }
                }
            }
        }
        throw new AssertionError("no quick reply " + intent + " in " + bot.getTimeLine());
    }

    @Test
    public void typedTextIsAnsweredAndTappedRepliesOpenTheAppOrClose() throws Exception {
        bot.sendMessage("Bonjour", InputSource.KEYBOARD, null);
        assertEquals("answered", next());
        List<TimelineItemViewModel> timeline = bot.getTimeLine();
        assertEquals("Bonjour", ((QueryViewModel) timeline.get(0)).getContent());
        assertEquals("Vous avez dit : Bonjour", ((MessageViewModel) timeline.get(1)).getContent());
        assertTrue(timeline.get(2) instanceof QuickRepliesViewModel);
        Choice goodbye = reply("goodbye").getChoice();

        bot.requestChoice(null, reply("itinerary").getChoice(), InputSource.CLICK, null);
        assertEquals("ITINERARY Paris", next());
        assertEquals("answered", next());
        // tapped replies are disposable: once a choice is made they leave the timeline
        assertTrue(bot.getTimeLine().stream().noneMatch(item -> item instanceof QuickRepliesViewModel));

        bot.requestChoice(null, goodbye, InputSource.CLICK, null);
        assertEquals("close true", next());
        assertEquals("answered", next());
    }
}
