package com.velbemex.mmter.ui.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatSpinner
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes
import com.velbemex.mmter.domain.model.AutoCompleteItem
import com.velbemex.mmter.domain.model.CatalogProductReference
import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.model.enums.AppErrors
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.catalog.widget.CatalogFormDatesView
import com.velbemex.mmter.ui.catalog.widget.CatalogFormOdView
import com.velbemex.mmter.ui.common.BaseFragment
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity
import com.velbemex.mmter.ui.common.error.NoopAction
import com.velbemex.mmter.ui.common.tracking.CatalogOffersSearchFragmentTracker
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper
import com.velbemex.mmter.ui.common.widget.ArraySpinnerAdapter
import com.velbemex.mmter.ui.common.widget.EmptyView
import com.velbemex.mmter.ui.common.widget.PromoCodeValidationLayout
import com.velbemex.mmter.ui.common.widget.SpinnerListenerProxy
import com.velbemex.mmter.ui.common.widget.SwitchButtonView
import io.reactivex.Observable
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class CatalogOffersSearchFragment : BaseFragment(), CatalogOffersSearchView {
    companion object {
        const val FIRST_ITEM_POSITION = 0
        const val M_STATE_SHOULD_NOT_BE_NULL = "mState should not be null"

        /**
         * The Input is stored under its class name, which Input.from reads back. A null input is
         * stored as given and makes Input.from throw later.
         */
        @JvmStatic
        fun newInstance(fragmentInput: Input?): CatalogOffersSearchFragment {
            val fragment = CatalogOffersSearchFragment()
            val args = Bundle()
            args.putSerializable(
                Input::class.java.name,
                fragmentInput
            )
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    @JvmField
    var mCatalogOffersSearchPresenter: CatalogOffersSearchPresenter? = null

    @Inject
    @JvmField
    var mCatalogOffersSearchFragmentTracker: CatalogOffersSearchFragmentTracker? = null

    @Inject
    @JvmField
    var mPromoCodeValidationTracker: PromoCodeValidationTracker? = null

    private var mProductLabel: TextView? = null

    private var mState: State? = null

    private var mListener: Listener? = null
    private var mPromoCodeValidationLayout: PromoCodeValidationLayout? = null

    private lateinit var childrendCountSpinnerAdapter: ArraySpinnerAdapter<Int>
    private lateinit var adultCountSpinnerAdapter: ArraySpinnerAdapter<Int>

    /**
     * The listener is optional: if the host activity does not implement Listener, search clicks
     * are validated but nothing receives the Output.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if (activity is Listener) {
            mListener = activity
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener wiring uses requireView, so it must run here, after the view exists, and before
        // the presenter can call back into the view.
        setupListeners()
        mCatalogOffersSearchPresenter?.setView(this)
        // Input.from casts the argument bundle entry, so it throws if the fragment was not built
        // with newInstance.
        val input = Input.from(requireArguments())
        mState = State.from(savedInstanceState)

        val reference = input.catalogProductReference

        // A restored State that holds origins is redrawn from its saved data with no network load.
        // Otherwise the empty view covers the form until the presenter calls setupViews.
        if (mState?.hasLoadedData() == true) {
            mCatalogOffersSearchPresenter?.onRefreshViews(
                mState!!.catalogProducts,
                mState!!.catalogOfferUserWishes
            )
        } else {
            requireView().findViewById<EmptyView>(R.id.catalog_form_empty_view).visibility =
                View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.catalog_form_container).visibility =
                View.GONE
            mCatalogOffersSearchPresenter?.onLoadView(reference.id, reference.regionCode)
        }
        setupProductLabel(reference.label)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when mForResult is null; each branch reads its extras from it, not from
        // data.
        val rawResult = mForResult ?: return
        // Request codes are RequestCode ordinals, so reordering or inserting enum entries changes
        // which branch a result lands in; a code outside the enum throws
        // ArrayIndexOutOfBoundsException.
        when (RequestCode.values()[requestCode]) {
            CatalogOffersSearchFragment.RequestCode.MODIFY_OUTWARD_DATE ->
                if (resultCode == Activity.RESULT_OK) {
                    val outwardDate =
                        rawResult.data.getSerializableExtra(LocalDate::class.java.name) as LocalDate
                    onOutwardDateSelected(outwardDate)
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_INWARD_DATE ->
                if (resultCode == Activity.RESULT_OK) {
                    val inwardDate =
                        rawResult.data.getSerializableExtra(LocalDate::class.java.name) as LocalDate
                    onInwardDateSelected(inwardDate)
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_STARTING_DATE ->
                if (resultCode == Activity.RESULT_OK) {
                    val inwardDate =
                        rawResult.data.getSerializableExtra(LocalDate::class.java.name) as LocalDate
                    selectStartingDate(inwardDate)
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_ORIGIN ->
                if (resultCode == Activity.RESULT_OK) {
                    val origin =
                        rawResult.data.getSerializableExtra(AutoCompleteItem::class.java.name) as LocalityEntity
                    onOriginSelected(origin)
                } else {
                    refreshOdView()
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_DESTINATION ->
                if (resultCode == Activity.RESULT_OK) {
                    val destination =
                        rawResult.data.getSerializableExtra(AutoCompleteItem::class.java.name) as LocalityEntity
                    selectDestination(destination)
                } else {
                    refreshOdView()
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_ORIGIN_ZONE ->
                if (resultCode == Activity.RESULT_OK) {
                    val originZone =
                        rawResult.data.getSerializableExtra(AutoCompleteItem::class.java.name) as CatalogProductsEntity.ZoneEntity
                    onOriginZoneSelected(originZone)
                } else {
                    refreshOdView()
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_DESTINATION_ZONE ->
                if (resultCode == Activity.RESULT_OK) {
                    val destinationZone =
                        rawResult.data.getSerializableExtra(AutoCompleteItem::class.java.name) as CatalogProductsEntity.ZoneEntity
                    selectDestinationZone(destinationZone)
                } else {
                    refreshOdView()
                }

            CatalogOffersSearchFragment.RequestCode.MODIFY_ZONE_COMBINATION ->
                if (resultCode == Activity.RESULT_OK) {
                    val zonesCombination =
                        rawResult.data.getSerializableExtra(AutoCompleteItem::class.java.name) as CatalogProductsEntity.ZoneEntity
                    onZonesCombinationSelected(zonesCombination)
                } else {
                    refreshOdView()
                }
        }
    }

    private fun setupProductLabel(productLabel: String?) {
        mProductLabel?.text = productLabel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_common_basket_home, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_catalog_form, container, false)
        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // onDestroy runs before onDetach in the fragment lifecycle, so destroy() still reaches the
        // presenter before the reference is dropped here.
        mCatalogOffersSearchPresenter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mCatalogOffersSearchPresenter?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved before data has loaded; State.from then yields null on restore and
        // onViewCreated loads again.
        if (mState == null) return
        // Reads the current spinner and date picker values into the saved wishes so they survive
        // recreation; without a view, the wishes already held are kept.
        val catalogOfferUserWishes =
            if (view != null) extractUserWishesViewModel() else mState!!.catalogOfferUserWishes
        mState = State(
            mState!!.catalogProducts,
            catalogOfferUserWishes,
            mState!!.odInputMode
        )
        outState.putSerializable(State::class.java.name, mState)
    }

    private fun bindViews(view: View) {
        mProductLabel = view.findViewById(R.id.catalog_form_headTitle)
    }

    override fun setupViews(catalogProducts: CatalogProductsUi) {
        try {
            requireView().findViewById<EmptyView>(R.id.catalog_form_empty_view).visibility =
                View.GONE
            requireView().findViewById<ScrollView>(R.id.catalog_form_container).visibility =
                View.VISIBLE
            // State is created only on the first call; later calls keep the saved wishes and input
            // mode.
            if (mState == null) {
                // A fresh form starts with the typology minimum as its adult count.
                val adults = catalogProducts.catalogProducts.typologies.min
                val reference =
                    Input.from(requireArguments())
                        .catalogProductReference
                mState = State(
                    catalogProducts,
                    CatalogOfferUserWishes(
                        catalogProductReference = reference,
                        adultsCount = adults
                    ),
                    null
                )
            }
            val config = toViewConfig(
                mState!!.catalogProducts,
                mState!!.catalogOfferUserWishes,
                mState!!.odInputMode
            )
            // Stores the resolved mode so later redraws and reloads keep it instead of recomputing
            // it from the available origins.
            mState!!.odInputMode = config.originDestinationInputMode
            setupFormView(config.formState, catalogProducts)
            setupSelectionModeSwitch(
                catalogProducts,
                config.originDestinationInputMode
            )
            refreshOdView()
            setupDatesViews(config.dateTimeInputMode)
            setupAdultView(catalogProducts)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun reloadViews() {
        val args = arguments
        if (args != null) {
            val input =
                Input.from(args)
            val catalogProductReference = input.catalogProductReference
            if (mState?.hasLoadedData() == true) {
                val catalogOfferUserWishes = mState!!.catalogOfferUserWishes
                when {
                    // A null mode is handled like LOCALITY.
                    mState!!.odInputMode == null || mState!!.odInputMode == ViewConfig.ODInputMode.LOCALITY
                    -> reloadViewsForLocalityInputMode(
                        catalogProductReference,
                        catalogOfferUserWishes
                    )

                    mState!!.odInputMode == ViewConfig.ODInputMode.ZONE -> {
                        val originZone = catalogOfferUserWishes.originZone
                        val destinationZone = catalogOfferUserWishes.destinationZone
                        // With both zones already chosen, neither branch matches and nothing is
                        // reloaded.
                        when {
                            originZone == null ->
                                mCatalogOffersSearchPresenter?.onZonesModeSelected()

                            destinationZone == null -> mCatalogOffersSearchPresenter
                                ?.onOriginZoneSelected(
                                    catalogProductReference,
                                    originZone,
                                    null
                                )
                        }
                    }
                }
            } else {
                requireView().findViewById<EmptyView>(R.id.catalog_form_empty_view).visibility =
                    View.VISIBLE
                requireView().findViewById<ScrollView>(R.id.catalog_form_container).visibility =
                    View.GONE
                mCatalogOffersSearchPresenter?.onLoadView(
                    catalogProductReference.id,
                    catalogProductReference.regionCode
                )
            }
        }
    }

    private fun reloadViewsForLocalityInputMode(
        catalogProductReference: CatalogProductReference,
        catalogOfferUserWishes: CatalogOfferUserWishes
    ) {
        val origin = catalogOfferUserWishes.origin
        // With both origin and destination already chosen, nothing is reloaded.
        when {
            origin == null ->
                mCatalogOffersSearchPresenter
                    ?.onLoadView(catalogProductReference.id, catalogProductReference.regionCode)

            catalogOfferUserWishes.destination == null ->
                mCatalogOffersSearchPresenter
                    ?.onOriginSelected(catalogProductReference, origin, null)
        }
    }

    override fun selectOriginZone(selectedOriginZone: CatalogProductsEntity.ZoneEntity?) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(originZone = selectedOriginZone)
        refreshOdView()
    }

    override fun selectDestinationZone(selectedDestinationZone: CatalogProductsEntity.ZoneEntity?) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(destinationZone = selectedDestinationZone)
        refreshOdView()
    }

    override fun setSingleChoiceZonesCombination(zonesCombination: CatalogProductsEntity.ZoneEntity) {
        selectZonesCombination(zonesCombination)
    }

    override fun setupDestinationsView(availableDestinations: List<LocalityEntity>) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        // Only the destination localities are replaced; there is no redraw here, so the list
        // appears on the next refreshOdView.
        state.catalogProducts = state.catalogProducts.copy(
            destinations = state.catalogProducts.destinations.copy(localities = availableDestinations)
        )
    }

    override fun setupDestinationZonesView(availableZones: List<CatalogProductsEntity.ZoneEntity>) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogProducts = state.catalogProducts.copy(
            destinations = state.catalogProducts.destinations.copy(zones = availableZones)
        )
    }

    override fun setupInwardDates(inwardDates: List<DateTime>) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        // Stores the new inward dates and redraws the dates view in round-trip mode.
        state.catalogProducts = state.catalogProducts.copy(inwardDates = inwardDates)
        refreshDateView(ViewConfig.DateTimeInputMode.ROUND_TRIP)
    }

    override fun selectOutwardDate(selectedOutwardDate: LocalDate) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        // Takes the first offered outward DateTime on that calendar day. If no offer matches, or
        // there are no outward dates, the stored outward date becomes null.
        val outwardDate = state.catalogProducts
            .outwardDates
            ?.firstOrNull { it.toLocalDate() == selectedOutwardDate }

        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(outwardDate = outwardDate)

        refreshDateView(
            if (state.catalogOfferUserWishes.isRoundTrip()) {
                ViewConfig.DateTimeInputMode.ROUND_TRIP
            } else {
                ViewConfig.DateTimeInputMode.ONE_WAY
            }
        )
    }

    override fun selectInwardDate(selectedInwardDate: LocalDate) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        // Same matching as for outward dates: an unmatched day clears the stored inward date.
        val inwardDate = state.catalogProducts
            .inwardDates
            ?.firstOrNull { it.toLocalDate() == selectedInwardDate }

        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(inwardDate = inwardDate)

        refreshDateView(ViewConfig.DateTimeInputMode.ROUND_TRIP)
    }

    override fun selectStartingDate(selectedDate: LocalDate) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        val period = state.catalogProducts.getCorrespondingPeriod(selectedDate)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(period = period)

        refreshDateView(ViewConfig.DateTimeInputMode.SUBSCRIPTION)
    }

    override fun showZonesMode() {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)

        // A non-null zonesCombinations, even an empty one, switches to ZONE_COMBINATION instead of
        // plain zones.
        if (state.catalogProducts.origins.zonesCombinations != null) {
            state.odInputMode = ViewConfig.ODInputMode.ZONE_COMBINATION
        } else {
            state.odInputMode = ViewConfig.ODInputMode.ZONE
        }

        refreshOdView()
    }

    override fun showLocalitiesMode() {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.odInputMode = ViewConfig.ODInputMode.LOCALITY
        refreshOdView()
    }

    override fun selectDestination(selectedDestination: LocalityEntity?) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(destination = selectedDestination)

        refreshOdView()
    }

    override fun selectOrigin(selectedOrigin: LocalityEntity?) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(origin = selectedOrigin)

        refreshOdView()
    }

    override fun hideInwardDates() {
        refreshDateView(ViewConfig.DateTimeInputMode.ONE_WAY)
    }

    private fun refreshOdView() {
        // Every state mutator requires mState to exist, meaning setupViews or a restore has
        // already run; otherwise it throws IllegalStateException.
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        requireView().findViewById<CatalogFormOdView>(R.id.catalog_form_od)
            .setupView(
                CatalogFormOdView.toModels(
                    state.catalogProducts,
                    state.catalogOfferUserWishes,
                    state.odInputMode
                )
            )
    }

    private fun refreshDateView(roundTrip: ViewConfig.DateTimeInputMode) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        requireView().findViewById<CatalogFormDatesView>(R.id.catalog_form_dates)
            ?.setupView(
                this,
                state.catalogProducts,
                state.catalogOfferUserWishes,
                roundTrip
            )
    }

    @VisibleForTesting
    fun toViewConfig(
        catalogProducts: CatalogProductsUi,
        catalogOfferUserWishes: CatalogOfferUserWishes,
        odInputMode: ViewConfig.ODInputMode?
    ) = ViewConfig(
        formTypeToShow(catalogProducts, catalogOfferUserWishes),
        originDestinationInputMode(catalogProducts, odInputMode),
        dateTimeInputModeToShow(catalogProducts, catalogOfferUserWishes)
    )

    private fun originDestinationInputMode(
        catalogProducts: CatalogProductsUi,
        odInputMode: ViewConfig.ODInputMode?
    ): ViewConfig.ODInputMode? {
        // A stored mode always wins. Otherwise the first non-empty origin kind, in the order
        // locality, zone, combination, decides. Null when all are empty, which the search button
        // reports as CATALOG_WRONG_INPUT.
        return odInputMode
            ?: when {
                catalogProducts.origins.localities?.isNotEmpty() == true ->
                    ViewConfig.ODInputMode.LOCALITY

                catalogProducts.origins.zones?.isNotEmpty() == true ->
                    ViewConfig.ODInputMode.ZONE

                catalogProducts.origins.zonesCombinations?.isNotEmpty() == true ->
                    ViewConfig.ODInputMode.ZONE_COMBINATION

                else -> null
            }
    }

    private fun formTypeToShow(
        catalogProducts: CatalogProductsUi,
        catalogOfferUserWishes: CatalogOfferUserWishes
    ): ViewConfig.FormState =
        when {
            // The promo-code form is shown only while the product has promo codes and the wishes
            // hold no valid one.
            catalogProducts.promoCodes.isNotEmpty() &&
                !catalogOfferUserWishes.containsValidPromoCode() ->
                ViewConfig.FormState.PROMO_CODE_VALIDATION

            else -> ViewConfig.FormState.USER_WISHES
        }

    private fun dateTimeInputModeToShow(
        catalogProducts: CatalogProductsUi,
        catalogOfferUserWishes: CatalogOfferUserWishes
    ): ViewConfig.DateTimeInputMode {
        val dateTimeInputMode: ViewConfig.DateTimeInputMode
        // A direction list containing ANY selects SUBSCRIPTION before any round-trip check.
        val uniqueTravelType = catalogProducts.direction.contains(TravelType.ANY)
        val mandatoryRoundTrip = catalogProducts.isMandatoryRoundTrip()
        val roundTrip = catalogOfferUserWishes.isRoundTrip()
        dateTimeInputMode = when {
            uniqueTravelType -> ViewConfig.DateTimeInputMode.SUBSCRIPTION
            mandatoryRoundTrip -> ViewConfig.DateTimeInputMode.ROUND_TRIP
            roundTrip -> ViewConfig.DateTimeInputMode.ROUND_TRIP
            else -> ViewConfig.DateTimeInputMode.ONE_WAY
        }
        return dateTimeInputMode
    }

    private fun setupFormView(
        formState: ViewConfig.FormState,
        catalogProducts: CatalogProductsUi
    ) {
        when (formState) {
            ViewConfig.FormState.PROMO_CODE_VALIDATION -> showPromoCodeValidationForm(
                catalogProducts.promoCodes
            )

            ViewConfig.FormState.USER_WISHES -> showWishesForm()
        }
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.catalog_form_prices_button)?.setOnClickListener {
            // state and mState are the same object, so state.catalogOfferUserWishes already sees
            // the values extracted on the next line.
            val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
            mState!!.catalogOfferUserWishes = extractUserWishesViewModel()
            val viewConfig = toViewConfig(
                state.catalogProducts,
                state.catalogOfferUserWishes,
                state.odInputMode
            )
            // Validation runs on the freshly extracted wishes; the tracker and listener are called
            // only when it passes.
            if (checkViewModel()) {
                mCatalogOffersSearchFragmentTracker?.trackSelectedProduct(
                    state.catalogOfferUserWishes.catalogProductReference.label,
                    state.catalogOfferUserWishes.outwardDate
                )
                // Only the origin and destination fields of the current mode go into the output;
                // fields left over from other modes are dropped.
                val catalogOfferUserWishes = when (viewConfig.originDestinationInputMode) {
                    ViewConfig.ODInputMode.LOCALITY ->
                        buildCommonViewModel().copy(
                            origin = state.catalogOfferUserWishes.origin,
                            destination = state.catalogOfferUserWishes.destination
                        )

                    ViewConfig.ODInputMode.ZONE ->
                        buildCommonViewModel().copy(
                            originZone = state.catalogOfferUserWishes.originZone,
                            destinationZone = state.catalogOfferUserWishes.destinationZone
                        )

                    ViewConfig.ODInputMode.ZONE_COMBINATION ->
                        buildCommonViewModel().copy(
                            zonesCombination = state.catalogOfferUserWishes.zonesCombination
                        )

                    else -> {
                        showError(AppErrors.CATALOG_WRONG_INPUT.toErrorCode(), NoopAction())
                        null
                    }
                }
                if (catalogOfferUserWishes != null) {
                    mListener?.onSearchClicked(Output(catalogOfferUserWishes))
                }
            }
        }

        requireView().findViewById<CatalogFormDatesView>(R.id.catalog_form_dates)?.setListener(
            object : CatalogFormDatesView.Listener {
                override fun onPeriodSelected(startingDate: LocalDate, endingDate: LocalDate) {
                    // The ending date is ignored; the period is derived from the starting date
                    // alone.
                    selectStartingDate(startingDate)
                }

                override fun onInwardDateSelected(date: LocalDate) {
                    this@CatalogOffersSearchFragment.onInwardDateSelected(date)
                }

                override fun onOutwardDateSelected(date: LocalDate) {
                    this@CatalogOffersSearchFragment.onOutwardDateSelected(date)
                }

                override fun onSwitchCheckedChange(isChecked: Boolean) {
                    val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
                    // Checking the switch while already round trip returns early, so the presenter
                    // is not asked for inward dates again.
                    if (state.catalogOfferUserWishes.isRoundTrip() && isChecked) {
                        return
                    }
                    updateTravelType(if (isChecked) TravelType.ROUND_TRIP else TravelType.ONE_WAY
                    )
                    if (isChecked) {
                        val input = Input.from(requireArguments())
                        // Captures the current widgets into the wishes before the presenter is
                        // asked for inward dates.
                        mState!!.catalogOfferUserWishes = extractUserWishesViewModel()
                        mCatalogOffersSearchPresenter?.onInwardDateSwitchChecked(
                            input.catalogProductReference,
                            mState!!.catalogOfferUserWishes
                        )
                    } else {
                        mCatalogOffersSearchPresenter?.onInwardDateSwitchUnchecked()
                    }
                }
            }
        )
        requireView().findViewById<CatalogFormOdView>(R.id.catalog_form_od)
            .setListener(object : CatalogFormOdView.Listener {
                override fun onFieldClick(config: ItemsAutoCompleteActivity.Config?) {
                    navigationManager.goToItemsAutoCompletion(this@CatalogOffersSearchFragment, config)
                }
            })
    }

    private fun buildCommonViewModel(): CatalogOfferUserWishes {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        val userWishesData = state.catalogOfferUserWishes
        val arguments = Input.from(requireArguments())
        val adultQuantity =
            adultCountSpinnerAdapter.getItem(requireView().findViewById<AppCompatSpinner>(R.id.catalog_form_adult_count_spinner).selectedItemPosition)
        val childrenQuantity =
            childrendCountSpinnerAdapter.getItem(requireView().findViewById<AppCompatSpinner>(R.id.catalog_form_children_count_spinner).selectedItemPosition)
        // A stored date wins. Otherwise the picker's day is combined with the current time of day.
        // Null if neither exists.
        val outwardDate = userWishesData.outwardDate
            ?: requireView().findViewById<CatalogFormDatesView>(R.id.catalog_form_dates)
                .selectedOutwardDate?.toDateTime(LocalTime.now())
        val inwardDate = userWishesData.inwardDate
            ?: requireView().findViewById<CatalogFormDatesView>(R.id.catalog_form_dates)
                .selectedInwardDate?.toDateTime(LocalTime.now())
        val period = userWishesData.period
            ?: requireView().findViewById<CatalogFormDatesView>(R.id.catalog_form_dates)
                .selectedStartingDate?.let {
                    state.catalogProducts.getCorrespondingPeriod(
                        it
                    )
                }
        // Uses the stored mode when set, else the mode derived from the available origins.
        val originDestinationInputMode =
            toViewConfig(
                state.catalogProducts,
                state.catalogOfferUserWishes,
                state.odInputMode
            )
                .originDestinationInputMode

        return CatalogOfferUserWishes(
            catalogProductReference = arguments.catalogProductReference,
            outwardDate = outwardDate,
            inwardDate = if (userWishesData.isRoundTrip()) inwardDate else null,
            period = period,
            adultsCount = adultQuantity ?: 0,
            childrenCount = childrenQuantity ?: 0,
            genericPromoCode = userWishesData.genericPromoCode,
            travelType = userWishesData.travelType,
            odMode = originDestinationInputMode
        )
    }

    private fun extractUserWishesViewModel(): CatalogOfferUserWishes {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        val userWishesData = state.catalogOfferUserWishes
        // Starts from the spinner and date values, then restores the origin and destination fields
        // of every mode, unlike the search output, which keeps only one mode.
        val builder = buildCommonViewModel()

        return builder.copy(
            origin = userWishesData.origin,
            destination = userWishesData.destination,
            originZone = userWishesData.originZone,
            destinationZone = userWishesData.destinationZone,
            zonesCombination = userWishesData.zonesCombination
        )
    }

    private fun checkViewModel(): Boolean {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        return when {
            requireView().findViewById<CatalogFormOdView>(R.id.catalog_form_od)
                .hasErrors() -> false

            // Only a round trip without an outward date is blocked here; a one-way wish with no
            // outward date passes.
            state.catalogOfferUserWishes.isRoundTrip()
                    && state.catalogOfferUserWishes.outwardDate == null -> {
                requireView().findViewById<CatalogFormDatesView>(R.id.catalog_form_dates)
                    .setError(getString(R.string.MSG_MMT_044))
                false
            }

            else -> true
        }
    }

    private fun setupPromoCodeValidationFormView(acceptedPromoCodes: List<String>) {
        // The ViewStub can be inflated only once, so later calls reuse the layout and keep the
        // first code list and listener.
        if (mPromoCodeValidationLayout == null) {
            mPromoCodeValidationLayout =
                requireView().findViewById<ViewStub>(R.id.stub_catalog_form_promo_code_form)
                    .inflate()
                    .findViewById(R.id.ll_promo_code_validation)

            mPromoCodeValidationLayout?.setupViews(acceptedPromoCodes)
            mPromoCodeValidationLayout?.setListener(object : PromoCodeValidationLayout.Listener {
                override fun onAcceptedPromoCode(promoCode: String) {
                    mPromoCodeValidationTracker?.trackValidation(promoCode)
                    validPromoCode(promoCode)
                }

                // A rejected code is tracked but leaves the wishes and the form unchanged.
                override fun onRejectedPromoCode(userInput: String) {
                    mPromoCodeValidationTracker?.trackValidation(userInput)
                }
            })
        }
    }

    private fun setupSelectionModeSwitch(
        catalogProducts: CatalogProductsUi,
        originDestinationInputMode: ViewConfig.ODInputMode?
    ) {
        // Button listeners are set only when the switch is visible; visibility itself is updated
        // on every call.
        if (catalogProducts.isSwitchVisible) {
            val reference =
                Input.from(requireArguments()).catalogProductReference
            requireView().findViewById<SwitchButtonView>(R.id.catalog_switch_button_selection_mode)
                .setupViews(
                    object : SwitchButtonView.Listener {
                        override fun onLeftButtonClick() {
                            mCatalogOffersSearchPresenter?.onLocalityModeSelected(
                                mState!!.catalogProducts,
                                mState!!.catalogOfferUserWishes,
                                reference
                            )
                        }

                        override fun onRightButtonClick() {
                            mCatalogOffersSearchPresenter?.onZonesModeSelected()
                        }
                    }, originDestinationInputMode == ViewConfig.ODInputMode.LOCALITY
                )
        }
        (requireView().findViewById<SwitchButtonView>(R.id.catalog_switch_button_selection_mode))
            .visibility = if (catalogProducts.isSwitchVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onInwardDateSelected(selectedInwardDate: LocalDate) {
        selectInwardDate(selectedInwardDate)
    }

    private fun onOutwardDateSelected(selectedOutwardDate: LocalDate) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        selectOutwardDate(selectedOutwardDate)
        // Checked after selectOutwardDate, so the presenter receives wishes that already hold the
        // new outward date.
        if (state.catalogOfferUserWishes.isRoundTrip()) {
            val input: Input =
                Input.from(requireArguments())
            mCatalogOffersSearchPresenter?.onOutwardDateSelected(
                input.catalogProductReference,
                state.catalogOfferUserWishes
            )
        }
    }

    private fun onOriginZoneSelected(selectedOriginZone: CatalogProductsEntity.ZoneEntity) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        // The presenter is called before the state update, so it gets the new origin zone with the
        // previous destination zone.
        mCatalogOffersSearchPresenter?.onOriginZoneSelected(
            Input.from(
                requireArguments()
            ).catalogProductReference,
            selectedOriginZone,
            state.catalogOfferUserWishes.destinationZone
        )
        selectOriginZone(selectedOriginZone)
    }

    private fun onZonesCombinationSelected(zonesCombination: CatalogProductsEntity.ZoneEntity) {
        selectZonesCombination(zonesCombination)
    }

    private fun onOriginSelected(selectedOrigin: LocalityEntity) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        // The presenter is called before the state update, so it gets the new origin with the
        // previous destination.
        mCatalogOffersSearchPresenter?.onOriginSelected(
            Input.from(requireArguments()).catalogProductReference,
            selectedOrigin, state.catalogOfferUserWishes.destination
        )
        selectOrigin(selectedOrigin)
    }

    private fun showPromoCodeValidationForm(acceptedPromoCodes: List<String>) {
        setupPromoCodeValidationFormView(acceptedPromoCodes)
        (requireView().findViewById<LinearLayout>(R.id.ll_catalog_form_wishes_form)).visibility =
            View.GONE
        trackPromoCodeValidationScreen()
    }

    private fun showWishesForm() {
        (requireView().findViewById<LinearLayout>(R.id.ll_catalog_form_wishes_form)).visibility =
            View.VISIBLE
        mPromoCodeValidationLayout?.visibility = View.GONE
        trackCatalogOffersSearchScreen()
    }

    private fun trackCatalogOffersSearchScreen() {
        val input = Input.from(requireArguments())
        mCatalogOffersSearchFragmentTracker?.trackCatalogOffersSearchScreen(input.catalogProductReference.regionCode)
    }

    private fun trackPromoCodeValidationScreen() {
        val input = Input.from(requireArguments())
        mCatalogOffersSearchFragmentTracker?.trackPromoCodeValidationScreen(input.catalogProductReference.regionCode)
    }

    private fun updateTravelType(sens: TravelType) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(travelType = sens)
    }

    private fun validPromoCode(promoCode: String?) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(genericPromoCode = promoCode)
        showWishesForm()
    }

    override fun setupChildrenView(children: List<Int>) {
        childrendCountSpinnerAdapter = ArraySpinnerAdapter(context, children)

        val spinnerId = R.id.catalog_form_children_count_spinner
        requireView().findViewById<AppCompatSpinner>(spinnerId).adapter = childrendCountSpinnerAdapter
        restoreSelectedChildren(children)

        val listener = SpinnerListenerProxy.builder()
            .selectionListener(
                object : SpinnerListenerProxy.SelectionListener {
                    override fun onItemSelected(shouldMoveFocus: Boolean) {
                        val selectedItem =
                            childrendCountSpinnerAdapter.getItem(requireView().findViewById<AppCompatSpinner>(spinnerId).selectedItemPosition)
                        // A null item is stored as 0 children.
                        mState!!.catalogOfferUserWishes =
                            mState!!.catalogOfferUserWishes.copy(childrenCount = selectedItem ?: 0)
                        if (shouldMoveFocus) {
                            AccessibilityHelper.moveFocusToNextComponent(
                                requireView().findViewById(spinnerId)
                            )
                        }
                    }

                }
            ).build()

        requireView().findViewById<AppCompatSpinner>(spinnerId).setOnTouchListener(listener)
        requireView().findViewById<AppCompatSpinner>(spinnerId).onItemSelectedListener = listener
    }

    private fun restoreSelectedChildren(children: List<Int>) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        val childrenCount = state.catalogOfferUserWishes.childrenCount
        val pos = children.indexOf(childrenCount)
        val selectedPosition = if (pos == -1) {
            // count not found -> default position -> no children
            0
        } else {
            pos
        }
        requireView().findViewById<AppCompatSpinner>(R.id.catalog_form_children_count_spinner)
            .setSelection(selectedPosition)
    }

    private fun setupAdultView(catalogProducts: CatalogProductsUi) {
        val typologies = catalogProducts.catalogProducts.typologies.adult()
        // With no adult typology the range is 0..0, a single entry of 0.
        val min = typologies?.min ?: 0
        val max = typologies?.max ?: 0
        // Example: min 1 and max 4 give [1, 2, 3, 4]; a min above the max gives an empty list.
        val adultQuantities =
            (min..max).toList()

        adultCountSpinnerAdapter =
            ArraySpinnerAdapter(context, adultQuantities)

        val spinnerId = R.id.catalog_form_adult_count_spinner
        requireView().findViewById<AppCompatSpinner>(spinnerId).adapter = adultCountSpinnerAdapter
        restoreSelectedAdults(adultQuantities)

        val listener = SpinnerListenerProxy.builder()
            .selectionListener(
                object : SpinnerListenerProxy.SelectionListener {
                    override fun onItemSelected(shouldMoveFocus: Boolean) {
                        val selectedQuantity =
                            adultCountSpinnerAdapter.getItem(requireView().findViewById<AppCompatSpinner>(spinnerId).selectedItemPosition)
                        mState!!.catalogOfferUserWishes =
                            mState!!.catalogOfferUserWishes.copy(adultsCount = selectedQuantity ?: 0)
                        mCatalogOffersSearchPresenter?.onAdultsCountSelected(catalogProducts.catalogProducts.typologies, selectedQuantity ?: 0)
                        if (shouldMoveFocus) {
                            AccessibilityHelper.moveFocusToNextComponent(
                                requireView().findViewById(spinnerId)
                            )
                        }
                    }
                }
            ).build()
        requireView().findViewById<AppCompatSpinner>(spinnerId).setOnTouchListener(listener)
        requireView().findViewById<AppCompatSpinner>(spinnerId).onItemSelectedListener = listener
    }

    // Position of the first strictly positive quantity, or the first position if none.
    @VisibleForTesting
    fun getFirstPositiveAdultQuantity(adults: List<Int>): Int {
        // Example: [0, 1, 2] gives 1; [0, 0] gives 0; an empty list gives FIRST_ITEM_POSITION, 0.
        return Observable.range(FIRST_ITEM_POSITION, adults.size)
            .filter { index -> adults[index] > 0 }
            .first(FIRST_ITEM_POSITION)
            .blockingGet()
    }

    private fun restoreSelectedAdults(adultQuantities: List<Int>) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        val adultCount = state.catalogOfferUserWishes.adultsCount
        val pos = adultQuantities.indexOf(adultCount)
        // A saved count missing from the list falls back to the first strictly positive quantity.
        val selectedPosition = if (pos == -1) {
            getFirstPositiveAdultQuantity(adultQuantities)
        } else {
            pos
        }
        requireView()
            .findViewById<AppCompatSpinner>(R.id.catalog_form_adult_count_spinner)
            .setSelection(selectedPosition)
    }

    private fun selectZonesCombination(zonesCombination: CatalogProductsEntity.ZoneEntity) {
        val state = mState ?: throw IllegalStateException(M_STATE_SHOULD_NOT_BE_NULL)
        state.catalogOfferUserWishes = state.catalogOfferUserWishes.copy(zonesCombination = zonesCombination)
        refreshOdView()
    }

    private fun setupDatesViews(dateTimeInputMode: ViewConfig.DateTimeInputMode) {
        // Travel type is forced to match the date mode: SUBSCRIPTION maps to ANY.
        updateTravelType(
            when (dateTimeInputMode) {
                ViewConfig.DateTimeInputMode.ONE_WAY -> TravelType.ONE_WAY
                ViewConfig.DateTimeInputMode.ROUND_TRIP -> TravelType.ROUND_TRIP
                ViewConfig.DateTimeInputMode.SUBSCRIPTION -> TravelType.ANY
            }
        )
        refreshDateView(dateTimeInputMode)
    }

    data class Input(val catalogProductReference: CatalogProductReference) : Serializable {
        companion object {
            fun from(bundle: Bundle): Input {
                // Throws if the bundle has no Input under this key, because the cast is to a
                // non-null type.
                return bundle.getSerializable(Input::class.java.name) as Input
            }
        }
    }

    data class State(
        var catalogProducts: CatalogProductsUi,
        var catalogOfferUserWishes: CatalogOfferUserWishes,
        var odInputMode: ViewConfig.ODInputMode?
    ) : Serializable {
        companion object {
            fun from(bundle: Bundle?): State? {
                // Null when the bundle is null or has no State under this key.
                return bundle?.getSerializable(State::class.java.name) as State?
            }
        }

        /**
         * Data counts as loaded when at least one origin list (localities, zones or combinations)
         * is non-empty.
         */
        fun hasLoadedData(): Boolean {
            return catalogProducts.origins.localities?.isNotEmpty() == true ||
                catalogProducts.origins.zones?.isNotEmpty() == true ||
                catalogProducts.origins.zonesCombinations?.isNotEmpty() == true
        }
    }

    data class Output(val catalogOfferUserWishes: CatalogOfferUserWishes) : Serializable

    interface Listener {
        fun onSearchClicked(output: Output)
    }

    data class ViewConfig(
        val formState: FormState,
        val originDestinationInputMode: ODInputMode?,
        val dateTimeInputMode: DateTimeInputMode
    ) : Serializable {
        enum class FormState {
            PROMO_CODE_VALIDATION,
            USER_WISHES
        }

        enum class ODInputMode {
            LOCALITY,
            ZONE,
            ZONE_COMBINATION
        }

        enum class DateTimeInputMode {
            SUBSCRIPTION,
            ONE_WAY,
            ROUND_TRIP
        }
    }

    /**
     * Entry order fixes the request codes passed with each pick; keep new entries at the end.
     */
    enum class RequestCode {
        MODIFY_OUTWARD_DATE,
        MODIFY_INWARD_DATE,
        MODIFY_STARTING_DATE,
        MODIFY_ORIGIN,
        MODIFY_DESTINATION,
        MODIFY_ORIGIN_ZONE,
        MODIFY_DESTINATION_ZONE,
        MODIFY_ZONE_COMBINATION,
    }
}
