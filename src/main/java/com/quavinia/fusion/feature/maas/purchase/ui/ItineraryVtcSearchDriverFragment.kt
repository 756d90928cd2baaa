package com.quavinia.fusion.feature.maas.purchase.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.IncomingMessage
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.realtime.RealtimeServiceClient
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.VtcSearchDriverResult
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.OkMessage.CancelFailedMessage
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.OkMessage.CancelImpossibleMessage
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.OkMessage.DriverCancelMessage
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.OkMessage.OrderCancelled
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.ViewState.BackWithResult
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.ViewState.CancelOrderAskConfirmation
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.ViewState.CancelOrderInProgress
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.ViewState.CancelOrderResult
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel.ViewState.VtcTripInProgress
import com.quavinia.fusion.feature.travels.inprogress.VtcInProgressActivity
import org.openapitools.client.models.MaasOrderResponse

class ItineraryVtcSearchDriverFragment : TrackedBottomSheetDialogFragment(), RealtimeServiceClient.WebSocketServiceClientListener {

    interface Listener {
        fun onVtcSearchDriverResult(result: VtcSearchDriverResult)
    }

    companion object {

        @JvmStatic
        fun getInstance(order: MaasOrderResponse, listener: Listener): ItineraryVtcSearchDriverFragment {
            return ItineraryVtcSearchDriverFragment().apply {
                arguments = toBundle(order)
                // The listener is held only in memory and is not stored in the arguments, so it
                // has to be set before a BackWithResult state is rendered.
                this.listener = listener
            }
        }

        @JvmStatic
        fun toBundle(order: MaasOrderResponse): Bundle {
            return Bundle().apply { putParcelable(BundleKeys.ARG_MAAS_ORDER.name, order) }
        }
    }

    private val order: MaasOrderResponse by lazy {
        // Throws when the arguments lack the order, so the fragment must be built through
        // getInstance or toBundle; it is read once, on first access.
        requireNotNull(arguments?.getParcelable<MaasOrderResponse>(BundleKeys.ARG_MAAS_ORDER.name))
    }

    override val screenName = ScreenName.Maas_Vtc_Loading

    /**
     * Lazy because the dimensions need the order from the arguments, which are not readable at
     * construction time.
     */
    override val additionalDimensions: Dimensions by lazy { MaasAnalyticsTrackerHelper.getDimensions(order) }


