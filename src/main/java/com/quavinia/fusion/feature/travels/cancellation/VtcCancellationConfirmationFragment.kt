package com.quavinia.fusion.feature.travels.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import org.openapitools.client.models.MaasOrderResponse

/**
 * Bottom sheet confirming a chosen cancellation reason. It also opens the terms URL and reports
 * tracking dimensions from the order response.
 */
class VtcCancellationConfirmationFragment : TrackedBottomSheetDialogFragment() {

    enum class BundleArg {
        REASON, TERMS_URL, ORDER_RESPONSE
    }

    interface Listener {
        fun confirmReason(reason: VtcCancelReason)
        fun termsUrlClick(termsUrl: String)
    }

    /**
     * Not kept in the arguments, so it is null after recreation until set again. Clicks then
     * notify nobody.
     */
    var listener: Listener? = null

    private val reasonArg by lazy { arguments?.getParcelable<VtcCancelReason?>(BundleArg.REASON.name) }
    private val orderResponseArg by lazy { arguments?.getParcelable<MaasOrderResponse?>(BundleArg.ORDER_RESPONSE.name) }
    private val termsUrlArg by lazy { arguments?.getString(BundleArg.TERMS_URL.name) }

    /**
     * Computed once. It is null when no order response was passed, so no extra dimensions are
     * sent.
     */
    private val dimensionsLazy by lazy {
        getOrderResponse()?.let { MaasAnalyticsTrackerHelper.getDimensions(it) }
    }

    private lateinit var confirmButton: LoadingButton
    private lateinit var conditionsButton: AppCompatButton

    /**
     * The listener runs before dismiss. Without a reason the sheet still closes and nobody is
     * told.
     */
    private fun onConfirmClick(view: View) {
        getReason()?.let { listener?.confirmReason(it) }
        dismiss()
    }

    /**
     * Leaves the sheet open. It does nothing when no terms URL was passed.
     */
    private fun onTermsClick(view: View) {
        getTermsUrl()?.let { listener?.termsUrlClick(it) }
    }

    private fun getReason() = reasonArg
    private fun getOrderResponse() = orderResponseArg
    private fun getTermsUrl() = termsUrlArg

    private fun bindButtons() {
        confirmButton.setOnClickListener { onConfirmClick(it) }
        conditionsButton.setOnClickListener { onTermsClick(it) }
    }

    override val additionalDimensions get() = dimensionsLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vtc_cancellation_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmButton = view.findViewById(R.id.vtc_cancellation_button_confirm)
        conditionsButton = view.findViewById(R.id.vtc_cancellation_button_conditions)

        (dialog as BottomSheetDialog?)?.apply {
            hideDefaultWhiteBackground()
        }

        bindButtons()
    }

    companion object {
        fun newInstance(
            vtcCancelReason: VtcCancelReason,
            termsUrl: String?,
            orderResponse: MaasOrderResponse?
        ): VtcCancellationConfirmationFragment = VtcCancellationConfirmationFragment().apply {
            // A null terms URL is stored as null. The order response key is left out entirely when
            // null, and both read back as null.
            arguments = Bundle().apply {
                putParcelable(BundleArg.REASON.name, vtcCancelReason)
                putString(BundleArg.TERMS_URL.name, termsUrl)
                orderResponse?.let { putParcelable(BundleArg.ORDER_RESPONSE.name, it) }
            }
        }
    }
}
