package com.quavinia.fusion.feature.purchase.maas.ui.maas_data

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.android.common.ui.view.AwareTextInputEditText
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.removeSpace
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.util.PhoneNumberFormatUtils
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.Mode
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.ModeKey
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.ValidationStatus
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.ViewState
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberCountryPickerFragment
import org.openapitools.client.models.Customer

class MaasPersonalDataFragment : TrackedFragment(), PhoneNumberCountryPickerFragment.PhoneNumberCountryPickerListener {

    companion object {

        const val TAG = "MaasPersonalDataFragment"

        @JvmStatic
        fun newInstance(enumMode: ModeKey, invalidPhoneNumber: Boolean, order: MaasOrder?): MaasPersonalDataFragment =
            MaasPersonalDataFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        MaasPersonalDataFragment.BundleArg.MODE.name,
                        enumMode
                    )
                    putSerializable(
                        MaasPersonalDataFragment.BundleArg.INVALID_PHONE_ARG.name,
                        invalidPhoneNumber
                    )
                    // ORDER is left out when null, so the lazy order and its analytics dimensions
                    // are null.
                    if (order != null) {
                        putParcelable(
                            MaasPersonalDataFragment.BundleArg.ORDER.name,
                            order
                        )
                    }
                }
            }
    }

    private var callback: MaasPersonalDataFragment.MaasPersonalDataFragmentCallback? = null

    private lateinit var keyboardEventListener: KeyboardEventListener

    private lateinit var firstNameInput: AwareTextInputEditText
    private lateinit var lastNameInput: AwareTextInputEditText
    private lateinit var emailInput: AwareTextInputEditText
    private lateinit var phoneInput: AwareTextInputEditText

    private lateinit var phoneIndicatorInput: TextInputEditText

    private lateinit var validateDataButton: LoadingButton

    private lateinit var connectButton: AppCompatButton

    // UI

    private lateinit var firstNameLayout: TextInputLayout
    private lateinit var lastNameLayout: TextInputLayout
    private lateinit var emailLayout: TextInputLayout
    private lateinit var phoneLayout: TextInputLayout

    // State
    private val textWatcher = ValidationTextWatcher()
    private val viewModel by lazy {
        ViewModelFactory.obtainViewModel(MaasPersonalDataViewModel::class.java, this)
    }

    private var phoneNumberCountry = PhoneNumberCountries.FRANCE

    private var phoneNumberWatcher = PhoneNumberFormattingTextWatcher(phoneNumberCountry.countryCode)

    private val order by lazy {
        arguments?.getParcelable(MaasPersonalDataFragment.BundleArg.ORDER.name) as? MaasOrder
    }

    private val orderDimensions by lazy {
        order?.let { MaasAnalyticsTrackerHelper.getDimensions(it) }
    }

    /**
     * Enables the button on every edit without showing errors. Errors are left to the focus and
     * IME listeners.
     */
    private inner class ValidationTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            validateDataButton.isEnabled = isFormValid()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Views that are not one of the four inputs count as valid.
     */
    private fun validateField(viewId: TextView): ValidationStatus = when (viewId) {
        firstNameInput -> validate(viewModel::validateName, firstNameInput)
        lastNameInput -> validate(viewModel::validateName, lastNameInput)
        emailInput -> validate(viewModel::validateEmail, emailInput)
        // The phone number passes two checks. The view model's rule runs first, then the libphone
        // check against the selected country. That check runs only when the first returns OK, so
        // its error never hides a more specific one.
        phoneInput -> {
            val validationStatus = validate(viewModel::validatePhoneNumber, phoneInput)
            if (validationStatus == ValidationStatus.OK) {
                if (
                    PhoneNumberFormatUtils.checkPhoneNumberFormatWithLibphone(
                        requireContext(),
                        requireNotNull(phoneInput.text).toString(),
                        phoneNumberCountry
                    )
                ) {
                    ValidationStatus.OK
                } else {
                    ValidationStatus.FieldPhoneError
                }
            } else {
                validationStatus
            }
        }
        else -> ValidationStatus.OK
    }

    private fun clearError(layout: TextInputLayout?) {
        // Disabling the error also removes the space reserved for it below the field.
        layout?.isErrorEnabled = false
        layout?.error = ""
    }

    private fun isFormValid(): Boolean {
        val firstNameStatus = validateField(firstNameInput) == ValidationStatus.OK
        val lastNameStatus = validateField(lastNameInput) == ValidationStatus.OK
        val emailStatus = validateField(emailInput) == ValidationStatus.OK
        val phoneStatus = validateField(phoneInput) == ValidationStatus.OK
        return firstNameStatus && lastNameStatus && emailStatus && phoneStatus
    }

    /**
     * Errors appear only when a field loses focus. Regaining focus clears them, so no error shows
     * while the user types.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            validateDataButton.isEnabled = isFormValid()
            validateAndShowError(view as TextView)
        } else {
            clearError(getInputLayout(view as TextView))
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { textView, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_NEXT -> {
                validateDataButton.isEnabled = isFormValid()
                validateAndShowError(textView)
            }
        }
        // Returning false lets the IME's default action still run, such as moving focus or closing
        // the keyboard.
        false
    }

    private fun onConnectClick() {
        callback?.showSignInWithConnect(null)
        AnalyticsTracker.trackPage(ScreenName.MAAS_CONNECT_WEBVIEW, null, additionalDimensions)
        AnalyticsTracker.trackAction(
            Category.EVENT_MAAS,
            Action.Maas_Personal_data,
            Label.Maas_Connect_Rediction,
            dimensions()
        )
    }

    private fun onValidateClick() {
        // The form is re-checked here rather than trusting the button state, since the button is
        // only refreshed on text, focus and IME events.
        if (isFormValid()) {
            // The number is sent in international form with spaces removed, built from the country
            // currently chosen in the picker. If the state has no mode yet, DEFAULT_MODE is used.
            viewModel.onSaveButtonClick(
                viewModel.viewState.value?.mode ?: DEFAULT_MODE,
                emailInput.text?.toString() ?: "",
                firstNameInput.text?.toString() ?: "",
                lastNameInput.text?.toString() ?: "",
                PhoneNumberFormatUtils.formatPhoneNumberToInternational(
                    phoneInput.context.applicationContext,
                    phoneInput.text?.toString() ?: "",
                    phoneNumberCountry
                ).removeSpace()
            )
            AnalyticsTracker.trackAction(
                Category.EVENT_MAAS,
                Action.Maas_Personal_data,
                Label.Maas_Validate,
                dimensions()
            )
        }
    }

    private fun removeListeners() {
        firstNameInput.onFocusChangeListener = null
        lastNameInput.onFocusChangeListener = null
        emailInput.onFocusChangeListener = null
        phoneInput.onFocusChangeListener = null

        firstNameInput.setOnEditorActionListener(null)
        lastNameInput.setOnEditorActionListener(null)
        emailInput.setOnEditorActionListener(null)
        phoneInput.setOnEditorActionListener(null)

        firstNameInput.removeTextChangedListener(textWatcher)
        lastNameInput.removeTextChangedListener(textWatcher)
        emailInput.removeTextChangedListener(textWatcher)
        phoneInput.removeTextChangedListener(textWatcher)
        // The formatting watcher is removed too. It is a separate instance that may have been
        // replaced by a country change.
        phoneInput.removeTextChangedListener(phoneNumberWatcher)

        phoneIndicatorInput.setOnClickListener(null)

        validateDataButton.setOnClickListener(null)
        connectButton.setOnClickListener(null)
    }

    private fun renderViewState(viewState: ViewState) {
        // Loading is toggled for every state, so any non-loading result stops the spinner.
        if (viewState is ViewState.Loading) {
            validateDataButton.showLoading()
        } else {
            validateDataButton.finishLoading()
        }

        when (viewState) {
            ViewState.Default -> {
                // nothing special
            }
            is ViewState.Edition -> fillCustomer(viewState.customer)
            is ViewState.Error -> context?.let {
                Toast.makeText(it, R.string.Common_Error_Generic_Tech, Toast.LENGTH_SHORT).show()
            }
            is ViewState.UpdateUserGuestSuccess -> callback?.onMaasUserUpdated()
            is ViewState.EmailAlreadyUsedInConnect -> {
                // Only in creation mode does an existing account lead to sign-in, with the email
                // pre-filled. In edition mode the same state is a generic error.
                if (viewState.mode == Mode.Creation) {
                    callback?.showSignInWithConnect(viewState.email)
                } else {
                    context?.let {
                        Toast.makeText(it, R.string.Common_Error_Generic_Tech, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is ViewState.SMSActivationCodeSuccess -> callback?.showPhoneNumberValidation(viewState.customer)
            is ViewState.SMSActivationCodeFailed -> {
                // The view model is reloaded in edition mode before the error is shown.
                viewModel.onLoadView(Mode.Edition(false))
                when (viewState.error) {
                    MaasServiceReturnCode.INVALID_PHONE_NUMBER -> {
                        showError(
                            getInputLayout(phoneInput),
                            R.string.connect_signup_error_invalid_phone_number
                        )
                    }
                    else -> Toast.makeText(requireContext(), R.string.Common_Error_Generic_Tech, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
    }

    private fun setupListeners() {
        firstNameInput.setOnEditorActionListener(editorActionListener)
        lastNameInput.setOnEditorActionListener(editorActionListener)
        emailInput.setOnEditorActionListener(editorActionListener)
        phoneInput.setOnEditorActionListener(editorActionListener)

        firstNameInput.onFocusChangeListener = focusChangeListener
        lastNameInput.onFocusChangeListener = focusChangeListener
        emailInput.onFocusChangeListener = focusChangeListener
        phoneInput.onFocusChangeListener = focusChangeListener

        firstNameInput.addTextChangedListener(textWatcher)
        lastNameInput.addTextChangedListener(textWatcher)
        emailInput.addTextChangedListener(textWatcher)
        phoneInput.addTextChangedListener(textWatcher)
        phoneInput.addTextChangedListener(phoneNumberWatcher)

        phoneIndicatorInput.safeClickListener {
            PhoneNumberCountryPickerFragment.newInstance()
                .show(childFragmentManager, "PhoneNumberCountryPickerFragment")
        }

        validateDataButton.safeClickListener { onValidateClick() }
        connectButton.safeClickListener { onConnectClick() }
    }

    private fun fillCustomer(customer: Customer) {
        firstNameInput.setText(customer.firstName)
        lastNameInput.setText(customer.lastName)
        emailInput.setText(customer.email)

        // The country is taken from the stored number when it can be recognised. Otherwise the
        // current selection stays.
        PhoneNumberFormatUtils
            .getCountryFromPhoneNumber(customer.phoneNumber)
            ?.let { phoneNumberCountry = it }

        phoneIndicatorInput.setText(phoneNumberCountry.internationalPhoneNumberPrefix)
        // Only the local part is shown, because the prefix has its own field. With a prefix of
        // "+33", "+33612345678" shows as "612345678". If the number does not start with that
        // prefix, substringAfter returns the whole string unchanged.
        phoneInput.setText(customer.phoneNumber.substringAfter(phoneNumberCountry.internationalPhoneNumberPrefix))

        // An existing customer is being edited, so the connect option is removed and disabled.
        connectButton.visibility = View.GONE
        connectButton.isEnabled = false

        // setText may run while the text watchers are detached, so the button state is recomputed
        // explicitly.
        validateDataButton.isEnabled = isFormValid()
    }

    private fun showError(layout: TextInputLayout?, @StringRes errorResId: Int) {
        layout?.isErrorEnabled = true
        layout?.error = getString(errorResId)
    }

    /**
     * MODE must be present. The cast fails on a missing or null value.
     */
    private fun getMode(bundle: Bundle): Mode =
        when (bundle.getSerializable(BundleArg.MODE.name) as ModeKey) {
            ModeKey.CREATION -> Mode.Creation
            // INVALID_PHONE_ARG is written with putSerializable as a Boolean, and getBoolean reads
            // the same key.
            ModeKey.EDITION -> Mode.Edition(bundle.getBoolean(BundleArg.INVALID_PHONE_ARG.name))
        }

    private fun validate(
        predicate: (String?) -> ValidationStatus,
        editText: TextView
    ): ValidationStatus =
        predicate.invoke(editText.text?.toString())

    private fun validateAndShowError(editText: TextView) {
        val status = validateField(editText)
        when {
            // Statuses not listed leave the layout unchanged. FieldNameError is shown only for the
            // two name fields.
            status == ValidationStatus.MinLengthError ->
                showError(getInputLayout(editText), R.string.common_form_limitation_character_error)
            status == ValidationStatus.FieldNameError -> {
                when {
                    editText == firstNameInput ->
                        showError(getInputLayout(editText), R.string.connect_signup_field_error_first_name)
                    editText == lastNameInput ->
                        showError(getInputLayout(editText), R.string.connect_signup_field_error_last_name)
                }
            }
            status == ValidationStatus.FieldEmailError ->
                showError(getInputLayout(editText), R.string.connect_signup_field_error_email)
            status == ValidationStatus.FieldPhoneError ->
                showError(getInputLayout(editText), R.string.connect_signup_error_invalid_phone_number)
            status == ValidationStatus.OK -> clearError(getInputLayout(editText))
        }
    }

    private fun getInputLayout(editText: TextView): TextInputLayout? =
        when (editText) {
            firstNameInput -> firstNameLayout
            lastNameInput -> lastNameLayout
            emailInput -> emailLayout
            phoneInput -> phoneLayout
            else -> null
        }

    // AnalyticsTracker
    override val screenName get() = ScreenName.Maas_Personal_Address

    override val additionalDimensions get() = orderDimensions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the callback interface; otherwise this cast throws on attach.
        callback = context as MaasPersonalDataFragment.MaasPersonalDataFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        val mode = getMode(bundle)
        // Observed with the fragment's lifecycle, so view states are delivered only while it is at
        // least started.
        viewModel.viewState.observe(this) { viewState -> renderViewState(viewState) }
        viewModel.onLoadView(mode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_maas_personal_data, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so view states delivered after detach do not reach the old host.
        callback = null
    }

    /**
     * The formatting watcher fixes its country when built, so it is swapped for one built with the
     * new country code. Running it on the current text reformats digits already typed instead of
     * waiting for the next keystroke.
     */
    override fun onPhoneNumberCountryClick(phoneNumberCountry: PhoneNumberCountries) {
        this.phoneNumberCountry = phoneNumberCountry
        phoneInput.removeTextChangedListener(phoneNumberWatcher)
        phoneNumberWatcher = PhoneNumberFormattingTextWatcher(phoneNumberCountry.countryCode)
        phoneInput.addTextChangedListener(phoneNumberWatcher)
        phoneIndicatorInput.setText(phoneNumberCountry.internationalPhoneNumberPrefix)
        phoneInput.text?.let {
            phoneNumberWatcher.afterTextChanged(it)
        }
    }

    /**
     * Listeners are attached on start and removed on stop, so they run only while the fragment is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        setupListeners()
    }

    override fun onStop() {
        // Removed before super.onStop so no listener fires during teardown.
        removeListeners()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstNameInput = view.findViewById(R.id.firstNameTv)
        lastNameInput = view.findViewById(R.id.lastNameTv)
        emailInput = view.findViewById(R.id.emailTv)
        phoneInput = view.findViewById(R.id.phoneTv)
        phoneIndicatorInput = view.findViewById(R.id.phoneIndicatorTv)

        validateDataButton = view.findViewById(R.id.validateDataBtn)
        connectButton = view.findViewById(R.id.connectBtn)

        firstNameLayout = view.findViewById(R.id.firstNameTextInputLayout)
        lastNameLayout = view.findViewById(R.id.lastNameTextInputLayout)
        emailLayout = view.findViewById(R.id.emailTextInputLayout)
        phoneLayout = view.findViewById(R.id.phoneTextInputLayout)

        // The indicator starts on the default country until a customer or picker choice changes
        // it.
        phoneIndicatorInput.setText(phoneNumberCountry.internationalPhoneNumberPrefix)

        // The initial state is computed once the views are bound, since the watchers are only
        // added in onStart.
        validateDataButton.isEnabled = isFormValid()

        // The connect button is hidden while the listener reports hide and shown otherwise.
        keyboardEventListener = KeyboardEventListener(requireActivity() as AppCompatActivity, this) { hide ->
            connectButton.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    enum class BundleArg {
        MODE, INVALID_PHONE_ARG, ORDER
    }

    interface MaasPersonalDataFragmentCallback {
        fun showSignInWithConnect(email: String?)
        fun showPhoneNumberValidation(customer: Customer?)
        fun onMaasUserUpdated()
    }
}
