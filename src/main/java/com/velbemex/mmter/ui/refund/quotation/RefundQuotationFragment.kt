package com.velbemex.mmter.ui.refund.quotation

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.ui.basket.CGVFragment
import com.velbemex.mmter.ui.common.BaseVMFragment
import com.velbemex.mmter.ui.common.widget.EditTextLayout
import com.velbemex.mmter.ui.common.widget.RefundHeaderView
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo.CatalogDateHeader
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo.ItineraryDateHeader
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo.OneDateHeader
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo.OneDateZoneHeader
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo.ZoneHeader
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.RefundResultActivity
import com.velbemex.mmter.ui.refund.travelerselection.TravelersSelectionAdapter
import com.velbemex.mmter.utils.ext.spanWith

import kotlinx.android.parcel.Parcelize

class RefundQuotationFragment : BaseVMFragment<ViewModelFactory<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases>, RefundQuotationViewModel, RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases, RefundQuotationViewModel.ViewState, RefundQuotationViewModel.ViewAction>() {

    private var previousViewState: RefundQuotationViewModel.ViewState? = null

    companion object {
        fun newInstance(input: Input): RefundQuotationFragment {
            return RefundQuotationFragment().apply {
                arguments = bundleOf(
                    Pair(Input.key(), input)
                )
            }
        }
    }

    @Parcelize
    data class Input(
        val travelData: TravelData,
        val materializedTravelEntity: MaterializedTravelEntity,
        val refundQuotationResponse: RefundQuotationResponse
    ) : Parcelable {
        companion object {
            fun from(bundle: Bundle): Input? = bundle.getParcelable(key())

            /**
             * The class name is the single key shared by newInstance and from.
             */
            fun key() = Input::class.java.name
        }
    }

    private val adapter = TravelersSelectionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_refund_quotation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeActionContentDescription(R.string.accessible_clic_arrow)
        requireActivity().setTitle(R.string.accessible_screen_cancellation_title)

        trackingHelper.trackPageRefundQuotation()

        // The inward header is marked before any state arrives, so it is already configured when
        // setupHeader fills it.
        requireView().findViewById<RefundHeaderView>(R.id.quotation_header_inward).isOutward = false

        // setup recyclerView
        val passengerRecycleView = view.findViewById<RecyclerView>(R.id.passengerRecycleView)
        val layoutManager = LinearLayoutManager(view.context)
        passengerRecycleView.layoutManager = layoutManager
        passengerRecycleView.adapter = adapter

        // The list's size can change with its content.
        passengerRecycleView.setHasFixedSize(false)

        // Any error opens the result screen with that error. Finishing the activity keeps back
        // from returning to this quotation.
        viewModel.error.observe(
            viewLifecycleOwner,
            Observer { error ->
                val context = this.requireContext()
                val remoteError = RefundRemoteError.from(error)
                RefundResultActivity.start(context, RefundResultActivity.Input(remoteError))

                requireActivity().finish()
            }
        )

