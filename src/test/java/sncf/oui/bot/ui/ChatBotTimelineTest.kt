/*
 * Each case opens ChatBotActivity against a fresh OuiBotServer and waits until the timeline shows
 * "Itinéraire". It then pushes view models straight into the fragment's mOuiBotViewModel, or
 * dispatches a deep link, and inspects the views the RecyclerView lays out. timeline must run
 * before each search, since it forces layout so new items get views. waitFor runs pending
 * main-looper work and relays out on every round, and it throws when time runs out, so a missing
 * view fails at the wait rather than at a later cast. find and text search the laid-out tree depth
 * first.
 */
package sncf.oui.bot.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.jalvinor.bot.connector.mobile.model.MobileAgeRank
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkWishes
import fr.jalvinor.bot.connector.mobile.model.MobileJourneyConfirmation
import fr.jalvinor.bot.connector.mobile.model.MobilePlace
import fr.jalvinor.bot.connector.mobile.model.MobileTraveler
import fr.jalvinor.bot.connector.mobile.model.ReservationType
import fr.jalvinor.bot.connector.mobile.model.TextStyle
import java.util.ArrayList
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel
import sncf.oui.bot.multiplatform.viewmodel.MobileProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.NextTravelsViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalDetailsViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.WishesDeeplink
import sncf.oui.bot.ui.proposal.JourneyView
import sncf.oui.bot.ui.proposal.JourneysView
import sncf.oui.bot.ui.view.ExpandableMessageView
import sncf.oui.bot.ui.view.MoreDetailsConditionsPopUpView
import sncf.oui.bot.ui.view.TravelOutlineView
import standin.ouibot.OuiBotServer

/** Timeline items and links of the chat screen, as ChatBotActivity shows them (bot server stand-in). */
@RunWith(RobolectricTestRunner::class)
class ChatBotTimelineTest {
    /**
     * A new server per case; its url() is handed to the activity through the server-url extra.
     */
    private lateinit var server: OuiBotServer

    @Before
    fun setUp() {
        server = OuiBotServer.start(0)
    }

    @After
    fun tearDown() {
        // Closed after each case so the next one starts its own.
        server.close()
    }

    private fun open(): ChatBotActivity {
        val intent = Intent().putExtra("user-id", "user-1").putExtra("server-url", server.url())
            .putExtra("host-parameters", Bundle())
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
        // open returns only once a TextView reading "Itinéraire" is in the timeline, so items
        // added by a case come after the screen's first content; waitFor throws if it never shows.
        waitFor(activity) { find(timeline(activity)) { it is TextView && it.text.toString() == "Itinéraire" } != null }
        return activity
    }

    /**
     * The cast fails if whatever holds the "bot" tag is not a ChatBotFragment.
     */
    private fun fragment(activity: ChatBotActivity) =
        activity.supportFragmentManager.findFragmentByTag("bot") as ChatBotFragment

    /**
     * An 8000-pixel-high layout on every call keeps tall items, such as proposal details with an
     * open popup, inside the laid-out area where find can reach them.
     */
    private fun timeline(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.chatRecyclerView).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    private fun waitFor(activity: Activity, condition: () -> Boolean) {
        // Up to 600 rounds with a 50 ms sleep, about 30 s. idle() runs only tasks already due
        // without moving the clock, and timeline relays out the list before each check.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            timeline(activity)
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    private fun find(view: View, wanted: (View) -> Boolean): View? {
        if (wanted(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), wanted)?.let { return it }
        }
        return null
    }

    /**
     * Matches the first TextView whose whole text equals the string; a partial match does not
     * count.
     */
    private fun text(view: View, text: String) = find(view) { it is TextView && it.text.toString() == text }

    /**
     * The same label fills all four fields of the place.
     */
    private fun place(label: String) = MobilePlace(label, label, label, label)

    @Test
    fun anExpandableMessageWithoutActionStaysShown() {
        val activity = open()
        // No moreDetailsAction is given, so the message has no action to offer.
        fragment(activity).mOuiBotViewModel.addToTimeLine(ExpandableMessageLayoutViewModel(
            longVersion = "Billet échangeable sans frais jusqu'au départ.", shortVersion = "Billet échangeable",
            style = TextStyle.STANDARD, contentDescription = "Billet échangeable"))
        waitFor(activity) { find(timeline(activity)) { it is ExpandableMessageView } != null }

        val message = find(timeline(activity)) { it is ExpandableMessageView }!!
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(View.GONE, message.findViewById<View>(R.id.actionText).visibility)
    }

