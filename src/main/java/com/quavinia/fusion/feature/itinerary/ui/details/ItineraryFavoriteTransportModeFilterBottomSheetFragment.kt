package com.quavinia.fusion.feature.itinerary.ui.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.ui.component.decoration.SimpleDividerItemDecoration
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.feature.itinerary.bo.exclusion.TransportExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel.ViewState
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel.ViewState.Error
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel.ViewState.Loading
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel.ViewState.Ready
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel.ViewState.Success
import com.quavinia.fusion.feature.itinerary.ui.options.exclusion.ItineraryExclusionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ItineraryFavoriteTransportModeFilterBottomSheetFragment : Hilt_ItineraryFavoriteTransportModeFilterBottomSheetFragment() {

    @Inject
    lateinit var analyticsTracker: ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker

    private val viewModel: ItineraryFavoriteTransportModeFilterViewModel by viewModels()
    private lateinit var itinerary: Itinerary
    private lateinit var adapter: ItineraryExclusionsAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var validateButton: Button
    private lateinit var resetButton: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * Held in memory; a fragment listener is also kept as the target fragment, which the fragment
     * manager restores when this sheet is recreated.
     */
    private var itinerarySavedListener: ItineraryFavoriteSavedListener? = null

    fun setItinerarySavedListener(listener: ItineraryFavoriteSavedListener?) {
        itinerarySavedListener = listener
        (listener as? Fragment)?.let { setTargetFragment(it, 0) }
    }

    interface ItineraryFavoriteSavedListener {
        fun onItineraryFavoriteSavedSuccessfully(idCardSaved: Long)
        fun onItineraryFavoriteSavedFailure()
    }

    private fun applyAdapterFilter() {
        // Inverts the adapter's exclusion flag into availability. For example, BUS with isExcluded
        // = true gives BUS to false, and TRAIN not excluded gives TRAIN to true.
        val transportAvailabilityMap = adapter.items
            .filterIsInstance<TransportExclusionFilterItem>()
            .associate { it.transportType to !it.isExcluded }

        viewModel.updateFilter(transportAvailabilityMap)
    }

    private fun initRecyclerView() {
        val separatorDecoration: SimpleDividerItemDecoration = SimpleDividerItemDecoration(context)
            .apply {
                setMarginLeft(resources.getDimensionPixelSize(R.dimen.spacing_default))
                setMarginRight(resources.getDimensionPixelSize(R.dimen.spacing_default))
            }

        adapter = ItineraryExclusionsAdapter(context)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(false)
        recyclerView.addItemDecoration(separatorDecoration)
        recyclerView.adapter = adapter
    }


    private fun onFilterSaved() {
        viewModel.saveFilter()
    }

    private fun expandBottomSheet() {
        val dialog = dialog
        // Only a BottomSheetDialog exposes a behavior; any other dialog keeps its default state.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.progress_bar)
        validateButton = view.findViewById(R.id.itinerary_detail_favorite_exclusions_validate_button)
        resetButton = view.findViewById(R.id.itinerary_detail_favorite_exclusions_reset_button)
        recyclerView = view.findViewById(R.id.itinerary_detail_favorite_exclusions_recycler)

        validateButton.safeClickListener {
            analyticsTracker.trackApplyFilter()
            onFilterSaved()
        }
        resetButton.safeClickListener {
            analyticsTracker.trackResetFilter()
            // Reset only marks every mode as selected in the adapter. The view model sees the
            // change through the adapter observer, and nothing is saved until validate.
            adapter.selectAll()
        }
    }

    private fun observeViewState(viewState: ViewState) {
        if (viewState is Ready) {
            progressBar.visibility = View.GONE
            // Validation stays disabled while the view model reports the current selection as
            // invalid.
            validateButton.isEnabled = viewState.isDataValid
            adapter.setData(viewState.transportType.toExclusionFilterItems())

            // Registered after setData, so it fires on the next full-change notification of the
            // adapter. It removes itself first, so only one such change per Ready state reaches
            // the view model. The finally block still applies the filter if the observer was
            // already removed.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    try {
                        adapter.unregisterAdapterDataObserver(this)
                    } catch (e: IllegalStateException) {
                        Timber.d(
                            e,
                            "unregisterAdapterDataObserver was called twice in a raw, we " +
                                    "might have a sync issue here !"
                        )
                    } finally {
                        applyAdapterFilter()
                    }
                }
            })
        } else if (viewState == Loading) {
            progressBar.visibility = View.VISIBLE
        } else if (viewState is Success) {
            progressBar.visibility = View.GONE
            // The listener is notified before dismiss, with the saved card id.
            itinerarySavedListener?.onItineraryFavoriteSavedSuccessfully(viewState.cardId)
            dismiss()
        } else if (viewState == Error) {
            progressBar.visibility = View.GONE
            // Failure also closes the sheet, after the listener is notified.
            itinerarySavedListener?.onItineraryFavoriteSavedFailure()
            dismiss()
        }
    }

    private fun Map<TransportType, Boolean>.toExclusionFilterItems(): List<TransportExclusionFilterItem> {
        // Reverse of applyAdapterFilter: a mode mapped to true (available) becomes an item with
        // isExcluded = false.
        return map { TransportExclusionFilterItem(it.key, !it.value) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance reads the itinerary written in onSaveInstanceState. A fresh one
        // needs the arguments set by newInstance, and requireNotNull throws without them.
        itinerary = when {
            savedInstanceState != null -> {
                savedInstanceState.getParcelable<Parcelable>(ARG_ITINERARY) as Itinerary
            }
            else -> {
                requireNotNull(arguments).getParcelable<Parcelable>(ARG_ITINERARY) as Itinerary
            }
        }
        // A recreated sheet gets its listener back from the restored target fragment.
        itinerarySavedListener = itinerarySavedListener ?: targetFragment as? ItineraryFavoriteSavedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_itinerary_detail_favorite_exclusion_transport_mode_bottom_sheet, container, false)

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(ARG_ITINERARY, itinerary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        initRecyclerView()
        // The itinerary is passed before observing, so the first states observed relate to it.
        viewModel.init(itinerary)
        viewModel.viewState.observe(this) { observeViewState(it) }
        activity?.let {
            val isScreenReaderOn = AccessibilityUtils.isAccessibilityEnabled(it.applicationContext)
            // With a screen reader on, the sheet opens fully expanded instead of in its default
            // state.
            if (isScreenReaderOn) {
                expandBottomSheet()
            }
        }
    }

    companion object {
        const val TAG = "ItineraryFavoriteTransportModeFilterBottomSheetFragment"
        /**
         * One key serves both the creation arguments and the saved instance state.
         */
        private const val ARG_ITINERARY = "ArgItinerary"

        @JvmStatic
        fun newInstance(
            itinerary: Itinerary,
            itinerarySavedListener: ItineraryFavoriteSavedListener?
        ) = ItineraryFavoriteTransportModeFilterBottomSheetFragment().also {
            it.setItinerarySavedListener(itinerarySavedListener)
            it.arguments = Bundle().apply {
                putParcelable(ARG_ITINERARY, itinerary)
            }
        }
    }
}
