/*
 * Drives the catalogue screen under Robolectric in the SDK's mock mode, with the mocked UGAP
 * service bound in place of the system one. Each test writes the mock settings, the selected
 * feature, the phone-state permission and the NFC feature before building the activity, because
 * the screen reads them on start. Loading happens asynchronously, so the tests poll with waitFor,
 * which runs the main looper until a condition holds. Rows are created and bound through the
 * adapter by hand, and the tests click them directly. They then check the next visible outcome:
 * the purchase sheet and the payment activity, a toast, a dialog callback or the error view.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse.PendingOperationsType
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectUserConnectionStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/**
 * Job 4 in the SDK's mock mode: the catalogue lists the offers; picking one opens the purchase
 * sheet, and validating it with an e-mail asks for the payment page. A pending operation the
 * catalogue meets is resumed first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class CatalogActivityTest {

    /**
     * Polls for up to 60 seconds, running the main looper and sleeping 10 ms between checks. On
     * timeout it returns without failing, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aPickedOfferLeadsToThePaymentPage() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // Mock mode makes the bound service answer with the mock's canned data.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        // The selected feature is stored before the activity starts, so the screen reads Demat on
        // creation.
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Demat)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The SDK checks these system conditions before it starts loading.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        // Starts the mocked service and takes the binder it returns for this intent.
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        // Any bindService for this intent now receives that binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        // setup runs the activity through create, start and resume, which starts loading the
        // offers.
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java, CatalogActivity.intent(app)).setup().get()

        val list = catalog.findViewById<RecyclerView>(R.id.catalog_recycler_view)
        val offers = list.adapter as OfferAdapter
        // Waits until the first item is an offer row rather than another view type.
        waitFor { offers.itemCount > 0 && offers.getItemViewType(0) == OfferAdapter.TYPE_CONTRACT }
        // A holder for position 0 is created and bound through the adapter directly, so its click
        // listener is the one the adapter installs.
        val row = offers.createViewHolder(list, OfferAdapter.TYPE_CONTRACT)
        offers.bindViewHolder(row, 0)
        row.itemView.findViewById<View>(R.id.contract_container).performClick()

        var sheet: PurchaseOfferFragment? = null
        // The sheet exists only after the fragment transaction runs. A matching title shows that
        // the clicked offer is the one the sheet displays.
        waitFor {
            sheet = catalog.supportFragmentManager.findFragmentByTag(PurchaseOfferFragment.TAG) as PurchaseOfferFragment?
            sheet?.view?.findViewById<TextView>(R.id.purchase_offer_title)?.text?.toString() ==
                row.itemView.findViewById<TextView>(R.id.contract_title).text.toString()
        }
        // Fails with an exception if the sheet never appeared within the wait.
        val sheetView = sheet!!.requireView()
        sheetView.findViewById<EditText>(R.id.purchase_offer_email).setText("usager@exemple.fr")
        // Lets any work queued on the main looper by the text change run before the click.
        shadowOf(Looper.getMainLooper()).idle()
        sheetView.findViewById<View>(R.id.purchase_offer_validate).performClick()

        var next: Intent? = null
        // nextStartedActivity removes and returns the oldest started intent, and returns null
        // until the activity starts one.
        waitFor { next = shadowOf(catalog).nextStartedActivity; next != null }
        // Only the target class is checked, not the intent's extras.
        assertEquals(PaymentActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aPendingOperationIsResumedThenTheCatalogueShown() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // The host has set up Firebase, where the SDK logs UGAP errors.
        FirebaseApp.initializeApp(app)
        // The same preconditions as the first test apply. Mock settings are written inside the
        // loop, once per case.
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Demat)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        // The offers wait on a pending operation; the mock lists it (the sale 10123456789 is
        // written onto the SIM, the inhibition 987654321 refunded) and then serves the catalogue.
        mapOf(
            PendingOperationsType.SaleContractOperation to R.string.nfc_idfm_sav_problem_validation_toast_if_sale_ok_later,
            PendingOperationsType.InhibitionContractOperation to R.string.nfc_idfm_sav_problem_validation_toast_if_refund_ok_later
        ).forEach { (pending, message) ->
            SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true,
                retrieveRemoteOffer = MockedUgapServiceResponse(error = Failure.BACKEND_PENDING_OPERATION),
                retrievePendingOperations = MockedUgapServiceResponse(pending)))
            // The settings above are saved first, so this activity reads the current case.
            val catalog = Robolectric.buildActivity(CatalogActivity::class.java, CatalogActivity.intent(app)).setup().get()

            val offers = catalog.findViewById<RecyclerView>(R.id.catalog_recycler_view).adapter as OfferAdapter
            waitFor { offers.itemCount > 0 && offers.getItemViewType(0) == OfferAdapter.TYPE_CONTRACT }
            // Only the latest toast is compared, so an earlier toast from the same pass does not
            // count.
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun backOnTheCardDialogOpensThePassReadingOnce() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Demat)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The dialog path needs an adapter that exists and is enabled, in addition to the package
        // feature.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java, CatalogActivity.intent(app)).setup().get()
        // Runs whatever the activity queued on start before the dialog is built.
        shadowOf(Looper.getMainLooper()).idle()

        // The card request the catalogue shows when the offers need the card's content (RequestCardInfo).
        var readings = 0
        // The lambda counts how often the dialog asks for a pass reading.
        val dialog = DiscoverPassRequestCardDialog(catalog) { readings++ }
        dialog.showNfcCardDialog()
        assertTrue(dialog.isShowing)
        // A full back press is a down event followed by an up event. The test checks that this
        // press leads to exactly one call.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one: zero would mean back did nothing, and two would mean the press was handled
        // twice.
        assertEquals(1, readings)
    }

    @Test
    fun aFailedUserInfoFetchForAnOfferNeedingTheAccountShowsTheError() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // Every request to this server gets a 500, whatever its path.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500) }
            start(0)
        }
        // The host has set up Firebase, where the SDK logs the failed call.
        FirebaseApp.initializeApp(app)
        // Points the account service at the failing server before the activity is built.
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        // Expiry times one hour (3,600,000 ms) and one day (86,400,000 ms) ahead of now.
        val now = System.currentTimeMillis()
        NavigoConnectSharedPreferences(app).userConnectionStatus =
            NavigoConnectUserConnectionStatus("access", now + 3_600_000, "refresh", now + 86_400_000)
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Demat)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java, CatalogActivity.intent(app)).setup().get()
        val list = catalog.findViewById<RecyclerView>(R.id.catalog_recycler_view)
        val offers = list.adapter as OfferAdapter
        // The offers still load, because the catalogue itself comes from the mock service and not
        // from this server.
        waitFor { offers.itemCount > 0 && offers.getItemViewType(0) == OfferAdapter.TYPE_CONTRACT }

        // The first offer needs the user's account.
        val viewModel = ViewModelProvider(catalog, catalog.viewModelFactory).get(CatalogViewModel::class.java)
        // The !! assumes the model has been loaded by the time the offers are listed.
        val model = viewModel.modelEvent.value!!
        // Only the first offer is marked as needing the account. The other offers are copied with
        // the flag false.
        viewModel.modelEvent.value = model.copy(offerList = model.offerList!!.mapIndexed { i, offer -> offer.copy(requiresAuth = i == 0) })
        // Built after the model change, so the bound row belongs to the offer that needs the
        // account.
        val row = offers.createViewHolder(list, OfferAdapter.TYPE_CONTRACT)
        offers.bindViewHolder(row, 0)
        row.itemView.findViewById<View>(R.id.contract_container).performClick()

        val error = catalog.findViewById<View>(R.id.view_error_catalog)
        // The click starts the account-info request to the server that always fails. The test
        // waits for the resulting error view.
        waitFor { error.visibility == View.VISIBLE }
        // This server was created inside the test, so the test shuts it down itself.
        server.shutdown()
        assertEquals(View.VISIBLE, error.visibility)
    }
}
