package com.quavinia.fusion.feature.itinerary.ui.options.exclusion

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.ui.component.decoration.SimpleDividerItemDecoration
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.LineExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.StationExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.TransportExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.Type
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsHelper
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModel
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModelFactory
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository

/**
 * A bottom sheet to display and select exclusions ie:
 *  - transport modes,
 *  - lines,
 *  - and train / urban stations [StationExclusion]
 */
class ItineraryExclusionBottomSheetFragment : TrackedBottomSheetDialogFragment() {

    /**
     * Lazy because exclusionMode is only set in onCreate; reading the screen name before then
     * would hit an uninitialised lateinit.
     */
    private val screenNameByMode: ScreenName by lazy {
        when (exclusionMode) {
            ExclusionMode.TRANSPORT_MODE_FILTER -> ScreenName.Favorites_Itineraries_Transport_Mode_Filter
            ExclusionMode.LINE_EXCLUSIONS -> ScreenName.OD_FILTER_LINE
            ExclusionMode.STATION_EXCLUSIONS -> ScreenName.OD_FILTER_STATIONS
        }
    }
    override val screenName: ScreenName
        get() = screenNameByMode


    private lateinit var itineraryTitleTextView: TextView
    private lateinit var itinerarySubtitleTextView: TextView
    private lateinit var itineraryExclusionsRecyclerView: RecyclerView
    private lateinit var itineraryExclusionsAdapter: ItineraryExclusionsAdapter

    private lateinit var exclusionMode: ExclusionMode
    private lateinit var viewModel: ItinerarySearchOptionsViewModel

