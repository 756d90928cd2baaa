/*
 * Covers the discovery read path with the SDK's mock mode on. The reading screen reads without a
 * tag and finishes with RESULT_OK, the pass content screen then lists the card, and tapping its
 * contract opens the ticket detail. Both tests save the mock settings and register the mocked
 * entry-point service's binder before building the reading screen, which is resolved from its
 * action. The second test only registers a tag listener on the resumed screen and then pauses it,
 * and passes if nothing throws.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentAdapter
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3: the reading screen reads the card (the SDK's mock mode, which starts a read without a tag)
 * and hands RESULT_OK back to its caller; the pass content screen then shows the card's contract.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class ReadingPassActivityTest {

    @Test
    fun aMockedCardIsReadAndTheScreenReturnsOk() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // copy keeps the other defaults and turns on mock mode, so no tag needs to be dispatched
        // for the read to start.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val open = Actions.openDiscoveryReadingIntent(app)
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name

        val reading = Robolectric.buildActivity(ReadingPassActivity::class.java, open.setClassName(app, target)).setup().get()
        // The screen's clock runs at most half as fast as the wall clock, so its 10 s time-out
        // cannot overtake the mock's 2 s read.
        val deadline = System.currentTimeMillis() + 60_000
        while (!reading.isFinishing && System.currentTimeMillis() < deadline) {
            // Each pass moves the looper's clock 5 ms and sleeps at least 10 ms, so the screen's
            // time runs at most half as fast as the wall clock. The 60 s deadline is shared with
            // the list wait below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(10)
        }

        assertEquals(Activity.RESULT_OK, shadowOf(reading).resultCode)

        // On RESULT_OK the caller opens the pass content, which reads the card again and lists its
        // contract above the footer.
        val content = Robolectric.buildActivity(PassContentActivity::class.java, PassContentActivity.intent(app)).setup().get()
        val list = content.findViewById<RecyclerView>(R.id.pass_content_recycler_view)
        // Waits for at least two items, the contract and the footer, within what is left of the
        // same deadline.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2, list.adapter?.itemCount)

        // Tapping the contract's details opens the ticket detail screen, which shows that contract.
        val adapter = list.adapter as PassContentAdapter
        // A view holder is created and bound by hand at position 0, so its click listener can be
        // fired without laying the list out.
        val row = adapter.createViewHolder(list, PassContentAdapter.TYPE_CONTRACT)
        adapter.bindViewHolder(row, 0)
        row.itemView.findViewById<View>(R.id.see_details_text_view).performClick()
        // generateSequence drains every intent the content screen has started and keeps the last
        // one, the intent the click started.
        val opened = generateSequence { shadowOf(content).nextStartedActivity }.last()
        assertEquals(TicketDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, opened).setup().get()
        // One idle lets the detail screen's posted work run before its title is read.
        shadowOf(Looper.getMainLooper()).idle()
        val title = row.itemView.findViewById<TextView>(R.id.pass_title_text_view).text.toString()
        // The detail title must end with the row's non-empty pass title, so both screens show the
        // same contract.
        assertTrue(title.isNotEmpty() &&
            detail.findViewById<TextView>(R.id.nfc_idfm_product_detail_title).text.endsWith(title))
    }

    @Test
    fun aTagListenerRegisteredOnTheResumedScreenFollowsItsPause() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val open = Actions.openDiscoveryReadingIntent(app)
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name
        val reading = Robolectric.buildActivity(ReadingPassActivity::class.java, open.setClassName(app, target)).setup()

        // The listener does nothing with a tag. The test has no asserts, so it passes when
        // registering on the resumed activity and then pausing it complete without an exception.
        DiscoverTagManager { }.register(reading.get())
        reading.pause()
    }
}