        // setup text change listener for email
        view.findViewById<TextView>(R.id.refund_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(emailEdited: Editable?) {
                viewModel.checkMailValidity(emailEdited.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            // These amounts are read from the views, so they reflect the last values set by
            // populateViews.
            trackingHelper.trackConfirmRefund(
                requireView().findViewById<TextView>(R.id.titles_price).text.toString(),
                requireView().findViewById<TextView>(R.id.fee_amount).text.toString(),
                requireView().findViewById<TextView>(R.id.total_refound_amount).text.toString()
            )
            // The email is read from the field at click time, not from the view state.
            val email = view.findViewById<TextInputEditText>(R.id.refund_email).text.toString()
            viewModel.submitButtonClicked(email)
        }

        // This call replaces the title set at the start of onViewCreated.
        requireActivity().setTitle(getString(R.string.screen_cancellation_title))
    }

    override fun provideViewModel(): RefundQuotationViewModel {
        // Arguments must come from newInstance. Otherwise from() returns null and this throws.
        val input = Input.from(requireArguments())!!
        return ViewModelProviders.of(
            this,
            viewModelFactory.set(
                RefundQuotationViewModel.Params(
                    input.travelData,
                    input.materializedTravelEntity,
                    input.refundQuotationResponse
                )
            )
        ).get(RefundQuotationViewModel::class.java)
    }

    /**
     * Every view action is treated as a successful refund, so the result screen gets no error.
     */
    override fun onViewActionFired(viewAction: RefundQuotationViewModel.ViewAction) {
        RefundResultActivity.start(requireContext(), RefundResultActivity.Input(null))
        requireActivity().finish()
    }

    override fun onViewStateChanged(viewState: RefundQuotationViewModel.ViewState) {
        // Both headers receive the same round-trip flag, which is true only when an inward header
        // exists.
        val hasInward = viewState.headerInward != null

        // A null previousViewState means this is the first render, so every part is drawn once.
        // After that, a part is rebound only when its slice of the state has changed.
        if (previousViewState == null || previousViewState!!.headerOutward != viewState.headerOutward) {
            setupHeader(requireView().findViewById(R.id.quotation_header_outward), viewState.headerOutward, hasInward)
        }
        if (previousViewState == null || previousViewState!!.headerInward != viewState.headerInward) {
            setupHeader(requireView().findViewById(R.id.quotation_header_inward), viewState.headerInward, hasInward)
        }

        // On the first state this compares null with the list, so the list is submitted unless
        // passengers is itself null.
        if (previousViewState?.passengers != viewState.passengers) {
            adapter.submitList(viewState.passengers)
        }

        // The enabled flag also drives the email error. Whenever the button is disabled,
        // MSG_MMT_012 is shown under the field, including on the first state.
        if (previousViewState == null || previousViewState!!.submitButtonEnabled != viewState.submitButtonEnabled) {
            val activeButton = requireView().findViewById<Button>(R.id.submitButton)
            activeButton.isEnabled = viewState.submitButtonEnabled
            val emailLayout = requireView().findViewById<EditTextLayout>(R.id.etl_refund_email)
            if (viewState.submitButtonEnabled) {
                emailLayout.clearError()
            } else {
                emailLayout.displayError(requireContext().getString(R.string.MSG_MMT_012))
            }
        }

        populateViews(viewState.refundInfo)

        // This must stay after populateViews, which compares the new state against this field
        // before it is replaced.
        previousViewState = viewState
    }

    private fun populateViews(refundInfo: RefundQuotationViewModel.RefundInfo?) {
        // On the first render each value is compared with null, so a null value leaves the view's
        // own text untouched.
        if (previousViewState?.refundInfo?.totalTicketsPrice != refundInfo?.totalTicketsPrice) {
            requireView().findViewById<TextView>(R.id.titles_price).text = refundInfo?.totalTicketsPrice
        }
        if (previousViewState?.refundInfo?.feeAmount != refundInfo?.feeAmount) {
            requireView().findViewById<TextView>(R.id.fee_amount).text = refundInfo?.feeAmount
        }
        if (previousViewState?.refundInfo?.refundAmount != refundInfo?.refundAmount) {
            requireView().findViewById<TextView>(R.id.total_refound_amount).text = refundInfo?.refundAmount
        }
        if (previousViewState?.refundInfo?.cardNumber != refundInfo?.cardNumber) {
            requireView().findViewById<TextView>(R.id.card_number).text = refundInfo?.cardNumber
        }
        if (previousViewState?.refundInfo?.refundEmail != refundInfo?.refundEmail) {
            val emailField = requireView().findViewById<TextInputEditText>(R.id.refund_email)
            // The field is only overwritten when its text differs. setText fires the watcher,
            // which calls checkMailValidity and can emit another state, and it also moves the
            // cursor while the user types.
            if (refundInfo?.refundEmail != emailField.text.toString()) {
                emailField.setText(refundInfo?.refundEmail)
            }
        }

        // The terms-of-service link is rebuilt and rebound on every state, whatever changed.
        val cgvTitle = getString(R.string.refund_tos_titlelink)
        val tosContent = SpannableString(getString(R.string.refund_tos_title_android, cgvTitle))
        tosContent.spanWith(cgvTitle) {
            this.what = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    parentFragmentManager.beginTransaction().apply {
                        // add keeps this fragment underneath, and the back stack entry lets back
                        // return here.
                        add(R.id.mainFragmentContainer, CGVFragment.newInstance(), "")
                        addToBackStack(null)
                        commit()
                    }
                }
            }
            // Text inserted at either edge of the title is not included in the span.
            this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        }

        requireView().findViewById<TextView>(R.id.refund_tos_description).apply {
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
            text = tosContent
            contentDescription = getString(R.string.accessible_refund_tos_title_android, cgvTitle)
        }
    }

    private fun setupHeader(headerView: RefundHeaderView, headerInfo: HeaderTravelInfo?, isRoundTrip: Boolean) {
        when (headerInfo) {
            // A null header hides its view. The other branches leave visibility as it is.
            null -> headerView.visibility = View.GONE
            is ItineraryDateHeader ->
                headerView.setupViewAsItineraryDate(
                    headerInfo.day,
                    headerInfo.month,
                    headerInfo.itinerary.origin,
                    headerInfo.itinerary.destination,
                    headerInfo.itineraryDate.departure,
                    headerInfo.itineraryDate.arrival,
                    isRoundTrip,
                    headerInfo.via,
                    headerInfo.accessibilityDate
                )
            is ZoneHeader ->
                headerView.setupViewAsZone(
                    headerInfo.zone,
                    headerInfo.productName,
                    headerInfo.availabilityDate.departure,
                    headerInfo.availabilityDate.arrival,
                    headerInfo.accessibilityDate
                )
            is CatalogDateHeader ->
                headerView.setupViewAsCatalogueDate(
                    headerInfo.itinerary.origin,
                    headerInfo.itinerary.destination,
                    headerInfo.itineraryDate.departure,
                    headerInfo.itineraryDate.arrival,
                    headerInfo.via,
                    headerInfo.accessibilityDate
                )
            is OneDateHeader -> {
                headerView.setupViewAsOneDate(
                    headerInfo.day,
                    headerInfo.month,
                    headerInfo.itinerary.origin,
                    headerInfo.itinerary.destination,
                    headerInfo.via,
                    headerInfo.accessibilityDate
                )
            }
            is OneDateZoneHeader -> {
                headerView.setupViewAsOneDayZone(headerInfo.zone, headerInfo.productName, headerInfo.day, headerInfo.month, headerInfo.accessibilityDate)
            }
        }
    }
}