    companion object {
        const val TAG = "ItineraryExclusionBottomSheetFragment"

        @JvmStatic
        fun newInstance(exclusionMode: ExclusionMode) =
            ItineraryExclusionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCreate.
                    putSerializable("ItineraryExclusionMode", exclusionMode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-ExclusionMode argument falls back to the transport mode filter instead
        // of failing.
        exclusionMode = arguments?.getSerializable("ItineraryExclusionMode") as? ExclusionMode ?: ExclusionMode.TRANSPORT_MODE_FILTER

        activity?.let {
            val repository = FilterExclusionsRepository()
            val factory = ItinerarySearchOptionsViewModelFactory(it, repository)
            // The ViewModel is scoped to the activity, so saved filters reach the same instance
            // the search options screen uses.
            viewModel = ViewModelProvider(it, factory).get(ItinerarySearchOptionsViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_itinerary_exclusion_bottom_sheet, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog?)?.let {
            it.hideDefaultWhiteBackground()
            it.forceBottomSheetToExpand()
        }

        bindViews(view)
        initRecyclerView()

        when (exclusionMode) {
            ExclusionMode.TRANSPORT_MODE_FILTER -> {
                itineraryTitleTextView.setText(R.string.Itinerary_Filter_Transport)
                itinerarySubtitleTextView.setText(R.string.Itinerary_Filter_Choose_Transport)

                // The ViewModel's computed list only fills the adapter; the user's edits live in
                // the adapter until saved.
                viewModel.computeTransportModeFilters().observeOnce(viewLifecycleOwner) { updateTransportModeFilters(it)}
            }
            ExclusionMode.LINE_EXCLUSIONS -> {
                itineraryTitleTextView.setText(R.string.Itinerary_Filter_Line)
                itinerarySubtitleTextView.setText(R.string.Itinerary_Filter_Choose_Line)

                viewModel.computeLineExclusions().observeOnce(viewLifecycleOwner) { updateLineExclusions(it) }
            }
            ExclusionMode.STATION_EXCLUSIONS -> {
                itineraryTitleTextView.setText(R.string.Itinerary_Filter_Urban_Station)
                itinerarySubtitleTextView.setText(R.string.Itinerary_Filter_Choose_Connection)

                viewModel.computeStationExclusions().observeOnce(viewLifecycleOwner) { updateStationExclusions(it) }
            }
        }
    }

    private fun initRecyclerView() {
        val dividerItemDecoration = SimpleDividerItemDecoration(context).apply {
            setMarginLeft(resources.getDimensionPixelSize(R.dimen.spacing_default))
            setMarginRight(resources.getDimensionPixelSize(R.dimen.spacing_default))
        }

        itineraryExclusionsAdapter = ItineraryExclusionsAdapter(context)
        itineraryExclusionsRecyclerView.layoutManager = LinearLayoutManager(itineraryExclusionsRecyclerView.context)
        itineraryExclusionsRecyclerView.setHasFixedSize(false)
        itineraryExclusionsRecyclerView.addItemDecoration(dividerItemDecoration)
        itineraryExclusionsRecyclerView.adapter = itineraryExclusionsAdapter
    }

    private fun updateLineExclusions(values: List<ExclusionFilterItem>) {
        itineraryExclusionsAdapter.setData(values)
    }

    private fun updateStationExclusions(values: List<ExclusionFilterItem>) {
        itineraryExclusionsAdapter.setData(values)
    }

    private fun updateTransportModeFilters(values: List<ExclusionFilterItem>) {
        itineraryExclusionsAdapter.setData(values)
    }

    private fun onFilterSaved() {
        // The saved state is read back from the adapter, so any toggles or reset made in the sheet
        // are what get saved.
        val itemCount = itineraryExclusionsAdapter.itemCount
        val transportTypesList = ArrayList<TransportType>()
        val lineExclusionList = ArrayList<Parcelable>()
        val urbanStationExclusionList = ArrayList<Parcelable?>()
        var trainStationExclusion:StationExclusion? = null

        for (i in 0 until itemCount) {
            val item = itineraryExclusionsAdapter.getItem(i)

            when (item.type) {
                Type.TRANSPORT_EXCLUSION -> {
                    // Each cast relies on item.type matching the item's class; a mismatch throws
                    // ClassCastException here.
                    item as TransportExclusionFilterItem

                    // Transport items are collected when they are NOT excluded, the reverse of
                    // lines and stations, so this list holds the modes the user keeps.
                    if (!item.isExcluded) {
                        transportTypesList.add(item.transportType)
                    }
                }
                Type.LINE_EXCLUSION -> {
                    item as LineExclusionFilterItem

                    if (item.isExcluded) {
                        lineExclusionList.add(item.lineExclusion)
                    }
                }
                Type.TRAIN_STATION_EXCLUSION -> {
                    item as StationExclusionFilterItem
                    if (item.isExcluded) {
                        // Only one train station exclusion is kept: if several items are excluded,
                        // the last one in adapter order wins.
                        trainStationExclusion = item.stationExclusion
                    }
                }
                Type.URBAN_STATION_EXCLUSION -> {
                    item as StationExclusionFilterItem
                    if (item.isExcluded) {
                        urbanStationExclusionList.add(item.stationExclusion)
                    }
                }
                else -> {

                }
            }
        }

        // Only the lists for the current mode go into the bundle; the others are built but
        // dropped.
        val bundle = Bundle()

        when (exclusionMode) {
            ExclusionMode.TRANSPORT_MODE_FILTER -> {
                bundle.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", transportTypesList)
            }
            ExclusionMode.LINE_EXCLUSIONS -> {
                bundle.putParcelableArrayList("EXTRA_APPLIED_LINE_EXCLUSIONS", lineExclusionList)
            }
            ExclusionMode.STATION_EXCLUSIONS -> {
                // Stays null when no train station is excluded, which stores a null value under
                // this key.
                bundle.putParcelable("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", trainStationExclusion)
                bundle.putParcelableArrayList("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", urbanStationExclusionList)
            }
        }

        // The bundle must be pushed into the ViewModel before onFilterSaved so the save sees the
        // new selection.
        ItinerarySearchOptionsHelper.uiBundleToViewModelData(bundle, viewModel)
        viewModel.onFilterSaved()
    }

    private fun getAnalyticsLabel(): String = when (exclusionMode) {
        ExclusionMode.TRANSPORT_MODE_FILTER -> Label.EVENT_LABEL_FITLER_TRANSPORT_MODES.label
        ExclusionMode.LINE_EXCLUSIONS -> Label.EVENT_LABEL_FILTER_LINE.label
        ExclusionMode.STATION_EXCLUSIONS -> Label.EVENT_LABEL_FILTER_STATIONS.label
    }

    private fun bindViews(view: View) {
        itineraryTitleTextView = view.findViewById(R.id.itinerary_exclusions_title)
        itinerarySubtitleTextView = view.findViewById(R.id.itinerary_exclusions_subtitle)
        itineraryExclusionsRecyclerView = view.findViewById(R.id.itinerary_exclusions_recycler)

        view.findViewById<View>(R.id.itinerary_exclusions_validate_button)
            .safeClickListener {
                ItineraryAnalyticsTracker.trackODFiltersApplyClickEvent(getAnalyticsLabel())
                // The sheet is dismissed before saving; the adapter field still holds the items,
                // so onFilterSaved can read them.
                dismiss()
                onFilterSaved()
            }

        view.findViewById<View>(R.id.itinerary_exclusions_reset_button)
            .safeClickListener {
                ItineraryAnalyticsTracker.trackODFiltersResetClickEvent(getAnalyticsLabel())
                // Resetting only changes the adapter's selection; nothing is saved until the
                // validate button is used.
                itineraryExclusionsAdapter.resetSelection()
            }

        view.findViewById<View>(R.id.itinerary_exclusions_close)
            .safeClickListener { dismiss() }
    }
}
