package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.quavinia.android.common.extension.safeDismissByTag
import com.quavinia.android.common.extension.safeShow
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.component.UntouchableToolbar
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.common.ui.zxing.CaptureFragment
import com.quavinia.fusion.common.util.ApplicationUtils
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity
import com.quavinia.fusion.feature.itinerary.ui.search.AddTicketDialog
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeFormActivity
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeValidationErrorActivity
import fr.torrolix.mticketsdk.ui.TicketPresentationActivity

/**
 * Lets the user scan a QR code.
 *
 * In generic mode, the scanned code is shown and can be imported as a TER order,
 * which then opens the order details.
 *
 * In Torrolix mode, the scanned code is validated for the given ticket, which then
 * opens the Torrolix ticket presentation or an error screen.
 */
class ScanTicketActivity : AbstractBaseActivity(), AddTicketDialog.Callbacks, CaptureFragment.Callback {

    private val captureFragment: CaptureFragment by lazy {
        // Both values depend on the mode, so the fragment is built only once the intent is
        // readable.
        val type = when (modeArguments) {
            ScanTicketActivity.Companion.ModeArgs.GENERIC -> CaptureFragment.ScanType.TICKET
            ScanTicketActivity.Companion.ModeArgs.TORROLIX -> CaptureFragment.ScanType.TORROLIX
        }
        val input = CaptureFragment.Input(type)

        val args = when (modeArguments) {
            ScanTicketActivity.Companion.ModeArgs.GENERIC -> CaptureFragment.Companion.BundleArgs.GENERIC
            ScanTicketActivity.Companion.ModeArgs.TORROLIX -> CaptureFragment.Companion.BundleArgs.TORROLIX
        }

        supportFragmentManager.findFragmentById(R.id.capture_fragment_layout) as? CaptureFragment
                ?: CaptureFragment.newInstance(input, args, ticket)
    }

    private val fidService: FidService = FidService.getInstance()

    override val additionalDimensions: Dimensions? by lazy {
        when (modeArguments) {
            ScanTicketActivity.Companion.ModeArgs.GENERIC -> null
            // GENERIC mode adds no extra dimensions; TORROLIX mode derives them from the ticket,
            // which may be null.
            ScanTicketActivity.Companion.ModeArgs.TORROLIX -> MaasAnalyticsTrackerHelper.getDimensions(this, ticket)
        }
    }

    private var barcode: Bitmap? = null
    private var text: String? = null

    override val screenName: ScreenName? by lazy {
        when (modeArguments) {

            ScanTicketActivity.Companion.ModeArgs.GENERIC -> ScreenName.Scan_Tickets
            ScanTicketActivity.Companion.ModeArgs.TORROLIX -> ScreenName.Maas_Torrolix_Scan_QR_Code
        }
    }

    private val modeArguments by lazy {
        // The cast is to a non-null type, so an intent without the MODE extra throws here. The
        // fragment, screen name, dimensions and usage text all read this value. It is lazy because
        // the intent is not set when the activity is constructed.
        intent?.getSerializableExtra(ScanTicketActivity.MODE) as ScanTicketActivity.Companion.ModeArgs
    }

    private val ticket: TicketModel? by lazy {
        intent?.getParcelableExtra<TicketModel>(TICKET)
    }

    private val viewModel: ScanTicketViewModel by lazy {
        ViewModelFactory.obtainViewModel(ScanTicketViewModel::class.java, this)
    }

    override fun onTicketsImported(result: ItineraryCard) {
        // Throws ClassCastException for any card that is not an OrderItineraryCard.
        result as OrderItineraryCard

        if (result.isNew) {
            handleNewOrder(result)
        } else {

            // Display a warning dialog about ticket already added
            val dialog = DeferredDialogFragment.newInstance(
                    getString(R.string.Journey_Already_Registered),
                    R.drawable.ic_information_displayed_large,
                    getString(R.string.Timeline_Ticket_Travel_Already_Added_Popin),
                    R.string.Common_Display,
                    R.string.Common_Word_Cancel,
                    object : DeferredDialogFragment.Deferred {
                        // "Display" runs the same flow as a new order, with isNew still false.
                        override fun execute(activity: FragmentActivity?) {
                            handleNewOrder(result)
                        }
                    },
                    object : DeferredDialogFragment.Deferred {
                        override fun execute(activity: FragmentActivity?) {
                            finish()
                        }
                    }
            )
            // Allowing state loss lets the dialog show even after the state was saved.
            dialog.showAllowingStateLoss(supportFragmentManager, ScanTicketActivity.TAG_WARNING)
        }

    }