    lateinit var realtimeClient: RealtimeServiceClient
    lateinit var listener: Listener
    lateinit var viewModel: ItineraryVtcSearchDriverViewModel
    private lateinit var vtcLoadingTitle: TextView
    private lateinit var vtcLoadingProgress: ProgressBar
    private lateinit var vtcLoadingButtonCancel: LoadingButton
    private lateinit var vtcLoadingNoDriverAvailableStub: ViewStub
    private var disconnectedOnPause = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the view model already holds the order when onViewCreated
        // sends SearchDriver.
        injectMembers()
    }

    fun injectMembers() {
        // The socket opens on attach, is closed in onPause and reopened in onResume; progress
        // only reaches the view model while it is connected.
        realtimeClient = RealtimeServiceClient.newInstance(this).apply {
            connect()
        }
        // The order must be set before any action is handled, since the view model works on it.
        viewModel = ViewModelFactory.obtainViewModel(ItineraryVtcSearchDriverViewModel::class.java, this).apply {
            order = this@ItineraryVtcSearchDriverFragment.order
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expands the sheet once it is shown so that the whole loading layout is visible.
        dialog.setOnShowListener { di -> (di as BottomSheetDialog).forceBottomSheetToExpand() }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_itinerary_vtc_loading, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (disconnectedOnPause) {
            realtimeClient.connect()
            disconnectedOnPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        realtimeClient.disconnect()
        disconnectedOnPause = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vtcLoadingTitle = view.findViewById(R.id.vtc_loading_title)
        vtcLoadingProgress = view.findViewById(R.id.vtc_loading_progress)
        vtcLoadingButtonCancel = view.findViewById(R.id.vtc_loading_button_cancel)
        vtcLoadingNoDriverAvailableStub = view.findViewById(R.id.vtc_loading_no_driver_available_stub)
        // Null states are ignored rather than rendered.
        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            state?.let(::renderState)
        })
        // Sent every time the view is created, so a recreated view starts a new search.
        viewModel.handleAction(ItineraryVtcSearchDriverViewModel.UserAction.SearchDriver)
    }

    /**
     * This when is an expression, so every ViewState type needs a branch here.
     */
    private fun renderState(state: ItineraryVtcSearchDriverViewModel.ViewState) = when (state) {
        is ItineraryVtcSearchDriverViewModel.ViewState.SearchDriverInProgress -> showSearchInProgress(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.NoDriverAvailable -> showNoDriverAvailable(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.CancelOrderAskConfirmation -> showCancelConfirmation(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.CancelOrderInProgress -> showCancelInProgress(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.CancelOrderResult -> showCancelResult(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.OrderFleetCancelled -> showFleetCancelled(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.VtcTripInProgress -> showTripInProgress(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.BookingConfirmed -> showBookingConfirmed(state)
        is ItineraryVtcSearchDriverViewModel.ViewState.BackWithResult -> handleBackWithResult(state)
    }

    private fun handleBackWithResult(state: BackWithResult) {
        listener.onVtcSearchDriverResult(state.result)
        dismiss()
    }

    private fun showBookingConfirmed(state: ItineraryVtcSearchDriverViewModel.ViewState.BookingConfirmed) {
        // Finishes the host activity so that going back does not return to the search screen.
        startActivity(ItineraryVtcBookingConfirmedActivity.navigate(requireContext(), state.order))
        // Forcing activity destroy
        activity?.finish()
    }

    private fun showTripInProgress(state: VtcTripInProgress) {
        startActivity(VtcInProgressActivity.navigate(requireContext(), state.order))
    }

    private fun showSearchInProgress(state: ItineraryVtcSearchDriverViewModel.ViewState.SearchDriverInProgress) {
        // Blocks back and outside-tap dismissal while searching; cancelling goes only through the
        // cancel button and the view model.
        isCancelable = false
        vtcLoadingTitle.visibility = View.VISIBLE
        vtcLoadingProgress.visibility = View.VISIBLE
        vtcLoadingButtonCancel.isEnabled = true
        vtcLoadingButtonCancel.setOnClickListener { viewModel.handleAction(state.cancelAction) }
    }

    private fun showNoDriverAvailable(state: ItineraryVtcSearchDriverViewModel.ViewState.NoDriverAvailable) {
        isCancelable = true
        listOf(vtcLoadingTitle, vtcLoadingProgress, vtcLoadingButtonCancel).forEach { it.visibility = View.INVISIBLE }
        // A ViewStub can be inflated only once, so this state must be rendered at most once per
        // view.
        val closeButton = vtcLoadingNoDriverAvailableStub.inflate().findViewById<View>(R.id.vtc_loading_button_close) as? Button
        closeButton?.setOnClickListener { viewModel.handleAction(state.closeAction) }

        sendTracking(Tracking.NO_DRIVER)
    }

    private fun showFleetCancelled(state: ItineraryVtcSearchDriverViewModel.ViewState.OrderFleetCancelled) {
        vtcLoadingProgress.visibility = View.INVISIBLE
        showOkMessage(state.message)
    }

    private fun showCancelInProgress(state: CancelOrderInProgress) {
        isCancelable = false
        vtcLoadingTitle.visibility = View.INVISIBLE
        // The button shows loading until showCancelResult calls finishLoading.
        vtcLoadingButtonCancel.showLoading()
    }

    private fun showCancelConfirmation(state: CancelOrderAskConfirmation) {
        vtcLoadingProgress.visibility = View.INVISIBLE
        // Disabled while the confirmation dialog is open so the cancel action cannot be sent
        // twice.
        vtcLoadingButtonCancel.isEnabled = false
        showYesNoQuestion(state.message)
    }

    private fun showCancelResult(state: CancelOrderResult) {
        sendTracking(Tracking.CANCEL_ORDER)
        vtcLoadingButtonCancel.finishLoading()
        showOkMessage(state.message)
    }

    private fun showYesNoQuestion(message: ItineraryVtcSearchDriverViewModel.YesNoQuestion) {
        val dialog = AlertDialogFragment.newInstance(
            message.title,
            message.icon,
            getString(message.question),
            message.positiveLabelResId,
            message.negativeLabelResId
        )
        dialog.setPositiveOnClickListener { _, _ ->
            viewModel.handleAction(message.yesAction)
        }
        dialog.setNegativeOnClickListener { _, _ ->
            viewModel.handleAction(message.noAction)
        }
        // Without a fragment manager no dialog is shown, and neither answer reaches the view
        // model.
        dialog.show(fragmentManager ?: return, tag)
    }

    @VisibleForTesting
    fun showOkMessage(message: ItineraryVtcSearchDriverViewModel.OkMessage) {
        val popupDialog = PopupDialog(
            requireContext(),
            getString(message.title),
            tag = when (message) {
                is CancelImpossibleMessage,
                is CancelFailedMessage -> PopupDialog.Tag.CANCEL_ORDER_FAILED
                is DriverCancelMessage -> PopupDialog.Tag.ORDER_CANCELLED_BY_DRIVER
                is OrderCancelled -> PopupDialog.Tag.NONE
            },
            imageRes = message.imageRes
        )
        // The popup's only way out sends okAction, so the view model decides what follows.
        popupDialog.callback = {
            viewModel.handleAction(message.okAction)
        }
        popupDialog.show()
    }

    override fun afterMessageProcessed(message: IncomingMessage) {
        // Every socket message is converted to the OpenAPI model before the view model sees it.
        viewModel.onNotifiedProgress(message.toOpenApi())
    }

    fun sendTracking(trackingType: Tracking) {
        when (trackingType) {
            Tracking.NO_DRIVER -> {
                AnalyticsTracker.trackAction(
                    Category.EVENT_MAAS,
                    Action.EVENT_ACTION_ERROR,
                    Label.Maas_Driver_Unavailabled
                )
            }
            // Only the cancel event carries this screen's dimensions.
            Tracking.CANCEL_ORDER -> {
                AnalyticsTracker.trackAction(
                    Category.EVENT_MAAS,
                    Action.Maas_Vtc_Loading,
                    Label.Maas_Vtc_Cancel,
                    dimensions
                )
            }
        }
    }

    enum class Tracking {
        NO_DRIVER,
        CANCEL_ORDER
    }

    enum class BundleKeys {
        ARG_MAAS_ORDER
    }

    /**
     * Connection state is not shown; only processed messages matter here.
     */
    override fun onSocketConnected() {
    }

    override fun onSocketClosed() {
    }

}
