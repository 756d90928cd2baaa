package com.quavinia.fusion.feature.autocomplete_refonte.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.extension.toSearchType
import com.quavinia.fusion.common.extension.toVisibility
import com.quavinia.fusion.designsystemlib.view.AutoCompleteEditText
import com.quavinia.fusion.designsystemlib.view.ODComponentEditable
import com.quavinia.fusion.feature.autocomplete_refonte.model.DateVisibilityInfo
import com.quavinia.fusion.feature.autocomplete_refonte.model.OdDate
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteFormFragmentBuilder
import com.quavinia.fusion.feature.autocomplete_refonte.viewmodel.AutoCompleteConstants
import com.quavinia.fusion.feature.autocomplete_refonte.viewmodel.AutocompleteFormViewModel
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModel
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModelFactory
import com.quavinia.fusion.feature.itinerary.ui.options.exclusion.ExclusionMode
import com.quavinia.fusion.feature.itinerary.ui.options.exclusion.ItineraryExclusionBottomSheetFragment
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository

/**
 * Origin and destination form with optional date, options, transport-mode tabs and train-number
 * button. Its visibility starts from the fragment arguments and changes while the user types or
 * switches tabs.
 */
class AutocompleteFormFragment : Fragment(), TransportModeFragment.Callback, ODComponentEditable.ODEditableListener {
    interface Callback {
        fun onUserTyping(type: SearchType, query: String, queryToExclude: String, shouldSuggestPosition: Boolean)
        fun onUserFillsForm(origin: AutocompleteProposal, destination: AutocompleteProposal)
        fun onUserWantsToSelectFirstResultFor(label: String?)
        fun onTabClicked(transportMode: TransportMode) = Unit
        fun onSearchByTrainNumberButtonClicked()
    }