    override fun onTicketImportFailure(error: String) {
        showError(error)
        // The error dialog is shown and the capture view switches to its error state as well.
        captureFragment.displayError()
    }

    private fun showError(error: String) {
        ApplicationUtils.makeErrorDialog(this, error).show()
    }

    /**
     * Kept in fields so that onSaveInstanceState can persist them across recreation.
     */
    override fun onDataDecoded(text: String, barcode: Bitmap?) {
        this.text = text
        this.barcode = barcode
        when (modeArguments) {
            ScanTicketActivity.Companion.ModeArgs.GENERIC -> {
                captureFragment.displayData(text, barcode, { ter -> viewModel.onImportTER(ter) })
            }
            ScanTicketActivity.Companion.ModeArgs.TORROLIX -> {
                // TORROLIX mode requires the TICKET extra; requireNotNull throws
                // IllegalArgumentException if the caller left it out.
                viewModel.onValidateTorrolixTicket(requireNotNull(ticket).productId, text)
            }

        }
    }

    private fun showAddTicketDialog(qrCodeTicket: String) {
        AnalyticsTracker.trackAction(Category.Scanned_Ticket, Action.Ajouter)

        AddTicketDialog.newInstance(qrCodeTicket)
                .show(supportFragmentManager, TAG_IMPORT)
    }

