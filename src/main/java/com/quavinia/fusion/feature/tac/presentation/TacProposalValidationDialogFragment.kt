package com.quavinia.fusion.feature.tac.presentation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.util.TimeUtils
import org.openapitools.client.models.Proposal

/**
 * Bottom sheet asking to confirm booking of the proposal passed through newInstance.
 */
class TacProposalValidationDialogFragment : BottomSheetDialogFragment() {
    interface Callback {
        fun bookingTrain(trainNumber: String?)
    }

    companion object {
        const val PROPOSAL_VALIDATION_DIALOG_FRAGMENT_TAG = "ProposalValidationDialogFragmentTag"
        private const val PROPOSAL_ARGUMENT = "PROPOSAL_ARGUMENT"

        fun newInstance(proposal: Proposal): TacProposalValidationDialogFragment {
            val fragment = TacProposalValidationDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(PROPOSAL_ARGUMENT, proposal)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var callback: Callback? = null

    private var proposal: Proposal? = null

    private fun submitBooking() {
        // Nothing is sent when the arguments held no proposal or no host is attached.
        proposal?.run {
            callback?.bookingTrain(trainNumber)
        }
    }

    /**
     * Returns 0 when there is no activity, since the metrics keep their default values.
     */
    private fun getScreenHeight(activity: Activity?): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics.heightPixels
    }

    private fun setupBottomSheet(view: View) {
        val params = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val bottomSheetContainer = (view.parent as View)
        bottomSheetContainer.fitsSystemWindows = true
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer)
        view.measure(0, 0)
        // The sheet is two thirds of the screen height, used for both peek and layout height; e.g.
        // 1920 px gives 1280 px.
        val desiredHeight = (getScreenHeight(activity) / 1.5).toInt()
        bottomSheetBehavior.peekHeight = desiredHeight
        params.height = desiredHeight

        bottomSheetContainer.layoutParams = params

        // proposal is only set here, so submitBooking sends nothing before the view is set up.
        proposal = arguments?.getParcelable(PROPOSAL_ARGUMENT)
        view.findViewById<TextView>(R.id.view_tac_proposal_origin).text =
            proposal?.originStationLabel
        view.findViewById<TextView>(R.id.view_tac_proposal_destination).text =
            proposal?.destinationStationLabel
        view.findViewById<TextView>(R.id.view_tac_proposal_departure_date)
            .text = TimeUtils.formatDateTimeZone(view.context, proposal?.departureTime)
        view.findViewById<TextView>(R.id.view_tac_proposal_arrival_date)
            .text = TimeUtils.formatDateTimeZone(view.context, proposal?.arrivalTime)
        view.findViewById<TextView>(R.id.view_tac_proposal_train_number).text =
            "${proposal?.trainType} ${proposal?.trainNumber}"

        view.findViewById<TextView>(R.id.proposal_validation_close)
            .setOnClickListener { dismiss() }

        view.findViewById<Button>(R.id.proposal_validation_button_validate)
            .setOnClickListener { submitBooking() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Callback, otherwise this cast throws when the fragment attaches.
        callback = context as Callback
    }

    /**
     * view.parent exists only after setContentView, and setupBottomSheet relies on it as the sheet
     * container.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val view = View.inflate(context, R.layout.fragment_proposal_validation_layout, null)
        dialog.setContentView(view)

        (view.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )

        ItineraryAnalyticsTracker.trackPageItinerary(
            requireContext(),
            ScreenName.TAC_VALIDATION_TRAIN_RESERVABLE
        )

        setupBottomSheet(view)
    }
}