    private val viewModel: AutocompleteFormViewModel by viewModels()
    private lateinit var itinerarySearchOptionsViewModel: ItinerarySearchOptionsViewModel
    private lateinit var odcomponentEditable: ODComponentEditable
    private lateinit var itinerarySearchHeaderFilterLine: TextView
    private lateinit var itinerarySearchHeaderFilterTransport: TextView
    private lateinit var itinerarySearchHeaderFilterStation: TextView
    private lateinit var buttonSearchNumberTrain: Button
    private lateinit var itinerarySearchHeaderOptionsLayout: HorizontalScrollView
    private lateinit var fragmentContainerTransportMode: FragmentContainerView
    private var transportModeFragment: TransportModeFragment? = null
    internal var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_autocomplete_form, container, false)

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        odcomponentEditable = rootView.findViewById(R.id.odcomponent_editable)
        itinerarySearchHeaderFilterLine = rootView.findViewById(R.id.itinerary_search_header_filter_line)
        itinerarySearchHeaderFilterTransport = rootView.findViewById(R.id.itinerary_search_header_filter_transport)
        itinerarySearchHeaderFilterStation = rootView.findViewById(R.id.itinerary_search_header_filter_station)
        buttonSearchNumberTrain = rootView.findViewById(R.id.button_search_number_train)
        itinerarySearchHeaderOptionsLayout = rootView.findViewById(R.id.itinerary_search_header_options_layout)
        fragmentContainerTransportMode = rootView.findViewById(R.id.fragment_container_transport_mode)
        // Annule les touchEvent de ce layout
        rootView.setOnTouchListener { _: View, _: MotionEvent -> true }

        odcomponentEditable.listener = this

        setEditTextDescriptions()

        itinerarySearchHeaderFilterLine.safeClickListener {
            showExclusionSheet(ExclusionMode.LINE_EXCLUSIONS)
        }
        itinerarySearchHeaderFilterTransport.safeClickListener {
            showExclusionSheet(ExclusionMode.TRANSPORT_MODE_FILTER)
        }
        itinerarySearchHeaderFilterStation.safeClickListener {
            showExclusionSheet(ExclusionMode.STATION_EXCLUSIONS)
        }
        buttonSearchNumberTrain.safeClickListener {
            callback?.onSearchByTrainNumberButtonClicked()
        }
    }

    /**
     * Gives each clear button its own accessibility label so the two fields can be told apart.
     */
    private fun setEditTextDescriptions() {
        val originAutoCompleteEditText = odcomponentEditable.findViewById<AutoCompleteEditText>(R.id.edit_origin)
        originAutoCompleteEditText.setContentDescriptionForDeleteImageView(
            getString(R.string.Accessibility_clear_origin_field)
        )
        val destinationAutoCompleteEditText = odcomponentEditable.findViewById<AutoCompleteEditText>(R.id.edit_destination)
        destinationAutoCompleteEditText.setContentDescriptionForDeleteImageView(
            getString(R.string.Accessibility_clear_destination_field)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement Callback.
        callback = context as Callback
        val factory = ItinerarySearchOptionsViewModelFactory(
            requireActivity(),
            FilterExclusionsRepository()
        )
        // Activity-scoped, so the exclusion filters are shared with other screens of the same
        // activity. The factory is only used if no instance exists yet.
        itinerarySearchOptionsViewModel = ViewModelProvider(requireActivity(), factory).get(ItinerarySearchOptionsViewModel::class.java)
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments seed the view model only on first creation. After recreation the view model
        // keeps its own state, so the user's edits are not overwritten by the initial values.
        if (savedInstanceState == null) {
            with(viewModel) {
                setOrigin(readOrigin())
                setDestination(readDestination())
                setOdDate(readOdDate())
                // Visibility is applied before the selected mode is set. The mode observer only
                // runs once the tab fragment is ready and can then override date and options.
                applyVisibilityArguments()
                setSelectedTransportMode(readSelectedTransportMode())
            }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and bound again when the
     * view is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.autocomplete_header)
        bindObservers(requireContext())
    }

    override fun onDestroyView() {
        // Listeners are cleared here because the fragment instance can outlive its view.
        requireView().setOnTouchListener(null)
        odcomponentEditable.listener = null
        buttonSearchNumberTrain.setOnClickListener(null)
        itinerarySearchHeaderFilterLine.setOnClickListener(null)
        itinerarySearchHeaderFilterTransport.setOnClickListener(null)
        itinerarySearchHeaderFilterStation.setOnClickListener(null)
        transportModeFragment = null
        super.onDestroyView()
    }

    private fun bindObservers(context: Context) {
        viewModel.contentDescriptionLabelLiveData(context).observe(viewLifecycleOwner) {
            requireView().contentDescription = it
        }
        handleProposalsObserver()
        viewModel.isDateVisibleLiveData().observe(viewLifecycleOwner) {
            val activity = activity
            val containerId = readDateContainerId()
            if (activity != null && containerId != null) {
                // The date container lives in the activity layout, not in this fragment. Without a
                // container id in the arguments, nothing is changed.
                activity.findViewById<View>(containerId)?.visibility = it.toVisibility()
            }
        }
        viewModel.isOptionsVisibleLiveData().observe(viewLifecycleOwner) {
            itinerarySearchHeaderOptionsLayout.visibility = it.toVisibility()
        }
        bindTransportModeTabs()
        viewModel.isSearchByTrainNumberVisibleLiveData().observe(viewLifecycleOwner) {
            buttonSearchNumberTrain.visibility = it.toVisibility()
        }
        with(itinerarySearchOptionsViewModel) {
            lineExclusionVisibilityLiveData().observe(viewLifecycleOwner) { visibility ->
                itinerarySearchHeaderFilterLine.visibility = visibility
            }
            appliedLineExclusionsLiveData().observe(viewLifecycleOwner) { results ->
                itinerarySearchHeaderFilterLine.isSelected = results.isNotEmpty()
            }
            transportModeVisibilityLiveData().observe(viewLifecycleOwner) { visibility ->
                itinerarySearchHeaderFilterTransport.visibility = visibility
            }
            transportModeFiltersLiveData().observe(viewLifecycleOwner) { results ->
                itinerarySearchHeaderFilterTransport.isSelected = results.isNotEmpty()
            }
            stationExclusionVisibilityLiveData().observe(viewLifecycleOwner) { visibility ->
                itinerarySearchHeaderFilterStation.visibility = visibility
            }
            hasStationExclusionsLiveData().observe(viewLifecycleOwner) { hasStationExclusions ->
                itinerarySearchHeaderFilterStation.isSelected = hasStationExclusions
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. The sheet is shown by the activity's fragment
     * manager, not the child manager, so it is not tied to this fragment's view.
     */
    private fun showExclusionSheet(exclusionMode: ExclusionMode) =
        activity?.supportFragmentManager?.let {
            val exclusionSheet = ItineraryExclusionBottomSheetFragment.newInstance(exclusionMode)
            exclusionSheet.show(it, "ItineraryExclusionBottomSheetFragment")
        }

    private fun bindTransportModeTabs() = viewModel.isTransportModeTabsVisibleLiveData().observe(viewLifecycleOwner) {
        frameContainerVisibility(it)
    }

    // Shows or hides the transport mode tabs, adding or removing their child fragment
    private fun frameContainerVisibility(isVisible: Boolean) {
        fragmentContainerTransportMode.visibility = isVisible.toVisibility()
        // Hiding the tabs removes the child fragment and drops the reference. The next show builds
        // a new one from the mode currently held by the view model.
        if (!isVisible) {
            transportModeFragment?.let { fragment ->
                childFragmentManager.commitNow {
                    remove(fragment)
                }
                transportModeFragment = null
            }
            return
        }
        if (transportModeFragment == null) {
            // The tab fragment starts on the mode held by the view model when it is created.
            transportModeFragment = TransportModeFragment.newInstance(viewModel.selectedTransportModeValue()).also { fragment ->
                childFragmentManager.commitNow {
                    replace(R.id.fragment_container_transport_mode, fragment, "TransportModeFragment")
                }
                // The selected-mode observer is only registered once the tab fragment is ready.
                // Each emission reselects the tab and then lets that tab decide whether the date
                // and options are shown.
                fragment.doOnReady {
                    viewModel.selectedTransportModeLiveData().observe(fragment) { tag ->
                        fragment.selectTransportMode(tag)
                        syncVisibilityWithTransportMode()
                    }
                }
            }
        }
    }

    private fun handleProposalsObserver() =
        viewModel.odProposalsLiveData().observe(viewLifecycleOwner) { proposals ->
            refreshEditableLabels()
            focusEmptyField()
            val origin = proposals.originProposal
            val destination = proposals.destinationProposal
            // The host is only notified once both origin and destination are set. Every later
            // change to either one notifies it again.
            if (origin != null && destination != null) {
                callback?.onUserFillsForm(origin, destination)
            }
        }

    private fun refreshEditableLabels() {
        odcomponentEditable.refresh(
            SpannableString.valueOf(viewModel.getSmartLabelForOrigin(context)),
            SpannableString.valueOf(viewModel.getSmartLabelForDestination(context)),
            viewModel.getOriginFull(),
            viewModel.getDestinationFull(),
            false
        )
    }

    /**
     * Does nothing while no tab fragment exists.
     */
    private fun syncVisibilityWithTransportMode() =
        transportModeFragment?.let {
            viewModel.setDateVisible(it.shouldShowDateForSelectedTab())
            viewModel.setOptionsVisible(it.shouldShowOptionsForSelectedTab())
        }

    override fun onDoneButtonClickedOnKeyboard(query: String) {
        callback?.onUserWantsToSelectFirstResultFor(query)
    }

    fun onNewProposal(proposal: AutocompleteProposal, searchType: SearchType) {
        // Any search type other than DEPARTURE sets the destination.
        if (searchType == SearchType.DEPARTURE) {
            viewModel.setOrigin(proposal)
        } else {
            viewModel.setDestination(proposal)
        }
    }

    // Give focus to the field that is still empty
    private fun focusEmptyField() {
        // If both fields are filled, focus is left where it is.
        with(viewModel) {
            if (isOriginFilled() && !isDestinationFilled()) {
                odcomponentEditable.giveFocusToDestination()
            } else if (!isOriginFilled()) {
                odcomponentEditable.giveFocusToOrigin()
            }
        }
    }

    override fun onSwap() {
        viewModel.swapODValues()
    }

    fun setOdDate(value: OdDate) {
        viewModel.setOdDate(value)
    }

    fun closeEditMode() {
        with(odcomponentEditable) {
            setOriginValue(viewModel.getSmartLabelForOrigin(activity))
            setDestinationValue(viewModel.getSmartLabelForDestination(activity))
            enableShowcaseMode()
        }
        // Restores the visibility requested by the arguments, which resetVisibility turned off
        // when typing began.
        applyVisibilityArguments()
    }

    override fun onStartAutocompletion(
        fieldType: ODComponentEditable.FieldType,
        query: String,
        queryToExclude: String,
        shouldSuggestPosition: Boolean
    ) {
        // Typing hides the date, options and tabs. Hiding the tabs removes their fragment, so
        // duration updates arriving while typing are dropped.
        resetVisibility()
        callback?.onUserTyping(fieldType.toSearchType(), query, queryToExclude, shouldSuggestPosition)
    }

    private fun resetVisibility() {
        with(viewModel) {
            setDateVisible(false)
            setOptionsVisible(false)
            setTransportModeTabsVisible(false)
        }
    }

    override fun onTabSelected(transportMode: TransportMode) {
        viewModel.setSelectedTransportMode(transportMode)
        callback?.onTabClicked(transportMode)
    }

    private fun applyVisibilityArguments() = with(viewModel) {
        val isTransportModeTabsVisible = readTransportModeTabsVisible()
        setTransportModeTabsVisible(isTransportModeTabsVisible)
        // When the tabs are visible, date and options visibility come from the selected tab
        // through syncVisibilityWithTransportMode, so the arguments are only applied when the tabs
        // are hidden.
        if (!isTransportModeTabsVisible) {
            setDateVisible(readDateVisible())
            setOptionsVisible(readOptionsVisible())
        }
        setSearchByTrainNumberVisible(readSearchByTrainNumberVisible())
    }

    /**
     * Returns null and does nothing while the tab fragment is absent, for example while the tabs
     * are hidden during typing.
     */
    fun setVTCDuration(duration: Int) =
        transportModeFragment?.doOnReady { it.setVTCDuration(duration) }

    fun setTransportsDuration(duration: Int) =
        transportModeFragment?.doOnReady { it.setTransportsDuration(duration) }

    fun setCarDuration(duration: Int) =
        transportModeFragment?.doOnReady { it.setCarDuration(duration) }

    fun setCabDuration(duration: Int) =
        transportModeFragment?.doOnReady { it.setCabDuration(duration) }

    fun setBikeDuration(duration: Int) =
        transportModeFragment?.doOnReady { it.setBikeDuration(duration) }

    private fun readDestination() = arguments?.getParcelable<AutocompleteProposal>("ARG_DESTINATION")

    /**
     * A missing date argument falls back to the default date.
     */
    private fun readOdDate() = arguments?.getParcelable<OdDate>("ARG_OD_DATE") ?: AutoCompleteConstants.DEFAULT_VALUE_OD_DATE

    private fun readOrigin() = arguments?.getParcelable<AutocompleteProposal>("ARG_ORIGIN")

    /**
     * Falls back to the default visibility when the argument is absent.
     */
    private fun readDateVisible() = arguments?.getParcelable<DateVisibilityInfo>("ARG_DATE_VISIBILITY_INFO")?.visible
        ?: AutoCompleteConstants.DEFAULT_VALUE_DATE_VISIBILITY.visible

    private fun readDateContainerId() = arguments?.getParcelable<DateVisibilityInfo>("ARG_DATE_VISIBILITY_INFO")?.containerId

    /**
     * A missing bundle or key gives false.
     */
    private fun readOptionsVisible() = arguments?.getBoolean("ARG_OPTIONS_VISIBLE", false) ?: false

    private fun readTransportModeTabsVisible(): Boolean = arguments?.getBoolean("ARG_TRANSPORT_MODE_TABS_VISIBLE", false) ?: false

    /**
     * Falls back to the default mode when the argument is absent or not a TransportMode.
     */
    private fun readSelectedTransportMode() = arguments?.getSerializable("ARG_SELECTED_TRANSPORT_MODE") as? TransportMode
        ?: AutoCompleteConstants.DEFAULT_VALUE_SELECTED_TRANSPORT_MODE

    private fun readSearchByTrainNumberVisible() = arguments?.getBoolean("ARG_SEARCH_BY_TRAIN_NUMBER_VISIBLE", false) ?: false

    companion object {

        const val TAG = "AutocompleteFormFragment"

        /**
         * The keys written here must match the ones read by the read* functions.
         */
        @JvmStatic
        fun newInstance(builder: AutocompleteFormFragmentBuilder): AutocompleteFormFragment = AutocompleteFormFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARG_ORIGIN", builder.origin)
                putParcelable("ARG_DESTINATION", builder.destination)
                putParcelable("ARG_OD_DATE", builder.odDate)
                putParcelable("ARG_DATE_VISIBILITY_INFO", builder.dateVisibilityInfo)
                putBoolean("ARG_OPTIONS_VISIBLE", builder.isOptionsVisible)
                putBoolean("ARG_TRANSPORT_MODE_TABS_VISIBLE", builder.isTransportModeTabsVisible)
                putSerializable("ARG_SELECTED_TRANSPORT_MODE", builder.selectedTransportMode)
                putBoolean("ARG_SEARCH_BY_TRAIN_NUMBER_VISIBLE", builder.isSearchByTrainNumberVisible)
            }
        }
    }
}