    override fun onTorchToggled(torchStatus: Boolean) {

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the screen on while scanning
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The layout must be set before the fragment is added to its container.
        setContentView(R.layout.activity_scan_ticket)

        if (!captureFragment.isAdded) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.capture_fragment_layout, captureFragment, captureFragment.tag)
                    .commit()
        }

        val toolbar = findViewById<UntouchableToolbar?>(R.id.scan_ticket_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Restores the last decoded data; onResume then shows it again in GENERIC mode.
        if (savedInstanceState != null) {
            barcode = savedInstanceState.getParcelable(BARCODE_KEY)
            text = savedInstanceState.getString(TEXT_KEY)
        }

        viewModel.viewState.observe(this, Observer { viewState ->
            handleViewState(viewState)
        })

        updateUsageText()
    }

    private fun updateUsageText() {
        when (modeArguments) {

            ScanTicketActivity.Companion.ModeArgs.GENERIC -> {
                val usageTextView = findViewById<TextView>(R.id.usage)
                usageTextView.text = getString(R.string.Scan_Ticket_Usage)
            }
            ScanTicketActivity.Companion.ModeArgs.TORROLIX -> {
                val usageTextView = findViewById<TextView>(R.id.usage)
                usageTextView.text = getString(R.string.torrolix_qrcode_screen_indication)

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Need to save the data

        outState.putParcelable(BARCODE_KEY, barcode)
        outState.putString(TEXT_KEY, text)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return when (keyCode) {
            // Consuming these keys stops the system from opening the camera app over the scanner.
            KeyEvent.KEYCODE_FOCUS, KeyEvent.KEYCODE_CAMERA -> {
                // don't launch camera app
                true
            }

            KeyEvent.KEYCODE_BACK -> {
                // Back returns RESULT_CANCELED to the caller.
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }

    }

    override fun onResume() {
        super.onResume()

        // Show the last decoded data again when coming back to the screen
        text?.let {
            // Only GENERIC mode shows the data again; in TORROLIX mode, resuming does not validate
            // the code a second time.
            when (modeArguments) {
                ScanTicketActivity.Companion.ModeArgs.GENERIC -> {
                    captureFragment.displayData(it, barcode, { ter -> viewModel.onImportTER(ter) })
                }
                else -> {
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true // We return true because we don't want this method in the super's class are called

        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun openTicketPresentation(ticket: TicketModel) {

        val intent = Intent(this@ScanTicketActivity, TicketPresentationActivity::class.java)

        val bundle = Bundle()
        // The presentation activity receives the validation token under the "token" key.
        bundle.putString("token", ticket.validationToken)
        intent.putExtras(bundle)

        // The page is tracked with this ticket's dimensions before the presentation opens.
        AnalyticsTracker.trackPage(ScreenName.Maas_Torrolix_Chargement_Ticket_Valide_QR, null, MaasAnalyticsTrackerHelper.getDimensions(this, ticket))

        startActivityForResult(intent, TORROLIX_SDK_ACTIVITY)
    }

    private fun openQrCodeError(error: MaasServiceReturnCode) {
        startActivityForResult(QrCodeValidationErrorActivity.navigate(this, error, QrCodeValidationErrorActivity.Companion.OriginArgs.SCAN_QRCODE, requireNotNull(ticket)), TORROLIX_QRCODE_ERROR_ACTIVITY)
    }


    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ProgressDialogFragment.newInstance().safeShow(supportFragmentManager, Companion.DialogTag.LOADING_DIALOG_TAG.name)
        } else {
            // Dismisses every tag in DialogTag, so a new tag added there is also cleared when
            // loading ends.
            Companion.DialogTag.values().forEach { tag ->
                supportFragmentManager.safeDismissByTag(tag.name)
            }
        }
    }

    private fun handleViewState(viewState: ScanTicketViewModel.ScanTicketViewState) {
        when (viewState) {
            is ScanTicketViewModel.ScanTicketViewState.Torrolix.Ticket -> {
                openTicketPresentation(viewState.ticket)
            }

            is ScanTicketViewModel.ScanTicketViewState.Torrolix.Error -> {
                openQrCodeError(viewState.error)
            }

            is ScanTicketViewModel.ScanTicketViewState.TerOrder -> {
                showAddTicketDialog(viewState.qrCodeData)
            }

            is ScanTicketViewModel.ScanTicketViewState.Loading -> {
                setLoading(viewState.isLoading)
            }
        }
    }

    private fun handleNewOrder(result: OrderItineraryCard) {
        val order = result.order
        ItineraryBusinessService().let {
            // No else branch: when neither rule matches, the card is left as is. Outward is
            // checked first, so if both rules match, only setOutward runs.
            when {
                it.shouldKeepOutward(order) -> result.setOutward()
                it.shouldKeepInward(order) -> result.setInward()
            }
        }

        // The delivery kind depends on the user's loyalty card number, if any
        val fidNumber = ConnectUseCase(WsConnectRepository(), LocalConnectRepository()).getUserCompatBlocking(this)?.connectUserFidData?.cardNumber
        // An empty string stands in when there is no user, no loyalty data or no card number.
        val kind = OrderBusinessService.getDeliveryKind(order, fidNumber ?: "")

        // Past ticket: warn the user before showing its details
        if (result.isPast) {
            // Branch order sets priority: a past ticket shows only this dialog, even if a paper or
            // e-ticket notice is also due.
            val dialog = DeferredDialogFragment.newInstance(
                    getString(R.string.Past_Ticket),
                    R.drawable.icon_information_displayed_grey_selector,
                    getString(R.string.Past_Ticket_Conditions),
                    R.string.Common_Understand_Button,
                    0,
                    object : DeferredDialogFragment.Deferred {
                        override fun execute(activity: FragmentActivity?) {
                            // With a null activity, nothing runs: the screen stays open and
                            // nothing is opened. finish() only schedules the close, so the start
                            // call after it still runs.
                            activity?.let {
                                finish()
                                it.startActivity(OrderItineraryDetailsActivity.navigate(it, result))
                            }
                        }
                    },
                    object : DeferredDialogFragment.Deferred {
                        override fun execute(activity: FragmentActivity?) {
                            finish()
                        }
                    }
            )
            // All three notices share the "ADDED_TICKET" tag.
            dialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else if (kind.contains(OrderBusinessService.DeliveryKind.PAPER) && fidService.shouldShowPaperTicketDisclaimer()) {
            // If the ticket is paper, I display a message to communicate it on the first addition
            val dialog = DeferredDialogFragment.newInstance(
                    getString(R.string.Physical_Ticket_Checking_Condition_Title),
                    R.drawable.icon_information_displayed_grey_selector,
                    getString(R.string.Physical_Ticket_Checking_Condition_Message_Popin),
                    R.string.Common_Understand_Button,
                    0,
                    AddedTicketDeferred(result, false),
                    null)

            dialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else if (kind.contains(OrderBusinessService.DeliveryKind.ETICKET) && fidService.shouldShowETicketDisclaimer()) {
            // Same with E-Ticket
            val dialog = DeferredDialogFragment.newInstance(
                    getString(R.string.Ticket_Successfully_Implemented_Title),
                    R.drawable.icon_information_displayed_grey_selector,
                    getString(if (kind.contains(OrderBusinessService.DeliveryKind.FID_CARD)) R.string.Multi_Ticket_Checking_Fid_Eticket_Message else R.string.Eticket_Checking_Condition_Message),
                    R.string.Common_Understand_Button,
                    0,
                    AddedTicketDeferred(result, true),
                    null
            )

            dialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else {
            // Display message informing the user that the adding has been done
            if (result.isNew) {
                captureFragment.displayMessageToUser(R.string.Timeline_Ticket_Travel_Popin)
            }

            // Replaces the scanner with the order details; finish() does not stop the next line.
            finish()
            startActivity(OrderItineraryDetailsActivity.navigate(this, result))
        }

    }

    companion object {

        @JvmStatic
        fun navigate(
                context: Context,
                mode: ModeArgs
        ) = navigate(context, mode, null)

        @JvmStatic
        fun navigate(
                context: Context,
                mode: ModeArgs,
                ticketModel: TicketModel? = null
        ) = android.content.Intent(context, ScanTicketActivity::class.java).apply {
            putExtra(MODE, mode)
            // TICKET is put only when a ticket is given; TORROLIX mode needs one.
            ticketModel?.let {
                putExtra(TICKET, ticketModel)
            }
        }


        // an enum about all mode available for this activity
        enum class ModeArgs {
            GENERIC,
            TORROLIX,
        }

        enum class DialogTag {
            LOADING_DIALOG_TAG
        }

        const val TEXT_KEY = "text"
        const val BARCODE_KEY = "barcode"
        const val TAG_IMPORT = "IMPORT_ACTION"
        const val TAG_WARNING = "WARNING"
        const val TICKET = "ticket"
        const val MODE = "mode"

        /**
         * Request codes must stay distinct. 123 is also tested as a result code in
         * onActivityResult.
         */
        const val TORROLIX_FORM_ACTIVITY = 123
        const val TORROLIX_QRCODE_ERROR_ACTIVITY = 124
        const val TORROLIX_SDK_ACTIVITY = 125
    }

    class AddedTicketDeferred(private val mOrderItineraryCard: OrderItineraryCard, private val mIsEticket: Boolean) : DeferredDialogFragment.Deferred {
        /**
         * The notice is marked seen only after the details are opened, and only when the activity
         * is non-null. This path does not finish the scanner.
         */
        override fun execute(activity: FragmentActivity?) {
            activity?.let {
                it.startActivity(OrderItineraryDetailsActivity.navigate(it, mOrderItineraryCard))

                val instance = FidService.getInstance()

                if(mIsEticket) {
                    instance.eTicketDisclaimerWasSeen()
                } else {
                    instance.paperDisclaimerWasSeen()
                }

            }
        }
    }

    override fun onShowQRCodeForm() {
        startActivityForResult(QrCodeFormActivity.navigate(this, requireNotNull(ticket)), TORROLIX_FORM_ACTIVITY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            TORROLIX_FORM_ACTIVITY -> {

                //In the event the user cancelled, we want to stay on the screen. In the Torrolix success case, we finish
                if(resultCode == Activity.RESULT_OK || resultCode == TORROLIX_FORM_ACTIVITY) {
                    finish()
                }
            }
            TORROLIX_QRCODE_ERROR_ACTIVITY -> {

                //In the event the user cancelled, we want to stay on the screen. In the Torrolix success case, we finish
                if(resultCode == TORROLIX_FORM_ACTIVITY) {
                    finish()
                }
            }
            TORROLIX_SDK_ACTIVITY -> {

                // We finish on success
                if(resultCode == Activity.RESULT_OK) { finish(); return }

                // Otherwise, we track the failure to open the Torrolix SDK
                AnalyticsTracker.trackAction(Category.Erreur_Ouverture_SDK_Torrolix, Action.Action_Maas_Torrolix, MaasAnalyticsTrackerHelper.getDimensions(this, ticket))

                finish()
            }
        }
    }
}
