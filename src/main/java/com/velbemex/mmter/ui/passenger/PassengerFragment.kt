package com.velbemex.mmter.ui.passenger

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.velbemex.mmter.R
import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.domain.model.CommercialCard
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.Region
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.offers.models.TravelInfo
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity
import com.velbemex.mmter.ui.common.BaseFragment
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker
import com.velbemex.mmter.ui.common.utils.KeyboardManager
import com.velbemex.mmter.ui.common.widget.ArraySpinnerAdapter
import com.velbemex.mmter.ui.common.widget.EditTextLayout
import com.velbemex.mmter.ui.common.widget.PassengerProfileSummaryLayout
import com.velbemex.mmter.ui.common.widget.SpinnerDatePickerFragment
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment
import com.velbemex.mmter.ui.passenger.models.RegionUi
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import com.velbemex.mmter.utils.Strings

import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class PassengerFragment : BaseFragment(), PassengerView {

    /**
     * Listener calling the view to the upper layers
     */
    interface Listener {

        fun onDelete(output: Output?)

        fun onToolbarTitleChange(title: String?)

        fun onValidate(output: Output?)
    }

    /**
     * The fragment input arguments
     */
    data class Input(
        // XXX shouldn't be null
        val traveler: TravelerProfileUi?,
        val travel: TravelWishes?,
        val viewConfig: PassengerViewConfig,
        val metaData: PassengerViewMetaData?,
        val passengerIndex: Int?
    ) : Serializable {
        companion object {
            /**
             * Requires arguments stored by newInstance under the class name. A missing entry fails
             * the cast.
             */
            fun from(args: Bundle?): Input {
                @Suppress("DEPRECATION")
                return args?.getSerializable(Input::class.java.name) as Input
            }
        }
    }

    data class Output(val traveler: TravelerProfileUi?)
    // XXX shouldn't be null

    enum class ForResultRequestCode {
        MODIFY_BIRTHDAY_DATE
    }

    private var mDescriptionMessageTextView: TextView? = null

    private var mPassengersListener: Listener? = null

    private var mRegionSpinner: Spinner? = null
    private var mCardSpinner: Spinner? = null

    private var mPassengerDateOfBirthSeparator: View? = null
    private var mPassengerDateOfBirthErrorView: TextView? = null
    private var mPassengerDateOfBirthContainer: View? = null
    private var mPassengerScrollView: ScrollView? = null
    private var mPassengerDateOfBirthView: TextView? = null
    private var mPassengerFirstNameView: EditTextLayout? = null
    private var mPassengerLastNameView: EditTextLayout? = null
    private var mPassengerEmailView: EditTextLayout? = null
    @Inject lateinit var mPassengerPresenter: PassengerPresenter
    private var mPassengerSummaryView: PassengerProfileSummaryLayout? = null
    private var mValidationButton: FloatingActionButton? = null
    private var mPassengerCommercialCardBlocView: View? = null
    private var mDescriptionMessageBlocView: View? = null
    @Inject lateinit var mPassengerFragmentTracker: PassengerFragmentTracker
    private var state: State? = null
    private var mPassengerLastNameEditText: TextInputEditText? = null
    private var mPassengerSummaryBlocView: View? = null
    private var mPassengerInformationBlocView: View? = null
    private var mPassengerProfileCardView: View? = null

    /**
     * Rebuilds the traveler from what the views currently show, on top of state.traveler. It needs
     * state.traveler and its type to be non-null, and both spinners to have a selected item, or
     * the casts and !! throw. Because onSaveInstanceState, validation and every field listener
     * read it, the spinners must be filled first.
     */
    private val outputTraveler: TravelerProfileUi
        @Suppress("UsePropertyAccessSyntax")
        get() {
            val selectedCard = mCardSpinner?.selectedItem as CommercialCard
            val card = selectedCard.codeCarte
            val region = mRegionSpinner?.selectedItem as Region
            return state?.traveler?.let { oldTraveler ->
                oldTraveler.copy(
                    id = state?.traveler?.id ?: "",
                    number = state?.traveler?.number ?: 0,
                    isMain = state?.traveler?.isMain ?: false,
                    firstName = mPassengerFirstNameView!!.getText(),
                    lastName = mPassengerLastNameView!!.getText(),
                    birthDate = mPassengerDateOfBirthView?.tag as LocalDate?,
                    email = mPassengerEmailView?.getText(),
                    region = if (region.trigrammeRegion != null) RegionUi(region.libelleRegion, region.trigrammeRegion) else null,
                    businessCard = if (card == null) null else CommercialCardData(nationalRight = true, cardLabel = card),
                    type = state?.traveler?.type!!
                )
            }!!
        }

    override fun setupRegionAndCommercialCard(traveler: TravelerProfileUi, regions: List<Region>) {
        val oldTraveler = state?.traveler
        // Replaces state with a new State holding the same traveler.
        state = State(oldTraveler)
        mPassengerCommercialCardBlocView?.visibility =
            if (Input.from(requireArguments()).viewConfig.commercialCard) {
                VISIBLE
            } else {
                GONE
            }
        // The adapter must be set before select, which reads it. select falls back to the first
        // region when the traveler's trigram is null or not listed.
        setRegionsSpinner(mRegionSpinner, regions)
        val selectedRegion = select(mRegionSpinner, traveler.region?.regionTrigram) as Region
        setupCommercialCards(traveler, selectedRegion)
    }

    /**
     * True when the presenter finds that the current fields differ from the argument traveler.
     * This needs a non-null argument traveler.
     */
    val isEditing: Boolean
        get() {
            val inputTraveler = Input.from(requireArguments()).traveler!!
            val outputTraveler = outputTraveler
            return mPassengerPresenter.isEditing(inputTraveler, outputTraveler)
        }

    private fun bindViews(view: View) {
        mDescriptionMessageBlocView =
            view.findViewById(R.id.l_layout_passenger_description_message_bloc)
        mDescriptionMessageTextView = view.findViewById(R.id.tv_passenger_description_description)
        mPassengerSummaryBlocView = view.findViewById(R.id.l_layout_passenger_summary_bloc)
        mPassengerSummaryView =
            view.findViewById(R.id.layout_passenger_information_passenger_summary)
        mPassengerInformationBlocView =
            view.findViewById(R.id.l_layout_passenger_information_bloc)
        mPassengerFirstNameView =
            view.findViewById(R.id.etl_passenger_information_first_name)
        mPassengerLastNameView =
            view.findViewById(R.id.etl_passenger_information_last_name)
        mPassengerLastNameEditText =
            view.findViewById(R.id.idl_passenger_information_last_name)
        mPassengerEmailView = view.findViewById(R.id.etl_passenger_information_email)
        mPassengerDateOfBirthView =
            view.findViewById(R.id.button_passenger_contact_birth_date)
        mPassengerDateOfBirthSeparator =
            view.findViewById(R.id.divider_passenger_information_birth_date)
        mPassengerDateOfBirthErrorView =
            view.findViewById(R.id.textview_passenger_information_birth_date_error)
        mPassengerDateOfBirthContainer =
            view.findViewById(R.id.l_layout_passenger_contact_birth_date)
        mPassengerCommercialCardBlocView =
            view.findViewById(R.id.l_layout_passenger_commercial_card_bloc)
        mRegionSpinner =
            view.findViewById(R.id.spinner_passenger_profile_region)
        mCardSpinner =
            view.findViewById(R.id.spinner_passenger_profile_card)
        mPassengerProfileCardView =
            view.findViewById(R.id.card_view_passenger_profile_card)
        mPassengerScrollView =
            view.findViewById(R.id.scroll_view_passenger_profile)
        mValidationButton = view.findViewById(R.id.fab_passenger_profile_validate)
    }

    /**
     * Counts how many legs are group quotations, from 0 to 2. For example, a group outward with no
     * inward gives 1, and group on both legs gives 2.
     */
    private fun computeGroupQuotationNumber(
        outwardQuotation: QuotationEntity?,
        inwardQuotation: QuotationEntity?
    ): Int {
        var groupQuotationNumber = if (outwardQuotation != null && outwardQuotation.isGroup()) 1 else 0
        groupQuotationNumber +=
            if (inwardQuotation != null && inwardQuotation.isGroup()) 1 else 0
        return groupQuotationNumber
    }

    private fun setupDescriptionMessage(traveler: TravelerProfileUi) {
        val passengerInput = Input.from(arguments)
        val viewConfig = passengerInput.viewConfig
        // Only the first two components of viewConfig are used here.
        val (hasHeaderMessage, hasGroupMessages) = viewConfig
        mDescriptionMessageBlocView?.visibility = if (hasHeaderMessage) VISIBLE else GONE
        val descriptionMessage: String
        if (hasGroupMessages) {
            // Quotations are looked up by traveler number, with 0 used when the input traveler is
            // absent.
            val outwardQuotation =
                passengerInput.travel?.outwardOffer?.getQuotation(passengerInput.traveler?.number ?: 0)
            val inwardQuotation =
                passengerInput.travel?.inwardOffer?.getQuotation(passengerInput.traveler?.number ?: 0)
            // Used only as the plural quantity: 2 when there is an inward quotation, otherwise 1.
            val numberOfPassengers =
                if (inwardQuotation == null) 1 else 2
            val number = computeGroupQuotationNumber(outwardQuotation, inwardQuotation)
            // With no group quotation, the generic help text is shown. Otherwise the group text is
            // pluralised by the count from computeGroupQuotationNumber.
            descriptionMessage = if (number == 0) {
                resources.getQuantityString(
                    R.plurals.contact_help_title,
                    numberOfPassengers
                )
            } else {
                resources.getQuantityString(
                    R.plurals.information_group_offer_txt,
                    number
                )
            }
        } else {
            descriptionMessage = getString(if (traveler.isMain) {
                R.string.profile_information_description
            } else {
                R.string.wishes_information_description
            })
        }
        mDescriptionMessageTextView?.text = descriptionMessage
    }

    private fun setupCommercialCards(traveler: TravelerProfileUi, selectedRegion: Region) {
        setCommercialCardsSpinner(mCardSpinner, selectedRegion.cartesCommerciales)
        var cardtorSelect: String? = getString(R.string.wishes_card_default)
        // When several cards match, the last one wins. With no match, the default label from
        // resources is the key passed to select.
        for (card in selectedRegion.cartesCommerciales){
            if (card.isSameCode(traveler.businessCard?.cardLabel)){
                cardtorSelect = card.codeCarte
            }
        }
        select(mCardSpinner, cardtorSelect)
    }

    private fun setupPassengerProfileSummary(traveler: TravelerProfileUi) {
        val input = Input.from(arguments)
        val (_, showHeader) = input.viewConfig
        if (showHeader) {
            mPassengerSummaryBlocView?.visibility = VISIBLE
            // The summary is only filled when travel is present, and it requires an outward offer.
            input.travel?.let { travel ->
                mPassengerSummaryView?.setupPassenger(
                    traveler,
                    input.passengerIndex,
                    TravelInfo(
                        travelerList = travel.travelers,
                        outwardOffer = travel.outwardOffer!!,
                        inwardOffer = travel.inwardOffer,
                        productReferenceDate = travel.getProductReferenceDate()
                    )
                )
            }
        } else {
            mPassengerSummaryBlocView?.visibility = GONE
        }
    }

    private fun setupPassengerInformation(traveler: TravelerProfileUi) {

        mPassengerFirstNameView?.editText?.setText(traveler.firstName)
        mPassengerFirstNameView?.setListener(object : EditTextLayout.Listener {
            override fun onBeginEditing() {}
            // Each field listener validates the whole rebuilt traveler, not only outputString.
            override fun onFinishEditing(outputString: String?, doneAction: Boolean): Boolean {
                return checkFirstName(outputTraveler)
            }
        })

        mPassengerLastNameView?.editText?.let { setText(it, traveler.lastName) }
        mPassengerLastNameView?.setListener(object : EditTextLayout.Listener {
            override fun onBeginEditing() {}
            override fun onFinishEditing(outputString: String?, doneAction: Boolean): Boolean {
                return checkLastName(outputTraveler)
            }
        })

        val birthdate = formatDate(traveler.birthDate)
        mPassengerDateOfBirthView?.text = birthdate
        // with unformatted date in view's tag
        mPassengerDateOfBirthView?.tag = traveler.birthDate
        mPassengerDateOfBirthContainer?.setOnClickListener { showDatePickerDialog() }
    }

    private fun setupEmail(traveler: TravelerProfileUi) {
        val visible = shouldShowEmailField(traveler)
        mPassengerEmailView?.visibility = if (visible) VISIBLE else GONE
        if (visible) {
            setText(mPassengerEmailView?.editText, traveler.email)
            // Lets the keyboard move from last name to the email field, but only when the email
            // field is visible.
            mPassengerLastNameEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            mPassengerEmailView?.setListener(object : EditTextLayout.Listener {

                override fun onBeginEditing() {}

                override fun onFinishEditing(outputString: String?, doneAction: Boolean): Boolean {
                    return checkEmail(outputTraveler)
                }
            })
        }
    }

    private fun setListeners(traveler: TravelerProfileUi) {
        mPassengerProfileCardView?.setOnClickListener {
            mPassengerProfileCardView?.requestFocus()
            KeyboardManager.hideKeyboard(mPassengerProfileCardView)
        }
        setRegionsSpinnerListener(traveler)
        mValidationButton?.setOnClickListener { onValidateClicked() }
    }

    override fun setupViews(traveler: TravelerProfileUi, regions: List<Region>) {
        setupToolbarTitle(traveler)
        setupDescriptionMessage(traveler)
        setupPassengerProfileSummary(traveler)
        setupPassengerInformation(traveler)
        setupEmail(traveler)
        // The region listener is installed before the region spinner is filled just below. Its
        // initial selection can therefore also run setupCommercialCards.
        setListeners(traveler)
        setupRegionAndCommercialCard(traveler, regions)
        setCustomDescription()
    }
    private fun setupToolbarTitle(traveler: TravelerProfileUi) {
        val passengerNumber: Int? = Input.from(arguments).passengerIndex
        var textMessage: String? = if (passengerNumber == null) {
            getString(R.string.passenger_title)
        } else {
            // passengerIndex is zero-based and shown one-based, so index 0 displays as 1. The main
            // traveler's title overrides either form.
            String.format(getString(R.string.passenger_title_android), passengerNumber + 1)
        }

        if (traveler.isMain) {
            textMessage = getString(R.string.profile_header_title)
        }

        mPassengersListener?.onToolbarTitleChange(textMessage)
    }

    private fun setCustomDescription(){
        mPassengerInformationBlocView?.contentDescription = getString(R.string.accessible_traveler_informations_bloc)
        mPassengerCommercialCardBlocView?.contentDescription = getString(R.string.accessible_traveler_card_bloc)
    }

    private fun setText(editText: EditText?, text: CharSequence?) {
        editText?.setText(text)
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Callbacks only go out when the host activity implements Listener. Otherwise delete and
        // validate results are not forwarded.
        if (activity is Listener) {
            mPassengersListener = activity
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_passenger, menu)
        val delete = menu.findItem(R.id.action_bar_passenger_delete)
        delete.isVisible = Input.from(requireArguments()).viewConfig.deleteAction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_passenger, container, false)
        bindViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter lives until the fragment is destroyed, not just until the view is
        // destroyed.
        mPassengerPresenter.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_bar_passenger_delete) {
            onDeleteClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val inputArguments = Input.from(requireArguments())
        val viewConfig = inputArguments.viewConfig
        // Remember to pass savedState traveller
        val metaData = inputArguments.metaData
        val savedState = state
        mPassengerPresenter.onRefreshView(viewConfig, metaData, savedState?.traveler)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Requires the views to be bound and the spinners filled, because outputTraveler reads
        // them.
        val uiTraveler = outputTraveler
        state = State(uiTraveler)
        outState.putSerializable(State::class.java.name, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPassengerPresenter.setView(this)

        // Check if it's the main passenger
        val passengerInputArguments = Input.from(requireArguments())
        // A saved State takes priority over the argument traveler. State.from returns null on
        // first creation.
        state = State.from(savedInstanceState) ?: State(passengerInputArguments.traveler)

        var largeOffer = false
        val travelerView = passengerInputArguments.traveler
        if (travelerView != null) {
            largeOffer = travelerView.isMain
        }
        mPassengerFragmentTracker.track(largeOffer, passengerInputArguments.metaData)
    }

    /**
     * Callback from a [YesNoDialogFragment] when user clicked on Yes
     *
     * @param requestCode
     * the request code of the dialog YES/NO
     * @param data
     * the associated data
     */
    override fun doPositiveClick(requestCode: YesNoDialogFragment.RequestCode, data: Serializable) {
        if (requestCode == YesNoDialogFragment.RequestCode.DELETE_TRAVELER) {
            // data is the input traveler that onDeleteClicked attached to the dialog.
            mPassengerPresenter.onDelete(data as TravelerProfileUi)
        } else {
            super.doPositiveClick(requestCode, data)
        }
    }

    override fun reloadViews() {
        val passengerInputArguments = Input.from(arguments)
        // Refreshes from the argument traveler, not from state, so edits not yet kept in state are
        // not passed on.
        mPassengerPresenter
                .onRefreshView(
                        passengerInputArguments.viewConfig,
                        passengerInputArguments.metaData,
                        passengerInputArguments.traveler
                )
    }

    override fun nextClickDelete(traveler: TravelerProfileUi) {
        mPassengersListener?.onDelete(Output(traveler))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is the enum ordinal that showDatePickerDialog sets on the target
        // fragment. The text, the tag and state.traveler are all updated, so the next picker opens
        // on the chosen date and a saved state keeps it.
        if (resultCode == RESULT_OK
                && requestCode == ForResultRequestCode.MODIFY_BIRTHDAY_DATE.ordinal) {
            hideBirthDateError()
            val date = data?.getSerializableExtra(LocalDate::class.java.name) as LocalDate?
            val birthdate = formatDate(date)
            mPassengerDateOfBirthView?.text = birthdate
            // with unformatted date in view's tag
            mPassengerDateOfBirthView?.tag = date
            if (state != null) {
                val traveler = state?.traveler
                state?.traveler =
                        if (traveler == null) {
                            null
                        } else {
                            traveler.copyBirthdate(date)
                        }
            }
        }
    }

    override fun nextClickValidate(traveler: TravelerProfileUi) {
        if (state != null) {
            // Keeps the validated traveler in state, so a later onResume refresh shows it.
            state!!.traveler = traveler
        }
        mPassengersListener?.onValidate(Output(traveler))
    }

    private fun onDeleteClicked() {
        val yesNoDialogInput = YesNoDialogFragment.Input.builder()
                .message(getString(R.string.error_delete_passenger_android))
                .yesLabelResId(R.string.error_cancel_order_yes)
                .noLabelResId(R.string.error_cancel_order_no)
                .data(Input.from(requireArguments()).traveler)
                .requestCode(YesNoDialogFragment.RequestCode.DELETE_TRAVELER)
                .build()
        val dialog = YesNoDialogFragment.newInstance(yesNoDialogInput)
        // The answer comes back through doPositiveClick with DELETE_TRAVELER. The numeric request
        // code is not used.
        dialog.setTargetFragment(this, 0)
        dialog.show(fragmentManager)
    }

    /**
     * Called when clicking the validation button.
     * It will also call the presenter to validate the properties (birthdate, email, ...)
     */
    private fun onValidateClicked() {
        // retrieves the view's model
        val traveler = outputTraveler

        // check if the model is correct
        if (checkViewModel(traveler)) {
            // asks the presenter to validate the next step
            mPassengerPresenter.onValidate(traveler)
        }
    }

    /**
     * The && chain stops at the first failing check, so only that field shows an error and is
     * scrolled to. Email is only checked when its field is shown.
     */
    private fun checkViewModel(traveler: TravelerProfileUi): Boolean {
        return checkFirstName(traveler)
                && checkLastName(traveler)
                && (!shouldShowEmailField(traveler) || checkEmail(traveler))
                && checkBirthDate(traveler)
    }

    /**
     * Returns null for a null date. Otherwise it gives a two-digit day, the full French month name
     * and the year (YYYY is year-of-era in Joda).
     */
    private fun formatDate(date: LocalDate?): String? {
        return if (date == null)
            null
        else
            DateTimeFormat.forPattern("dd MMMM YYYY")
                    .withLocale(Locale.FRANCE)
                    .print(date)
    }

    private fun checkFirstName(traveler: TravelerProfileUi): Boolean {
        val result = mPassengerPresenter.checkFirstName(traveler)
        return if (result != null) {
            mPassengerFirstNameView?.setError(getString(result))
            scrollToError(mPassengerFirstNameView)
            false
        } else {
            mPassengerFirstNameView?.clearError()
            true
        }
    }

    private fun checkLastName(traveler: TravelerProfileUi): Boolean {
        val result = mPassengerPresenter.checkLastName(traveler)
        return if (result != null) {
            mPassengerLastNameView?.setError(getString(result))
            scrollToError(mPassengerLastNameView)
            false
        } else {
            mPassengerLastNameView?.clearError()
            true
        }
    }

    private fun checkEmail(traveler: TravelerProfileUi): Boolean {
        // Email is checked locally with Strings.isEmail instead of through the presenter.
        val result = if (!Strings.isEmail(traveler.email)) R.string.MSG_MMT_012 else null
        return if (result != null) {
            mPassengerEmailView?.setError(getString(result))
            scrollToError(mPassengerEmailView)
            false
        } else {
            mPassengerEmailView?.clearError()
            true
        }
    }

    private fun checkBirthDate(traveler: TravelerProfileUi): Boolean {
        // The fifth component of viewConfig is the reference date passed to the birth date check.
        val (_, _, _, _, referenceDate) = Input.from(arguments).viewConfig

        val result = mPassengerPresenter.checkBirthDate(traveler, referenceDate)
        return if (result != null) {
            displayBirthDateError(getString(result))
            false
        } else {
            hideBirthDateError()
            true
        }
    }

    /**
     * Only the main traveler gets an email field, and not in the CATALOG epic. A null metaData or
     * epic counts as not CATALOG.
     */
    private fun shouldShowEmailField(traveler: TravelerProfileUi): Boolean {
        return if (traveler.isMain) {
            val metaData = Input.from(arguments).metaData
            val epic = metaData?.epic
            epic !== Epic.CATALOG
        } else {
            false
        }
    }

    private fun displayBirthDateError(errorMessage: String) {
        mPassengerDateOfBirthErrorView?.text = errorMessage
        mPassengerDateOfBirthSeparator?.setBackgroundColor(Color.RED)
        scrollToError(mPassengerDateOfBirthContainer)
    }

    private fun hideBirthDateError() {
        mPassengerDateOfBirthErrorView?.text = ""
        // Restores the separator colour that displayBirthDateError turned red.
        mPassengerDateOfBirthSeparator?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.terColorIcon))
    }

    private fun setCommercialCardsSpinner(spinner: Spinner?, data: ArrayList<CommercialCard>) {
        spinner?.adapter =
            object : ArraySpinnerAdapter<CommercialCard>(context,
                data) {
                override fun getLabel(card: CommercialCard): String? {
                    return card.libelleCarte
                }

                // Cards are keyed by label, and regions by trigram.
                override fun getKey(commercialCard: CommercialCard): String {
                    return commercialCard.libelleCarte
                }
            }
    }

    private fun setRegionsSpinner(spinner: Spinner?, data: List<Region>) {
        spinner?.adapter =
            object : ArraySpinnerAdapter<Region>(context,
                data) {
                override fun getLabel(region: Region): String? {
                    return region.libelleRegion
                }

                override fun getKey(region: Region): String {
                    return region.trigrammeRegion
                }
            }
    }

    private fun setRegionsSpinnerListener(traveler: TravelerProfileUi) {
        mRegionSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each region change rebuilds the card spinner for that region, re-selecting from the
            // traveler given at setup.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val spinnerAdapter = mRegionSpinner?.adapter
                val selectedRegion = spinnerAdapter!!.getItem(position) as Region
                setupCommercialCards(traveler, selectedRegion)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // nothing to do
            }
        }
    }

    private fun scrollToError(targetedView: View?) {
        // targetedView must not be null. The scroll goes to the view's bottom edge.
        mPassengerScrollView?.smoothScrollTo(0, targetedView!!.bottom)
    }

    private fun showDatePickerDialog() {
        /*
        * Delegates dialog's content management
        */
        val fragmentManager = fragmentManager
        val tag = SpinnerDatePickerFragment::class.java.name
        // The tag check keeps repeated taps from stacking a second picker.
        if (fragmentManager?.findFragmentByTag(tag) == null) {
            // Starts from the state traveler's birth date, or its default, and from null when
            // there is no traveler.
            val date = if (state?.traveler != null) {
                state?.traveler?.getBirthDate(state?.traveler!!.getDefaultBirthDate())
            } else {
                null
            }

            // Allowed dates run from 130 years ago up to today.
            val minDate = LocalDate.now().minusYears(130)
            val maxDate = LocalDate.now()

            /*
            * Creates and shows the fragment for modal dialog
            */
            val dialogInput = SpinnerDatePickerFragment.Input(date, minDate, maxDate)
            val newFragment = SpinnerDatePickerFragment.newInstance(dialogInput)
            // The enum ordinal identifies the reply in onActivityResult.
            newFragment.setTargetFragment(
                this@PassengerFragment,
                ForResultRequestCode.MODIFY_BIRTHDAY_DATE.ordinal
            )
            newFragment.show(fragmentManager)
        }
    }

    /**
     * Looks up the item whose key equals the given key. Cards match on codeCarte and regions on
     * trigrammeRegion; any other item compares as "". A null key or no match selects position 0.
     * Returns the selected item, or a fresh Any when the adapter gives null.
     */
    fun select(spinner: Spinner?, key: String?): Any {
        val mArrayAdapter = spinner?.adapter as ArraySpinnerAdapter<*>
        val count = mArrayAdapter.count

        var spinnerPosition = 0
        var found = false
        if (key != null) {
            while (!found && spinnerPosition < count) {
                val current = mArrayAdapter.getItem(spinnerPosition)
                found = current?.toString() != null && ((current as? CommercialCard)?.codeCarte
                    ?: (current as? Region)?.trigrammeRegion ?: "") == key
                if (found) {
                    break
                }
                spinnerPosition++
            }
        }

        val position = if (found) spinnerPosition else 0
        spinner.setSelection(position)

        return mArrayAdapter.getItem(position) ?: Any()
    }

    /**
     * Saved under its class name. var traveler is updated in place by the date picker result and
     * by validation.
     */
    data class State(var traveler: TravelerProfileUi?) : Serializable {
        companion object {
            fun from(args: Bundle?): State? {
                @Suppress("DEPRECATION")
                return args?.let { it.getSerializable(State::class.java.name) as State }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(input: Input?): PassengerFragment {
            val fragment = PassengerFragment()
            val args = Bundle()
            // Stored under the key that Input.from reads back.
            args.putSerializable(Input::class.java.name, input)
            fragment.arguments = args
            return fragment
        }
    }
}
