package com.velbemex.mmter.ui.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.velbemex.mmter.R
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.ui.common.BaseFragment
import com.velbemex.mmter.ui.common.tracking.CatalogPassengersFragmentTracker
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper
import com.velbemex.mmter.ui.common.utils.AnimationUtils
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class CatalogPassengersFragment : BaseFragment(), CatalogPassengerView,
    CatalogPassengersAdapter.Listener {

    @Inject
    lateinit var catalogPassengersFragmentTracker: CatalogPassengersFragmentTracker

    @Inject
    lateinit var catalogPassengersPresenter: CatalogPassengersPresenter

    private lateinit var state: State
    private lateinit var passengersListener: Listener
    private val catalogPassengersAdapter: CatalogPassengersAdapter by lazy { CatalogPassengersAdapter(context) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_passenger, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        catalogPassengersPresenter.setView(this)
        // state is lateinit and read by setupRecyclerView, so the presenter must not call
        // setupViews before this point.
        state = if (savedInstanceState == null) State(emptyList()) else State.from(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        catalogPassengersPresenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from PassengerProfileActivity, so the list is
        // rebuilt through setupViews and the returned traveler can be selected.
        catalogPassengersPresenter.onRefreshView(Input.from(requireArguments()).wishes.travelersToFill)
    }

    override fun onTravelerClicked(traveler: TravelerProfileUi) {
        createOrModifyTraveler(traveler, RequestCode.MODIFY_PASSENGER.ordinal)
    }

    override fun onAddTravelerClicked() {
        catalogPassengersPresenter.onAddCompanionTraveler()
    }

    override fun onSelectionChange(selectedPassengersCount: Int) {
        refreshValidationButton()
        refreshSubToolbar()
        // The remaining count is announced, and once everything is selected, focus moves to the
        // validate button so it is announced next.
        AccessibilityHelper.runIfAccessibilityEnabled(context) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_select_passenger_passenger_list)
            val subtoolbar = requireView().findViewById<TextView>(R.id.select_passenger_subtoolbar)
            recyclerView.announceForAccessibility(subtoolbar.text)
            if (catalogPassengersAdapter.areAllPassengerSelected()) {
                requireView().findViewById<FloatingActionButton>(R.id.fab_select_passenger_validate).requestFocus()
                requireView().findViewById<FloatingActionButton>(R.id.fab_select_passenger_validate).sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
            }
        }
    }

    override fun onSelectionRefused(travelerTypology: String) {
        // Skipped when the view is already gone, since the Snackbar needs an anchor view.
        view?.let {
            val text = getString(R.string.passengers_error_select_max_type, travelerTypology.lowercase(Locale.getDefault()))
            Snackbar.make(it, text, Snackbar.LENGTH_LONG).show()
            requireView().findViewById<RecyclerView>(R.id.recycler_view_select_passenger_passenger_list)
                .announceForAccessibility(text)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selection is taken from the adapter at save time, so it survives recreation and is
        // fed back to setData through state.
        state = State(catalogPassengersAdapter.selectedTravelers)
        super.onSaveInstanceState(outState)
        // Stored under the class name, the same key State.from reads back.
        outState.putSerializable(State::class.java.name, state)
    }


    override fun nextValidateClick(travelers: Travelers) {
        passengersListener.onValidateClick(travelers)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestCode.CREATE_PASSENGER.ordinal,
            RequestCode.MODIFY_PASSENGER.ordinal -> Timber.d("Request Code is $requestCode")
        }
    }

    override fun nextClickAddTraveler(newTraveler: TravelerProfileUi) {
        createOrModifyTraveler(newTraveler, RequestCode.CREATE_PASSENGER.ordinal)
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host must implement Listener; otherwise passengersListener stays unset and
        // nextValidateClick throws.
        if (activity is Listener) {
            passengersListener = activity
        }
    }

    private fun createOrModifyTraveler(traveler: TravelerProfileUi, requestCode: Int) {
        val input = Input.from(requireArguments())
        PassengerProfileActivity.startForResult(
            this, PassengerProfileActivity.Input(
            null,
            traveler,
            null,
            PassengerViewConfig(false, false, false, false, input.wishes.getProductReferenceDate()),
            PassengerViewMetaData(false, Epic.CATALOG)
        ), requestCode
        )
    }

    /**
     * Si un voyageur vient d'être créé ou modifié, le sélectionne
     * et fait défiler la liste jusqu'à sa position.
     */
    private fun handleLastAddedItemIfNeeded() {
        mForResult?.let {
            when (it.requestCode) {
                RequestCode.CREATE_PASSENGER.ordinal,
                RequestCode.MODIFY_PASSENGER.ordinal -> {
                    if (it.resultCode == Activity.RESULT_OK) {
                        val output = PassengerProfileActivity.Output.from(it.data)
                        // The position is looked up before trySelect, and the list then scrolls to
                        // it.
                        val travelerPosition = catalogPassengersAdapter.getItemPosition(output.traveler)
                        catalogPassengersAdapter.trySelect(output.traveler)
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_select_passenger_passenger_list).scrollToPosition(travelerPosition)
                    }
                }
            }
        }
    }

    /**
     * Change le sous-titre pour indiquer le nombre de voyageurs
     * restant à sélectionner.
     */
    private fun refreshSubToolbar() {
        // For example, 2 adults and 1 child remaining give the multi string with both plurals, and
        // 0 adults with 1 child give the single string with the child plural.
        val remainingAdultsCount = catalogPassengersAdapter.remainingAdultCount
        val remainingChildrenCount = catalogPassengersAdapter.remainingChildrenCount

        var adultsTypo = ""
        if (remainingAdultsCount != 0) {
            adultsTypo = resources.getQuantityString(
                R.plurals.fares_passenger_adult_android,
                remainingAdultsCount,
                remainingAdultsCount
            )
        }

        var childrenTypo = ""
        if (remainingChildrenCount != 0) {
            childrenTypo = resources.getQuantityString(
                R.plurals.fares_passenger_children_android,
                remainingChildrenCount,
                remainingChildrenCount
            )
        }

        // The empty typo strings are never shown, because a count of zero either picks the full
        // message or is skipped by this test.
        val multiSelected = remainingChildrenCount > 0 && remainingAdultsCount > 0

        val string = when {
            remainingAdultsCount == 0 && remainingChildrenCount == 0 -> resources.getString(R.string.passengers_select_typo_full)
            multiSelected -> resources.getString(
                R.string.passengers_select_multi_typo_android,
                adultsTypo,
                childrenTypo
            )
            else -> resources.getString(
                R.string.passengers_select_single_typo_android,
                if (remainingAdultsCount > 0) adultsTypo else childrenTypo
            )
        }

        requireView().findViewById<TextView>(R.id.select_passenger_subtoolbar).apply {
            text = string
        }
    }

    private fun refreshValidationButton() {
        // Only the content description changes. The button stays clickable, and its click handler
        // repeats the check.
        val areButtonEnabled = catalogPassengersAdapter.areAllPassengerSelected()
        requireView().findViewById<FloatingActionButton>(R.id.fab_select_passenger_validate).let {
            it.contentDescription = if (areButtonEnabled) {
                getString(R.string.accessible_validation_button_hint_enabled)
            } else {
                getString(R.string.accessible_validation_button_hint_disabled)
            }
        }
    }

    private fun setupRecyclerView(
        namedTravelers: List<TravelerProfileUi>,
        travelersToFill: List<TravelerRemote>
    ) {
        val residualToFill = Input.from(requireArguments()).wishes

        catalogPassengersAdapter.apply {
            setData(
                namedTravelers, state.selectedTravelers, travelersToFill,
                residualToFill.getProductReferenceDate()
            )
            // Inside apply, this is the adapter; the fragment is registered as its listener.
            this.setListener(this@CatalogPassengersFragment)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view_select_passenger_passenger_list).apply {
            layoutManager = LinearLayoutManager(this@CatalogPassengersFragment.context)
            adapter = catalogPassengersAdapter
        }

        // Runs after setData so getItemPosition can find the created or modified traveler among
        // the freshly bound items.
        handleLastAddedItemIfNeeded()
    }

    private fun setupTicketInformation(travelersToFill: List<TravelerRemote>) {
        val residualWishes = Input.from(requireArguments()).wishes
        // Both branches read travelersToFill[0] for group offers, so the list must not be empty.
        // Only the non-group text depends on the count.
        val text = if (travelersToFill.size > 1) {
            if (residualWishes.containsGroupOffer()) {
                getString(
                    R.string.passenger_select_group_offre_android,
                    travelersToFill[0].typology.code.lowercase(Locale.getDefault())
                )
            } else {
                getString(R.string.passenger_select_offre_multi_passager)
            }
        } else {
            if (residualWishes.containsGroupOffer()) {
                getString(
                    R.string.passenger_select_group_offre_android,
                    travelersToFill[0].typology.code.lowercase(Locale.getDefault())
                )
            } else {
                getString(R.string.passenger_select_offre_mono_passager)
            }
        }

        requireView().findViewById<TextView>(R.id.select_passenger_ticket_information).apply {
            this.text = text
        }
    }

    override fun setupViews(namedTravelers: List<TravelerProfileUi>, travelerToFills: List<TravelerRemote>) {
        setupRecyclerView(namedTravelers, travelerToFills)
        setupTicketInformation(travelerToFills)
        val residualWishes = Input.from(requireArguments()).wishes

        requireView().findViewById<FloatingActionButton>(R.id.fab_select_passenger_validate).apply {
            setOnClickListener {
                // An incomplete selection does not validate. It shakes the subtitle and reads its
                // text aloud instead.
                if (catalogPassengersAdapter.areAllPassengerSelected()) {
                    catalogPassengersPresenter.onValidate(catalogPassengersAdapter.selectedNumberedTravelers)
                } else {
                    showError()
                }
            }
        }

        refreshValidationButton()
        refreshSubToolbar()

        catalogPassengersFragmentTracker.trackScreen(namedTravelers, residualWishes.catalogOffer)
    }

    /**
     * Déclenche une animation de shake (secouage) sur le sous-titre,
     * accompagné d'un vibreur, l'invitant à sélectionner plus de voyageurs
     * avant de valider
     */
    private fun showError() {
        view?.let { view ->
            val subtoolbar = view.findViewById<TextView>(R.id.select_passenger_subtoolbar)
            AnimationUtils.shake(subtoolbar.context, subtoolbar)
            subtoolbar.announceForAccessibility(subtoolbar.text)
        }
    }

    val isEditing: Boolean
        get() {
            // True as soon as one traveler is selected, not only when all are.
            return catalogPassengersAdapter.selectedTravelers.isNotEmpty()
        }

    /**
     * Interface de communication du fragment vers l'activité parent.
     */
    interface Listener {
        fun onValidateClick(selectedTravelers: Travelers)
    }

    data class Input(val wishes: CatalogTravelWishes) : Serializable {
        companion object {
            /**
             * The non-null cast throws if the arguments hold no Input, for example when
             * newInstance was given null.
             */
            fun from(bundle: Bundle) = bundle.getSerializable(Input::class.java.name) as Input
        }
    }

    data class State(
        val selectedTravelers: List<TravelerProfileUi>
    ) : Serializable {

        companion object {
            fun from(bundle: Bundle) = bundle.getSerializable(State::class.java.name) as State
        }
    }

    /**
     * Request codes are these ordinals (CREATE_PASSENGER 0, MODIFY_PASSENGER 1), so reordering the
     * constants changes the codes that outgoing requests and handleLastAddedItemIfNeeded compare.
     */
    enum class RequestCode {
        CREATE_PASSENGER,
        MODIFY_PASSENGER
    }

    companion object {
        fun newInstance(input: Input?): CatalogPassengersFragment {

            val fragment = CatalogPassengersFragment()
            val args = Bundle()

            args.putSerializable(Input::class.java.name, input)
            fragment.arguments = args

            return fragment
        }
    }
}
