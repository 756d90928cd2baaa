package com.quavinia.fusion.feature.travels.favorite.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.quavinia.android.common.utils.TransportModeFilterHelper
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.Journey
import com.quavinia.fusion.api.model.JourneyLogType
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.common.util.TransportUtils
import com.quavinia.fusion.databinding.FragmentAddFavoriteBinding
import com.quavinia.fusion.feature.autocompletion.AutocompleteFragmentTransition
import com.quavinia.fusion.feature.itinerarysearch.bo.SearchType
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService
import com.quavinia.fusion.feature.travels.favorite.business.ItineraryDataHabitsBusinessService
import com.quavinia.fusion.feature.travels.favorite.exception.FavoriteApiException
import com.quavinia.fusion.feature.travels.favorite.exception.JourneyAlreadySaveException
import com.quavinia.fusion.feature.travels.favorite.exception.MaxJourneyReachedException
import com.quavinia.fusion.feature.travels.favorite.service.SaveRecentSearchService
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteFormViewModel

import java.util.HashMap
import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class ManageFavoriteTravelFragment : Fragment(), View.OnClickListener, TransportModeFilterHelper.Listener,
    FavoriteFormViewModel.Listener {
    private var cardId: Long = 0
    private lateinit var dataBinding: FragmentAddFavoriteBinding
    private lateinit var fragmentTransition: AutocompleteFragmentTransition
    private lateinit var formViewModel: FavoriteFormViewModel
    private lateinit var manageFavoriteTravelViewModel: ManageFavoriteTravelViewModel
    val favoriteBusinessService = FavoriteBusinessService()
    var callbacks: Callbacks? = null

    private fun isTransportModesChanged(filters: Map<TransportType, Boolean>): Boolean {
        // Only keys already in the form are checked; a key absent from filters reads as null and
        // counts as a change.
        formViewModel.transportModes.forEach { (transportType, enable) ->
            if (filters[transportType] != enable)
                return true
        }
        return false
    }

    private fun readFiltersFromBundle(savedInstanceState: Bundle): Map<TransportType, Boolean> {
        return savedInstanceState.getSerializable(KEY_FILTERS) as Map<TransportType, Boolean>
    }

    private fun saveItineraryInBackground(
        origin: AutocompleteProposal?,
        destination: AutocompleteProposal?
    ) {
        // Runs the database write off the main thread so that validate does not wait for it.
        AsyncTask.execute {
            saveItineraryToDb(origin, destination)
        }
    }

    private fun showTransportModeFilterDialog() {
        AnalyticsTracker.trackPage(
            ScreenName.Parametrage_Filtres_Favoris,
            null, MaasAnalyticsTrackerHelper.getDefaultUserDimension(requireContext())
        )

        val transportModeFilterHelper = TransportModeFilterHelper(this)
        transportModeFilterHelper.showPopupDialog(
            context, getString(R.string.Research_Itinerary_Filter_Dialog_Title),
            TransportUtils.getTransportModeFilter(formViewModel.transportModes),
            TransportUtils.getTransportModeWording(context, formViewModel.transportModes)
        )
    }

    private fun validate() {
        if (formViewModel.validate(context) && callbacks != null) {

            val origin = formViewModel.origin.get()
            val destination = formViewModel.destination.get()

            SaveRecentSearchService.startSaveOD(
                MainApplication.instance,
                origin,
                destination
            )


            val journey = Journey()
            journey.origin = origin
            journey.destination = destination
            journey.filteredTransportTypes = TransportUtils.getTransportModeInclusionList(formViewModel.transportModes)

            // A positive id means an existing card is edited; new fragments, and journeys with no
            // matching card, get 0 or -1 and take the add path.
            if (cardId > 0) {
                // A false result is treated as the journey already being registered, so nothing is
                // saved to the history.
                if (favoriteBusinessService.updateFavoriteCard(journey, cardId)) {
                    callbacks?.onFrequentTravelSaved(journey)
                    saveItineraryInBackground(origin, destination)
                } else {
                    Toast.makeText(
                        context,
                        R.string.Journey_Already_Registered,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // whenStarted suspends the block while the fragment is below STARTED, so the
                // dialog is never shown on a stopped fragment.
                lifecycleScope.launchSafely {
                    whenStarted {
                        val dialog = ProgressDialogFragment.newInstance()
                        dialog.show(parentFragmentManager, "AddFavoriteToCards")

                        try {
                            // The add call runs off the main thread; the exceptions below are
                            // shown to the user as toasts.
                            withContext(Dispatchers.IO) {
                                favoriteBusinessService.addFavoriteToCards(journey)
                            }
                            manageFavoriteTravelViewModel.fetchSurveyIsEnabled()
                            // The add path reports null, while the update path passes the edited
                            // journey.
                            callbacks?.onFrequentTravelSaved(null)
                            saveItineraryInBackground(origin, destination)
                        } catch (exception: MaxJourneyReachedException) {
                            Toast.makeText(context, R.string.ERR_MAX_JOURNEY_REACHED, Toast.LENGTH_LONG).show()
                        } catch (exception: JourneyAlreadySaveException) {
                            Toast.makeText(context, R.string.Journey_Already_Registered, Toast.LENGTH_LONG).show()
                        } catch (exception: FavoriteApiException) {
                            Toast.makeText(context, R.string.Common_Error_Generic_Tech, Toast.LENGTH_LONG).show()
                        }
                        // Reached after success and after any of the three handled exceptions.
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinding.setModel(formViewModel)
        dataBinding.setOnFabClicked(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            // Cancelled or failed picks leave the current origin and destination untouched.
            return
        }

        if (data == null) {
            Timber.i("onActivityResult, Intent data null")
            return
        }

        val extras = data.extras
        // A result without a proposal is ignored, as is any request code other than the two below.
        val proposal = extras?.getParcelable<AutocompleteProposal>("EXTRA_AUTOCOMPLETE_PROPOSAL")
                ?: return

        when (requestCode) {
            REQUEST_CODE_ORIGIN -> {
                formViewModel.origin.set(proposal)
            }
            REQUEST_CODE_DESTINATION -> {
                formViewModel.destination.set(proposal)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement Callbacks, otherwise this cast throws a ClassCastException.
        callbacks = context as Callbacks
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.Transport_Mode_Filter_Button -> showTransportModeFilterDialog()
            R.id.fab_add -> validate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        fragmentTransition = AutocompleteFragmentTransition(this)
        formViewModel = FavoriteFormViewModel(this)
        manageFavoriteTravelViewModel = ViewModelFactory.obtainViewModel(ManageFavoriteTravelViewModel::class.java, this)

        if (savedInstanceState != null) {
            formViewModel.origin.set(savedInstanceState.getParcelable(KEY_ORIGIN))
            formViewModel.destination.set(savedInstanceState.getParcelable(KEY_DESTINATION))
            cardId = savedInstanceState.getLong(KEY_CARD_ID)
            // Cleared first so that only the restored modes remain, not entries put there by the
            // view model.
            formViewModel.transportModes.clear()
            formViewModel.transportModes.putAll(readFiltersFromBundle(savedInstanceState))
        } else {
            val journey = arguments?.getParcelable<Journey>(ARG_JOURNEY_TO_EDIT)

            val initialFilters = TransportUtils.getDefaultFilters()
            if (journey != null) {
                // A journey with no stored card gets -1, which validate treats as a new favorite.
                cardId = favoriteBusinessService.getFavoriteCardId(journey) ?: -1
                formViewModel.origin.set(journey.origin)
                formViewModel.destination.set(journey.destination)

                // Keeps every default key, sorted by TransportType, and enables only the types the
                // journey includes; with a null list every mode is off.
                val sortedMap = TreeMap(initialFilters)
                val transportTypes = journey.filteredTransportTypes
                sortedMap.entries.forEach {
                    it.setValue(transportTypes != null && transportTypes.contains(it.key))
                }
                formViewModel.transportModes.putAll(sortedMap)
            } else {
                formViewModel.transportModes.putAll(initialFilters)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_favorite, container, false)

        return dataBinding.root
    }

    override fun onDetach() {
        super.onDetach()

        callbacks = null
    }

    override fun onFiltersModeSet(filters: Map<String, Boolean>) {
        val transportModes = TransportUtils.getTransportTypesFromFilter(filters)
        // An unchanged selection is neither tracked nor written back to the form.
        if(isTransportModesChanged(transportModes)) {
            ItineraryAnalyticsTracker.trackFavoriteFiltersModified()
            formViewModel.transportModes.clear()
            formViewModel.transportModes.putAll(transportModes)
        }

    }

    override fun onPressDestination(originator: View) {
        val destination = formViewModel.destination.get()
        val origin = formViewModel.origin.get()
        fragmentTransition.startAutocomplete(
            destination?.label, origin?.label, originator, SearchType.ARRIVAL,
            REQUEST_CODE_DESTINATION
        )
    }

    override fun onPressOrigin(view: View) {
        val origin = formViewModel.origin.get()
        // No second label is passed, unlike the destination search, which gets the origin label
        // too.
        fragmentTransition.startAutocomplete(origin?.label, null, view, SearchType.DEPARTURE, REQUEST_CODE_ORIGIN)
    }

    override fun onPressTransportModeFilters(originator: View) {
        showTransportModeFilterDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_ORIGIN, formViewModel.origin.get())
        outState.putParcelable(KEY_DESTINATION, formViewModel.destination.get())
        // Copied into a HashMap so the stored value is Serializable; readFiltersFromBundle casts
        // it back to a map.
        outState.putSerializable(KEY_FILTERS, HashMap(formViewModel.transportModes))
        // Kept so that after recreation validate still updates the same card instead of adding a
        // new one.
        outState.putLong(KEY_CARD_ID, cardId)
    }

    interface Callbacks {
        fun onFrequentTravelSaved(journey: Journey?)
    }

    companion object {

        /**
         * These codes tell onActivityResult which field the returned proposal fills.
         */
        const val REQUEST_CODE_ORIGIN = 1
        const val REQUEST_CODE_DESTINATION = 2

        private const val ARG_JOURNEY_TO_EDIT = "ARG_JOURNEY_TO_EDIT"
        private const val KEY_ORIGIN = "origin"
        private const val KEY_DESTINATION = "destination"
        private const val KEY_FILTERS = "filters"
        private const val KEY_CARD_ID = "card_id"

        fun newInstance(journey: Journey?): ManageFavoriteTravelFragment {

            val args = Bundle()

            args.putParcelable(ARG_JOURNEY_TO_EDIT, journey)

            val fragment = ManageFavoriteTravelFragment()
            fragment.arguments = args
            return fragment
        }

        private fun saveItineraryToDb(
            origin: AutocompleteProposal?,
            destination: AutocompleteProposal?
        ) {
            val helper = ItineraryDataHabitsBusinessService()
            // Both ends must be non-null here, otherwise the !! throws on the background thread.
            helper.addUserItineraryToDB(origin!!, destination!!, JourneyLogType.SAVED_JOURNEY)
        }
    }
}
