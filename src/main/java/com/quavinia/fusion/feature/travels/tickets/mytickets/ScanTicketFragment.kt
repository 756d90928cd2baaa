package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quavinia.android.common.extension.safeDismissByTag
import com.quavinia.android.common.extension.safeShow
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.common.ui.zxing.CaptureFragment
import com.quavinia.fusion.feature.itinerary.ui.search.AddTicketDialog
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeFormActivity
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeValidationErrorActivity
import fr.torrolix.mticketsdk.ui.TicketPresentationActivity
import timber.log.Timber

/**
 * Scanner screen that hosts a CaptureFragment child and acts on what it decodes. The MODE extra on
 * the host activity's intent picks the behaviour: GENERIC hands decoded data to the TER import
 * flow, and TORROLIX validates the TICKET extra's product against the scanned text.
 */
class ScanTicketFragment : TrackedFragment(), CaptureFragment.Callback {

    override val screenName: ScreenName by lazy {
        when (modeArgs) {
            ModeArgs.GENERIC -> ScreenName.Scan_Tickets
            ModeArgs.TORROLIX -> ScreenName.Maas_Torrolix_Scan_QR_Code
        }
    }

    override val additionalDimensions: Dimensions? by lazy {
        when (modeArgs) {
            ModeArgs.GENERIC -> null
            // This calls requireContext(), so it must first be read while the fragment is
            // attached.
            ModeArgs.TORROLIX -> MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticket)
        }
    }

    private lateinit var usage: TextView

    private var text: String? = null

    private var barcode: Bitmap? = null

    /**
     * If the intent has no MODE extra, GENERIC is used. Being lazy, the mode is read once per
     * fragment instance.
     */
    private val modeArgs by lazy {
        if(activity?.intent?.getSerializableExtra(MODE) != null)
            activity?.intent?.getSerializableExtra(MODE) as ModeArgs
        else
            ModeArgs.GENERIC
    }

    /**
     * This is null when navigate() was called without a ticket. Every TORROLIX path wraps it in
     * requireNotNull, so an TORROLIX launch without TICKET throws on the first decode, form or
     * error.
     */
    private val ticket : TicketModel? by lazy {
        activity?.intent?.getParcelableExtra(TICKET)
    }

    /**
     * A single instance is reused for the fragment's lifetime. onPause removes it and onResume
     * adds it again, so the same object is never added twice.
     */
    private val captureFragment by lazy {
        val scanType = when(modeArgs) {
            ModeArgs.GENERIC -> CaptureFragment.ScanType.TICKET
            ModeArgs.TORROLIX -> CaptureFragment.ScanType.TORROLIX
        }
        CaptureFragment.newInstance(
            CaptureFragment.Input(scanType),
            when(modeArgs) {
                ModeArgs.GENERIC -> CaptureFragment.Companion.BundleArgs.GENERIC
                ModeArgs.TORROLIX -> CaptureFragment.Companion.BundleArgs.TORROLIX
            },
            ticket
        )
    }

    private val viewModel: ScanTicketViewModel by lazy {
        ViewModelFactory.obtainViewModel(ScanTicketViewModel::class.java, this)
    }

    private fun showAddTicketDialog(text: String) {
        AnalyticsTracker.trackAction(Category.Scanned_Ticket, Action.Ajouter)
        AddTicketDialog.newInstance(text).show(childFragmentManager, TAG_IMPORT)
    }

    private fun showTicketPresentation(ticket : TicketModel) {
        val intent = Intent(context, TicketPresentationActivity::class.java)
        val bundle = Bundle().apply {
            putString("token", ticket.validationToken)
        }
        intent.putExtras(bundle)
        AnalyticsTracker.trackPage(ScreenName.Maas_Torrolix_Chargement_Ticket_Valide_QR, null, MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticket))
        startActivityForResult(intent, TORROLIX_SDK_ACTIVITY)
    }

    private fun navigateToValidationError(code: MaasServiceReturnCode) {
        startActivityForResult(QrCodeValidationErrorActivity.navigate(requireContext(), code, QrCodeValidationErrorActivity.Companion.OriginArgs.SCAN_QRCODE, requireNotNull(ticket)), TORROLIX_QRCODE_ERROR_ACTIVITY)
    }

    /**
     * Hiding goes through every DialogTag value, so a tag added to that enum is dismissed here
     * too.
     */
    private fun setLoadingVisible(show: Boolean) {
        if (show) {
            ProgressDialogFragment.newInstance().safeShow(childFragmentManager, DialogTag.LOADING_DIALOG_TAG.name)
        } else {
            DialogTag.values().forEach {
                childFragmentManager.safeDismissByTag(it.name)
            }
        }
    }

    private fun renderViewState(viewState: ScanTicketViewModel.ScanTicketViewState) {
        when (viewState) {
            is ScanTicketViewModel.ScanTicketViewState.TerOrder -> showAddTicketDialog(viewState.qrCodeData)
            is ScanTicketViewModel.ScanTicketViewState.Torrolix.Ticket -> showTicketPresentation(viewState.ticket)
            is ScanTicketViewModel.ScanTicketViewState.Torrolix.Error -> navigateToValidationError(viewState.error)
            is ScanTicketViewModel.ScanTicketViewState.Loading -> setLoadingVisible(viewState.isLoading)
        }
    }

    private fun updateUsageText() {
        when (modeArgs) {
            ModeArgs.GENERIC -> {
                usage.text = getString(R.string.Scan_Ticket_Usage)
            }
            ModeArgs.TORROLIX -> {
                usage.text = getString(R.string.torrolix_qrcode_screen_indication)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_scan_ticket,
                container, false)
        usage = view.findViewById(R.id.usage_scan)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.viewState.observe(
                viewLifecycleOwner,
                Observer { viewState ->
                    renderViewState(viewState)
                }
        )
    }

    /**
     * The last decode is kept so onResume can show it again on the re-added capture child.
     */
    override fun onDataDecoded(text: String, barcode: Bitmap?) {
        this.text = text
        this.barcode = barcode
        when (modeArgs) {
            ModeArgs.GENERIC -> {
                captureFragment.displayData(text, barcode) { viewModel.onImportTER(it) }
            }
            ModeArgs.TORROLIX -> {
                // The raw scanned text and the ticket's productId are sent for validation. The
                // barcode bitmap is not used in this mode.
                viewModel.onValidateTorrolixTicket(requireNotNull(ticket).productId, this.text)
            }
        }


    }

    /**
     * commitNow removes the child synchronously, before the fragment goes further into pause, so
     * the capture view exists only while this screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("ScanTicket - onPause")
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(captureFragment)
        transaction.commitNow()
    }

    override fun onResume() {
        super.onResume()
        val transaction = childFragmentManager.beginTransaction()
        // The child is added back with the tag it already carries, which is the same instance that
        // onPause removed.
        transaction.add(R.id.capture_fragment_layout, captureFragment,
                captureFragment.tag)
        transaction.commitNow()
        captureFragment.setCaptureListener(this)
        updateUsageText()
        Timber.d("ScanTicket - onResume")
        // In GENERIC mode, an earlier decode is shown again after a resume. In TORROLIX mode it is
        // not validated a second time.
        text?.let {
            when (modeArgs) {
                ModeArgs.GENERIC -> {
                    captureFragment.displayData(it, barcode) {
                        viewModel.onImportTER(it)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(BARCODE_KEY, barcode)
        outState.putString(TEXT_KEY, text)
    }

    override fun onTorchToggled(torchStatus: Boolean) {
    }

    override fun onShowQRCodeForm() {
        startActivityForResult(QrCodeFormActivity.navigate(requireContext(), requireNotNull(ticket)), TORROLIX_FORM_ACTIVITY)
    }

    companion object {
        const val BARCODE_KEY = "barcode"
        const val TEXT_KEY = "text"
        const val TAG_IMPORT = "IMPORT_ACTION"
        const val TAG_WARNING = "WARNING"
        const val MODE  = "mode"
        const val TICKET = "ticket"
        /**
         * Request codes for the activities started here. They must stay distinct so each result
         * can be told apart.
         */
        const val TORROLIX_QRCODE_ERROR_ACTIVITY  = 124
        const val TORROLIX_SDK_ACTIVITY           = 125
        const val TORROLIX_FORM_ACTIVITY           = 123

        enum class ModeArgs {
            GENERIC,
            TORROLIX
        }
        enum class DialogTag {
            LOADING_DIALOG_TAG
        }

        /**
         * TICKET is put only when ticketModel is non-null. TORROLIX callers have to pass one,
         * because the fragment requires it.
         */
        @JvmStatic
        @JvmOverloads
        fun navigate(context: Context, mode: ModeArgs, ticketModel: TicketModel? = null): Intent {
            val intent = Intent(context, ImportAndScanTicketActivity::class.java)
            intent.putExtra(MODE, mode)
            if(ticketModel != null)
                intent.putExtra(TICKET, ticketModel)
            return intent
        }

        fun newInstance(): ScanTicketFragment {
            return ScanTicketFragment()
        }
    }

}
