/*
 * Runs two after-sales flows end to end in the SDK's mock mode, plus one adapter check, with a
 * local MockWebServer as the account server. host prepares everything the SDK reads before a flow
 * starts: Firebase, the account URL and tokens, mock settings, permission, NFC and the bindable
 * UGAP service. next follows the flow by reading the app-wide queue of started activities,
 * asserting each screen's class and building it from its intent. The server's dispatcher answers
 * every call, so the number of requests does not matter; the refund test then checks the recorded
 * request paths.
 */
package fr.velbemex.sdkidfm.features.sav.presentation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavSummaryAdapter
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundAdapter
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectUserConnectionStatus
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * Jobs 6 (refund) and 9 (top-up dump) of the SAV, in the SDK's mock mode: UGAP, the secure element,
 * SIS and the SAV API are the SDK's own stand-ins; the signed-in user's account is a local server
 * (the SDK's sdkidfm_navigoconnect_base_url).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class SavJobsTest {

    private val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
    /**
     * A Dispatcher rather than a queue answers every request: the user path gets a profile body
     * and any other path gets 404, however many calls are made.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/navigoconnect/user")
                MockResponse().setBody("""{"firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}""")
            else MockResponse().setResponseCode(404)
        }
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not collide.
        start(0)
    }

    /**
     * Each test instance gets its own server, which is shut down after each test.
     */
    @After
    fun stop() = server.shutdown()

    /** Firebase set up as the app's MainApplication does, a signed-in user, the mock mode on, the mocked UGAP service bindable, NFC on. */
    private fun host() {
        FirebaseApp.initializeApp(app)
        // The SDK's account base URL is overridden through the host's serverUrls map, keyed by the
        // string resource id, to point under /navigoconnect/ on the local server.
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val now = System.currentTimeMillis()
        // Access and refresh tokens expire 3,600,000 ms (1 h) and 86,400,000 ms (24 h) from now,
        // so both count as valid for the whole test.
        NavigoConnectSharedPreferences(app).userConnectionStatus =
            NavigoConnectUserConnectionStatus("access", now + 3_600_000, "refresh", now + 86_400_000)
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Enables the default adapter's shadow, through which the dump test later delivers a tag.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
    }

    /** Waits (clock running) for the next screen the SDK opens, checks it is [type] and starts it. */
    private fun <T : Activity> next(type: Class<T>): T {
        var opened: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            opened = shadowOf(app).nextStartedActivity
            Thread.sleep(10)
        }
        // If nothing opened within 60 s, opened is null and this assertion fails with a null class
        // name.
        assertEquals(type.name, opened?.component?.className)
        return Robolectric.buildActivity(type, opened).setup().get()
    }

    @Test
    fun aRefundablePassIsRefundedAndTheRequestSent() {
        host()
        val open = Actions.openSavIntent(app)
        // Resolves the SAV action through the package manager, checking the manifest routes it to
        // the summary screen.
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name
        assertEquals(SavSummaryActivity::class.java.name, target)
        val summary = Robolectric.buildActivity(SavSummaryActivity::class.java, open.setClassName(app, target)).setup().get()
        // Runs the work the summary posted while setting up, so its list is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = summary.findViewById<RecyclerView>(R.id.sav_summary_recycler_view)
        val adapter = list.adapter as SavSummaryAdapter
        // Row 4 is the refund entry, as the title check below confirms.
        val refund = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 4) }
        assertEquals(summary.getString(R.string.nfc_idfm_sav_list_problem_remboursement), refund.savTitle.text.toString())
        refund.contractContainer.performClick()

        next(SavInstallationActivity::class.java).findViewById<View>(R.id.cta_button).performClick()
        // Only waited for: the verification screen moves on by itself.
        next(SavTitleVerificationActivity::class.java)
        // The mocked UGAP's one refundable product.
        val choice = next(SavRefundActivity::class.java)
        val products = choice.findViewById<RecyclerView>(R.id.refund_recycle_view)
        val productAdapter = products.adapter as SavRefundAdapter
        // The mock returns one refundable product.
        assertEquals(1, productAdapter.itemCount)
        val product = productAdapter.createViewHolder(products, 0).also { productAdapter.bindViewHolder(it, 0) }
        assertEquals("Weekly pass", product.productTitleTextView.text.toString())
        product.productRadioButton.isChecked = true
        choice.findViewById<View>(R.id.send_refund_request_button).performClick()

        next(SavValidateRefundActivity::class.java).findViewById<View>(R.id.confirm_sav_validate_refund).performClick()
        next(SavRefundSuccessActivity::class.java)
        // Drains every recorded request: takeRequest returns null after 1 s without a request,
        // which ends the sequence.
        val paths = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.path }.toList()
        // The path list is the failure message, so a failed run shows which calls were made.
        assertTrue(paths.toString(), "/navigoconnect/user" in paths)
    }

    @Test
    fun aTopUpCardIsDumpedAndTheFormSentWithTheDump() {
        host()
        // Built directly with SavCode.OTHER, which must reappear in the form's input.
        val dump = Robolectric.buildActivity(TopupDumpActivity::class.java, TopupDumpActivity.intent(app, SavCode.OTHER)).setup().get()
        // Delivers a mock tag through the shadow adapter; the dump screen reads it and moves on to
        // the form.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())

        val form = next(SavFormActivity::class.java)
        val input = form.intent.getSerializableExtra(SavFormActivity.Input::class.java.name) as SavFormActivity.Input
        assertEquals(SavCode.OTHER, input.savCode)
        // The dump read from the tag has to reach the form as non-empty text.
        assertTrue(!input.dumpText.isNullOrEmpty())
        // The dump screen finishes itself once it has opened the form.
        assertTrue(dump.isFinishing)
        form.findViewById<EditText>(R.id.message_sav_form_edit_text).setText("Ma carte ne se recharge pas")
        // Lets the text change's posted handling run before the send button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<View>(R.id.send_sav_form).performClick()
        next(SavSuccessDispatchActivity::class.java)
    }

    @Test
    fun aRecycledProductRowShowsOnlyItsOwnProduct() {
        host()
        // The weekly product has a zone and no dates; the monthly one has dates and no zone.
        val weekly = RefundableProductEntity(id = 1, title = "Weekly pass", zoneLabel = "1-5")
        val monthly = RefundableProductEntity(id = 2, title = "Monthly pass",
            contractStartDateValidity = "2026-12-01T00:00:00.000+01:00", contractEndDateValidity = "2026-12-31T00:00:00.000+01:00")
        val choice = Robolectric.buildActivity(SavRefundActivity::class.java,
            SavRefundActivity.intent(app, listOf(weekly, monthly), SavCode.REFUND_PASS_REFUNDABLE_OFFER)).setup().get()
        val products = choice.findViewById<RecyclerView>(R.id.refund_recycle_view)
        val adapter = products.adapter as SavRefundAdapter
        // Bound and selected at position 0 first, then rebound below, so leftovers from the first
        // binding would show.
        val row = adapter.createViewHolder(products, 0).also { adapter.bindViewHolder(it, 0) }
        row.productRadioButton.isChecked = true

        // The list scrolls and the same row now shows the monthly pass: it is not selected, has no
        // zone and shows its dates.
        adapter.bindViewHolder(row, 1)
        // One list comparison reports all three values at once when any one differs.
        assertEquals(listOf(false, "", View.VISIBLE),
            listOf(row.productRadioButton.isChecked, row.productZoneTextView.text.toString(), row.productDateTextView.visibility))
    }
}