    @Test
    fun aTappedFareConditionOpensItsOwnDetails() {
        val activity = open()
        val choose = ChoiceViewModel("Choisir", Choice("Choisir", "choose"))
        // Two condition blocks with different titles and texts, so the popup can be checked
        // against the block that was tapped rather than the first or the last.
        val outward = ExpandableMessageLayoutViewModel(moreDetailsAction = "Conditions aller",
            longVersion = "Échangeable sans frais.", style = TextStyle.STANDARD, contentDescription = "Conditions aller")
        val inward = ExpandableMessageLayoutViewModel(moreDetailsAction = "Conditions retour",
            longVersion = "Non échangeable.", style = TextStyle.STANDARD, contentDescription = "Conditions retour")
        // Arrival is 7,200,000 ms, two hours, after departure; segments and fares are empty
        // because only the conditions are looked at.
        fragment(activity).mOuiBotViewModel.addToTimeLine(ProposalDetailsViewModel(
            MobileProposalViewModel(departureDate = System.currentTimeMillis(), arrivalDate = System.currentTimeMillis() + 7_200_000,
                origin = place("Paris"), destination = place("Lyon"), price = 49.0, segments = emptySet(), fares = emptySet(),
                connectionCount = 0, transportTypes = emptyList(), optionAvailable = false),
            listOf(outward, inward), QuickRepliesViewModel(listOf(choose)), choose, 0L, ""))
        waitFor(activity) { text(timeline(activity), "Conditions aller") != null }

        text(timeline(activity), "Conditions aller")!!.performClick()
        // Runs the work the click posted to the main looper, so the popup is in the tree before it
        // is searched.
        shadowOf(Looper.getMainLooper()).idle()

        val popup = find(timeline(activity)) { it is MoreDetailsConditionsPopUpView } as MoreDetailsConditionsPopUpView
        assertEquals("Conditions aller", popup.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Échangeable sans frais.", popup.findViewById<TextView>(R.id.conditionsText).text.toString())
    }

    @Test
    fun theLinksOfFareConditionsCanBeTapped() {
        val activity = open()
        val choose = ChoiceViewModel("Choisir", Choice("Choisir", "choose"))
        // The long version mixes an HTML anchor with a bare domain that ends a sentence.
        val conditions = ExpandableMessageLayoutViewModel(moreDetailsAction = "Conditions aller", style = TextStyle.STANDARD,
            longVersion = "Voir <a href=\"https://www.example.org/cgv\">les conditions de vente</a> sur www.example.org.",
            contentDescription = "Conditions aller")
        fragment(activity).mOuiBotViewModel.addToTimeLine(ProposalDetailsViewModel(
            MobileProposalViewModel(departureDate = System.currentTimeMillis(), arrivalDate = System.currentTimeMillis() + 7_200_000,
                origin = place("Paris"), destination = place("Lyon"), price = 49.0, segments = emptySet(), fares = emptySet(),
                connectionCount = 0, transportTypes = emptyList(), optionAvailable = false),
            listOf(conditions), QuickRepliesViewModel(listOf(choose)), choose, 0L, ""))
        waitFor(activity) { text(timeline(activity), "Conditions aller") != null }

        text(timeline(activity), "Conditions aller")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = find(timeline(activity)) { it is MoreDetailsConditionsPopUpView } as MoreDetailsConditionsPopUpView
        val text = popup.findViewById<TextView>(R.id.conditionsText)
        val links = (text.text as Spanned).getSpans(0, text.length(), URLSpan::class.java).map { it.url }
        // Two links in text order: the anchor's href, then the bare domain with an http scheme
        // added and the sentence's full stop left out.
        assertEquals(listOf("https://www.example.org/cgv", "http://www.example.org"), links)
        // Without LinkMovementMethod the spans would show, but tapping them would do nothing.
        assertTrue(text.movementMethod is LinkMovementMethod)
    }

    @Test
    fun travelOutlineBulletsWithoutASizeFitTheViewWidth() {
        val activity = open()
        // Built in code with no attributes, so no bullet size is set and the view must size the
        // bullets from its 24-pixel width.
        val outline = TravelOutlineView(activity)
        outline.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY))
        outline.layout(0, 0, 24, 96)
        val radii = ArrayList<Float>()
        // Records each circle and checks that it stays within 0 to 24 across: at cx 12, radius 12
        // just touches both edges and passes, while radius 13 fails.
        outline.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                radii.add(radius)
                assertTrue("circle of radius $radius at $cx leaves the view", cx - radius >= 0f && cx + radius <= 24f)
            }
        })
        assertEquals(2, radii.size)
        assertTrue(radii.toString(), radii.all { it > 0f })
    }

    @Test
    fun aPdfLinkOpensAndDownloadsTheAddressGiven() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        // The storage permission is granted on the application before the screen opens, so the tap
        // runs with it already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open()
        val url = server.url() + "cgv.pdf"
        fragment(activity).mOuiBotViewModel.addToTimeLine(QuickRepliesViewModel(listOf(
            QuickReplyUrlViewModel("Conditions de vente", url, "application/pdf", contentDescription = "Conditions de vente"))))
        waitFor(activity) { text(timeline(activity), "Conditions de vente") != null }

        text(timeline(activity), "Conditions de vente")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // One tap both starts a chooser around a view intent for the address and queues exactly
        // one download of that same address.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val viewer = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse(url), viewer.data)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(0)).uri)
    }

    @Test
    fun aReusedJourneyCardWithoutActionsShowsItsTravelDetailsButtonAgain() {
        val activity = open()
        val journey = MobileJourneyConfirmation("Dupont", setOf("ABC123"), ReservationType.DEFAULT, true,
            System.currentTimeMillis(), System.currentTimeMillis() + 7_200_000, place("Paris"), place("Lyon"), "12", "45")
        val cancel = ChoiceViewModel("Annuler", Choice("Annuler", "cancel"))
        // The cancel choice gives the card an action, and with an action the travel details button
        // is hidden.
        fragment(activity).mOuiBotViewModel.addToTimeLine(NextTravelsViewModel(listOf(JourneyViewModel(journey, listOf(cancel)))))
        waitFor(activity) { find(timeline(activity)) { it is JourneyView } != null }
        val card = find(timeline(activity)) { it is JourneyView } as JourneyView
        assertEquals(View.GONE, card.findViewById<View>(R.id.go_to_travel).visibility)

        // The same journey with no actions; assigning journeys on the list view rebinds the
        // existing card.
        val withoutActions = JourneyViewModel(journey)
        (find(timeline(activity)) { it is JourneysView } as JourneysView).journeys = listOf(withoutActions)
        waitFor(activity) { (find(timeline(activity)) { it is JourneyView } as JourneyView).journeyViewModel == withoutActions }

        // The same view object is reused, so the button has to be shown again by the rebind
        // itself, not by a new inflation.
        assertSame(card, find(timeline(activity)) { it is JourneyView })
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.go_to_travel).visibility)
    }

    @Test
    fun aTripSuggestionLinksToItsDepartureTime() {
        val activity = open()
        // Local time in the default time zone; seconds are set to zero, and milliseconds left over
        // from getInstance are dropped by the minute-precision result.
        val departure = Calendar.getInstance().apply {
            set(2027, Calendar.MARCH, 15, 14, 30, 0)
        }.timeInMillis
        // Dispatching this wishes deep link ends the activity with a result instead of adding to
        // the timeline.
        fragment(activity).mOuiBotViewModel.requestDeepLinkDispatch(null, WishesDeeplink("WISHES", 0L,
            MobileDeepLinkWishes(originRRCode = "FRPLY", destinationRRCode = "FRLYS", departureDate = departure,
                comfortClass = "2", directTravel = true, travelers = listOf(MobileTraveler(ageRank = MobileAgeRank.ADULT)),
                launchSearch = true)))
        waitFor(activity) { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The departure comes back as yyyyMMdd-HHmm of the local time set above.
        assertEquals("20270315-1430", shadowOf(activity).resultIntent.data!!.getQueryParameter("departure"))
    }
}
