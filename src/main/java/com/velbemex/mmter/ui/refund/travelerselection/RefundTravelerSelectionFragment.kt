package com.velbemex.mmter.ui.refund.travelerselection

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.ui.common.BaseVMFragment
import com.velbemex.mmter.ui.common.widget.RefundHeaderView
import com.velbemex.mmter.ui.refund.HeaderTravel
import com.velbemex.mmter.ui.refund.ProofErrorActivity
import com.velbemex.mmter.ui.refund.RefundResultActivity
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmStatic

/**
 * This screen selects which travelers a refund or a proof download applies to. isProofMode picks
 * the tracking, the announced title and what submitting leads to.
 */
class RefundTravelerSelectionFragment :
    BaseVMFragment<ViewModelFactory<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases>, RefundTravelerSelectionViewModel, RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases, RefundTravelerSelectionViewModel.ViewState, RefundTravelerSelectionViewModel.ViewAction>() {


    @Parcelize
    data class Input(
        val travelData: TravelData,
        val travel: MaterializedTravelEntity,
        val isProofMode: Boolean = false
    ) : Parcelable {
        companion object {
            /**
             * This returns null when the bundle has no entry under the class-name key. Callers
             * assert non-null, so the arguments must come from newInstance(input).
             */
            fun from(bundle: Bundle): Input? = bundle.getParcelable(Input.key())
            fun key(): String = Input::class.java.name
        }
    }

    private fun setupHeader(headerView: RefundHeaderView, params: HeaderTravel.HeaderTravelInfo?, isRoundTrip: Boolean) {
        // A null header hides its view. Each non-null header kind is drawn by its own setup
        // method.
        if (params == null) headerView.visibility = View.GONE
        else if (params is HeaderTravel.HeaderTravelInfo.ZoneHeader) {
            headerView.setupViewAsZone(params.zone, params.productName, params.availabilityDate.departure, params.availabilityDate.arrival, params.accessibilityDate)
        }
        else if (params is HeaderTravel.HeaderTravelInfo.ItineraryDateHeader) {
            headerView.setupViewAsItineraryDate(params.day,
                params.month, params.itinerary.origin, params.itinerary.destination, params.itineraryDate.departure, params.itineraryDate.arrival, isRoundTrip, via = params.via, accessibilityDate = params.accessibilityDate)
        }
        else if (params is HeaderTravel.HeaderTravelInfo.CatalogDateHeader) {
            headerView.setupViewAsCatalogueDate(params.itinerary.origin, params.itinerary.destination, params.itineraryDate.departure, params.itineraryDate.arrival, via = params.via, accessibilityDate = params.accessibilityDate)
        }
        else if (params is HeaderTravel.HeaderTravelInfo.OneDateHeader) {
            headerView.setupViewAsOneDate(params.day, params.month, params.itinerary.origin, params.itinerary.destination, via = params.via, accessibilityDate = params.accessibilityDate)
        }
        else if (params is HeaderTravel.HeaderTravelInfo.OneDateZoneHeader) {
            headerView.setupViewAsOneDayZone(params.zone, params.productName, params.day, params.month, params.accessibilityDate)
        }
    }

    companion object {

        /**
         * This request code matches the share chooser result in onActivityResult.
         */
        private const val PROOF_SHARE_REQUEST_CODE = 10;

        /**
         * This creates the fragment without arguments. Every Input.from(...)!! in this class
         * assumes arguments are present.
         */
        fun newInstance() = RefundTravelerSelectionFragment()

        @JvmStatic
        fun newInstance(input: Input): RefundTravelerSelectionFragment {
            val fragment = RefundTravelerSelectionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(Input.key(), input)
            }
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the share chooser closes the host activity, whatever the result code,
        // because the proof flow ends once the PDFs have been offered for sharing.
        if (requestCode == PROOF_SHARE_REQUEST_CODE) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_refund_traveler_selection, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setHomeActionContentDescription(R.string.accessible_clic_arrow)
        AccessibilityUtils.announcement(requireContext(), RefundTravelerSelectionFragment::class.java, getString(TravelerSelectionAccessibilityHelper.title(Input.from(arguments!!)!!.isProofMode)))
        // The inward header view is flagged as not outward, so the two headers can be told apart.
        requireView().findViewById<RefundHeaderView>(R.id.header_inward).isOutward = false
        if (Input.from(arguments!!)!!.isProofMode) trackingHelper.trackPageProofTravelerSelection() else trackingHelper.trackPageRefundTravelerSelection()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.passengerRecycleView)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = TravelersSelectionAdapter { item: TravelersSelectionAdapter.PassengerInfo, _ ->
            viewModel.clickedTravelers(item)

            // A null isSelected is announced as unselected.
            AccessibilityUtils.announcement(requireContext(), recyclerView.javaClass, getString(TravelerSelectionAccessibilityHelper.postSelect(item.isSelected ?: false, item.type), item.name))
        }

        recyclerView.setHasFixedSize(false)

        viewModel.error.observe(viewLifecycleOwner, Observer {
            RefundResultActivity.start(requireContext(), RefundResultActivity.Input(error = it))
        })

        viewModel.proofError.observe(viewLifecycleOwner, Observer { error ->
            ProofErrorActivity.start(requireContext(), ProofErrorActivity.Input(error = error))
        })

        viewModel.proofUris.observe(viewLifecycleOwner, Observer {
            trackingHelper.trackPageProofDownloadSuccess()
            // All proof URIs go into a single share intent typed as PDF, one stream per URI.
            val intentBuilder = ShareCompat.IntentBuilder.from(requireActivity())
            intentBuilder.setType("application/pdf")
            it.forEach {uri -> intentBuilder.addStream(uri)}
            val intent = intentBuilder.intent
            // This is started for a result so that onActivityResult runs when the chooser returns
            // and can finish the activity.
            startActivityForResult(intent, PROOF_SHARE_REQUEST_CODE)
        })

        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            if (Input.from(arguments!!)!!.isProofMode) trackingHelper.trackPageProofDownloadStart() else trackingHelper.trackTravelerSelectionValidateButton()
            viewModel.submitButtonClicked()
        }
    }

    override fun onViewActionFired(viewAction: RefundTravelerSelectionViewModel.ViewAction) {
        val input = Input.from(arguments!!)!!
        val transaction = parentFragmentManager.beginTransaction()
        // Hiding this fragment instead of replacing it keeps its view and ViewModel state. Going
        // back from the quotation shows the same selection again.
        transaction.hide(this)
        transaction.add(
            R.id.mainFragmentContainer,
            RefundQuotationFragment.newInstance(RefundQuotationFragment.Input(input.travelData, input.travel, viewAction.refundQuotation)),
            ""
        )
        // Back pops the added quotation fragment and reveals this hidden one.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onViewStateChanged(viewState: RefundTravelerSelectionViewModel.ViewState) {
        // A trip counts as round trip only when an inward header exists. Both headers get the same
        // flag.
        val isRoundTrip = (viewState.headerInward != null)

        val headerOutwardView : RefundHeaderView = requireView().findViewById<RefundHeaderView>(R.id.header_outward)
        setupHeader(headerOutwardView, viewState.headerOutward, isRoundTrip)
        val headerInwardView : RefundHeaderView = requireView().findViewById<RefundHeaderView>(R.id.header_inward)
        setupHeader(headerInwardView, viewState.headerInward, isRoundTrip)

        requireView().findViewById<Button>(R.id.submitButton).isEnabled = viewState.submitButtonEnabled
        requireView().findViewById<Button>(R.id.submitButton).setText(viewState.submitButtonText)

        requireView().findViewById<TextView>(R.id.selection_traveler_description).setText(viewState.passengerSelectionDescription)

        val passengerList = requireView().findViewById<RecyclerView>(R.id.passengerRecycleView)
        (passengerList.adapter as TravelersSelectionAdapter).submitList(viewState.passengers)
    }

    override fun provideViewModel(): RefundTravelerSelectionViewModel {
        // requireArguments throws when no arguments were set. The Params are built from the same
        // Input that the view code reads.
        val input = Input.from(requireArguments())!!
        return ViewModelProviders.of(
            this,
            viewModelFactory.set(RefundTravelerSelectionViewModel.Params(input.travelData, input.travel, input.isProofMode))
        ).get(RefundTravelerSelectionViewModel::class.java)
    }
}
