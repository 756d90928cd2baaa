/*
 * Each case starts ChatBotActivity under Robolectric against a local HttpServer that replies to
 * every request with one fixed JSON message list, or hands a card view model straight to the chat
 * fragment, then polls the main looper until the screen reacts. openAnswering owns the server,
 * which it keeps in bot so tearDown can stop it. answered counts handled requests and is shared
 * between the server thread and the test thread. timeline forces the RecyclerView to lay out
 * before each search, find walks the view tree, and waitFor mixes simulated looper time with real
 * sleeps so network answers can arrive.
 */
package sncf.oui.bot.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sncf.oui.bot.Parameters
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel
import sncf.oui.bot.ui.view.LoadingView
import sncf.oui.bot.ui.view.PaymentCardView

/** How the chat screen takes the bot's answers and the user's card entry (a bot server answering fixed messages). */
@RunWith(RobolectricTestRunner::class)
class ChatBotAnswersTest {
    /**
     * The server of the current case, set by openAnswering; it stays null in cases that open no
     * chat, hence the safe call in tearDown.
     */
    private var bot: HttpServer? = null
    /**
     * Incremented by the handler on the HttpServer's own dispatcher thread and read on the test
     * thread, hence an atomic; a fresh instance per case starts it at zero.
     */
    private val answered = AtomicInteger()

    @After
    fun tearDown() {
        bot?.stop(0)
    }

    /** Opens the chat against a bot server that answers every request with these messages. */
    private fun openAnswering(messages: String): ChatBotActivity {
        // Port 0 lets the system pick a free loopback port, read back later through
        // server.address.port; a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestBody.readAllBytes()
            answered.incrementAndGet()
            // The messages string is spliced in raw, so it must itself be a JSON array:
            // [{"type":"Sentence",...}] becomes
            // {"messages":[{"type":"Sentence",...}],"applicationId":"bot"}.
            val answer = "{\"messages\":$messages,\"applicationId\":\"bot\"}".toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            // The declared length is the byte count of the UTF-8 body, not its character count, so
            // each é counts two.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // Started and stored before the activity is built, so the activity's first request finds a
        // listening server and tearDown can stop it.
        server.start()
        bot = server
        val intent = Intent().putExtra("user-id", "user-1")
            .putExtra("server-url", "http://127.0.0.1:${server.address.port}/")
            .putExtra("host-parameters", Bundle())
        return Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
    }

    /**
     * Measuring and laying out at a fixed 1080 by 4000 pixels on each call makes the RecyclerView
     * create views for items added since, so find can see them.
     */
    private fun timeline(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.chatRecyclerView).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        // At most 200 rounds: advance the looper clock 50 ms and run what falls due, check, then
        // sleep 50 ms of real time for the server thread. That is about 10 s before returning
        // false; callers that ignore the result rely on the assertion that follows.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Depth first, parent before children: returns the first match in child order, or null when
     * nothing in the tree matches.
     */
    private fun find(view: View, wanted: (View) -> Boolean): View? {
        if (wanted(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), wanted)?.let { return it }
        }
        return null
    }

    @Test
    fun anAccountDeepLinkAnswerReturnsItsAction() {
        val activity = openAnswering("[{\"type\":\"DeepLinkAccount\",\"delay\":0}]")

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ACCOUNT", shadowOf(activity).resultIntent.action)
    }

    @Test
    fun anAnswerThatCannotBeShownTakesTheSpinnerAway() {
        // next departures from a station the bot could not find
        val activity = openAnswering("[{\"type\":\"NextDeparture\",\"localities\":[],\"delay\":0}]")

        // Requiring at least one answer keeps the wait from passing at once, before the bot
        // replies, while no spinner has been shown yet.
        waitFor { answered.get() > 0 && find(timeline(activity)) { it is LoadingView } == null }
        assertFalse(find(timeline(activity)) { it is LoadingView } != null)
    }

    @Test
    fun theAppLinkTheHostWasOpenedWithGoesToTheBot() {
        val link = "https://www.example.org/assistant?question=horaires"
        // The host is started by a view intent carrying the link as its data, as when the app is
        // opened through that link.
        val host = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

        ChatBotActivity.launchForResult(host, 3, "user-1")

        // The shadow only records the start made with request code 3; the recorded intent's
        // host-parameters bundle must hold the link under the appLink key.
        val launch = shadowOf(host).nextStartedActivity
        assertEquals(link, launch.getBundleExtra("host-parameters")!!.getString(Parameters.appLink.name))
    }

    @Test
    fun aCardNumberWithALetterIsRefusedWithItsMessage() {
        val activity = openAnswering("[{\"type\":\"Sentence\",\"text\":\"Bonjour !\",\"delay\":0}]")
        val fragment = activity.supportFragmentManager.findFragmentByTag("bot") as ChatBotFragment
        val card = PaymentCardViewModel(onCancel = ChoiceViewModel("Annuler", Choice("Annuler", "cancel")), paymentLabel = "Payer")
        card.setCardNumberAsCurrentField()
        // The wait on the prompt text makes sure the card input is on screen before anything is
        // typed.
        fragment.showCustomInputView(card)
        waitFor { activity.findViewById<TextView>(R.id.customInputMessage)?.text?.toString() == "Entrez votre numéro de carte" }

        // an O typed for a 0
        activity.findViewById<EditText>(R.id.chatCustomEditText).setText("4970 1011 2233 445O")
        activity.findViewById<View>(R.id.send).performClick()

        val error = activity.findViewById<TextView>(R.id.customInputError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Vérifiez votre numéro de carte", error.text.toString())
    }

    @Test
    fun aSavedCardAsksForTheCodeLengthOfItsIssuer() {
        val activity = openAnswering("[{\"type\":\"Sentence\",\"text\":\"Bonjour !\",\"delay\":0}]")
        val fragment = activity.supportFragmentManager.findFragmentByTag("bot") as ChatBotFragment
        val card = PaymentCardViewModel(cardId = "c1", paymentCardIssuer = "AMERICAN_EXPRESS",
            onCancel = ChoiceViewModel("Annuler", Choice("Annuler", "cancel")), paymentLabel = "Payer")
        card.setVerificationCodeAsCurrentField()
        fragment.showCustomInputView(card)
        waitFor { activity.findViewById<TextView>(R.id.customInputMessage)?.text?.toString() == "Entrez le code de sécurité" }

        // an American Express code has 4 digits
        activity.findViewById<EditText>(R.id.chatCustomEditText).setText("123")
        activity.findViewById<View>(R.id.send).performClick()

        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.customInputError).visibility)
    }

    @Test
    fun aSavedCardWithoutIssuerIsOfferedForPayment() {
        val activity = openAnswering("[{\"type\":\"Payment\",\"labelPayment\":\"Payer\",\"card\":null,\"delay\":0," +
            "\"cancelChoice\":{\"text\":\"Annuler\",\"intent\":\"cancel\"},\"cards\":[{\"cardId\":\"c1\"," +
            "\"cardNumber\":\"497010XXXXXX4455\",\"expirationMonth\":7,\"expirationYear\":2027,\"paymentCardIssuer\":null}]}]")

        // The wait's own result is the assertion: if no PaymentCardView appears in time, the case
        // fails.
        assertTrue(waitFor { find(timeline(activity)) { it is PaymentCardView } != null })
    }
}
