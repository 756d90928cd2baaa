package com.quavinia.fusion.feature.purchase.maas.ui.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries
import com.quavinia.fusion.feature.purchase.maas.ui.adapter.SelectMaasCountriesAdapter

class BillingAddressActivity : AbstractBaseActivity() {

    private val viewModel by lazy {
        ViewModelFactory.obtainViewModel(BillingAddressViewModel::class.java, this)
    }

    private lateinit var billingAddressTextView: TextInputEditText
    private lateinit var billingCountrySpinner: AppCompatSpinner
    private lateinit var adapter: SelectMaasCountriesAdapter
    private lateinit var billingPostalCodeTextView: TextInputEditText
    private lateinit var billingCityTextView: TextInputEditText
    private lateinit var saveButton: LoadingButton
    private lateinit var billingAddressTextLayout: TextInputLayout
    private lateinit var billingPostalCodeTextLayout: TextInputLayout
    private lateinit var billingCityTextLayout: TextInputLayout

    /**
     * Used as the initial adapter selection until customer data names another country.
     */
    private var selectedCountry = PhoneNumberCountries.FRANCE

    private lateinit var billingAddressTextWatcher: FieldTextWatcher
    private lateinit var billingPostalCodeTextWatcher: FieldTextWatcher
    private lateinit var billingCityTextWatcher: FieldTextWatcher

    private val order: MaasOrder? by lazy {
        intent?.getParcelableExtra<MaasOrder>(BundleArg.ORDER.name)
    }

    private val fromMaas: Boolean by lazy {
        // Defaults to false when the extra is absent, which selects the burger-menu screen name
        // and tracking category.
        intent?.getBooleanExtra(BundleArg.FROM_MAAS.name, false) ?: false
    }

    private val orderDimensions: Dimensions? by lazy {
        order?.let {
            MaasAnalyticsTrackerHelper.getDimensions(it)
        }
    }

    override val additionalDimensions get() = orderDimensions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_address)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        billingAddressTextView = findViewById(R.id.billingAddressTextView)
        billingCountrySpinner = findViewById(R.id.billingCountrySpinner)
        billingPostalCodeTextView = findViewById(R.id.billingPostalCodeTextView)
        billingCityTextView = findViewById(R.id.billingCityTextView)
        saveButton = findViewById(R.id.saveButton)
        billingAddressTextLayout = findViewById(R.id.billingAddressTextLayout)
        billingPostalCodeTextLayout = findViewById(R.id.billingPostalCodeTextLayout)
        billingCityTextLayout = findViewById(R.id.billingCityTextLayout)

        viewModel.viewState.observe(this) {
            observeViewState(it)
        }

        adapter = SelectMaasCountriesAdapter(this, selectedCountry)
        billingCountrySpinner.adapter = adapter
        viewModel.onLoadView()

    }

    enum class BundleArg {
        ORDER,
        FROM_MAAS
    }

    companion object {
        fun newInstance(context: Context, order: MaasOrder?, fromMaas: Boolean): Intent {
            val intent = Intent(context, BillingAddressActivity::class.java)
            // The extra is omitted for a null order, so the lazy order property reads back null
            // and no order dimensions are added.
            order?.let { intent.putExtra(BundleArg.ORDER.name, it) }
            intent.putExtra(BundleArg.FROM_MAAS.name, fromMaas)
            return intent
        }
    }

    private fun observeViewState(viewState: BillingAddressViewModel.ViewStateBillingAddress) {
        renderViewState(viewState)
    }

    private fun renderViewState(viewState: BillingAddressViewModel.ViewStateBillingAddress) {
        when (viewState) {
            is BillingAddressViewModel.ViewStateBillingAddress.Default -> {
                // With no customer in the state, the fields keep whatever they hold.
                viewState.customer?.let { customer ->
                    PhoneNumberCountries.values().firstOrNull { it.countryCode == customer.addressDetails?.country }
                            ?.let { selectedCountry = it }
                    billingAddressTextView.setText(customer.addressDetails?.address)
                    billingPostalCodeTextView.setText(customer.addressDetails?.postalCode)
                    billingCityTextView.setText(customer.addressDetails?.city)
                    // Pushes the chosen country into the adapter and the spinner after the text
                    // fields are filled.
                    onCountryClick(selectedCountry)
                }
            }
            is BillingAddressViewModel.ViewStateBillingAddress.Error -> {
                Toast.makeText(this, R.string.errors_generic, Toast.LENGTH_SHORT).show()
            }
            is BillingAddressViewModel.ViewStateBillingAddress.Exit -> {
                // The caller receives RESULT_OK only when the view model reports Exit.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is BillingAddressViewModel.ViewStateBillingAddress.Loading -> Unit
        }

        // Loading is handled apart from the when above. Every other state stops the button's
        // loader and re-derives whether it is enabled from the current form.
        if (viewState is BillingAddressViewModel.ViewStateBillingAddress.Loading) {
            saveButton.showLoading()
        } else {
            saveButton.finishLoading()
            saveButton.isEnabled = isFormValid()
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateField(v)
        }
        // Returning false does not consume the action, so the keyboard still performs its normal
        // DONE or NEXT behaviour.
        false
    }

    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

    private val countrySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Relies on spinner positions following PhoneNumberCountries.values() order, the same
            // mapping onCountryClick uses with indexOf when it sets the selection.
            val country = PhoneNumberCountries.values()[position]
            onCountryClick(country)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPage(
            if (fromMaas) ScreenName.Maas_Billing_Address else ScreenName.Burger_Phone_Billing_Address,
            dimensions = dimensions
        )
    }

    override fun onStart() {
        super.onStart()
        registerListeners()
    }

    override fun onStop() {
        super.onStop()
        unregisterListeners()
    }

    private fun unregisterListeners() {
        billingAddressTextView.removeTextChangedListener(billingAddressTextWatcher)
        billingPostalCodeTextView.removeTextChangedListener(billingPostalCodeTextWatcher)
        billingCityTextView.removeTextChangedListener(billingCityTextWatcher)
        billingAddressTextView.setOnEditorActionListener(null)
        billingPostalCodeTextView.setOnEditorActionListener(null)
        billingCityTextView.setOnEditorActionListener(null)
        billingCountrySpinner.onItemSelectedListener = null
        saveButton.setOnClickListener(null)
    }

    private fun submitBillingAddress() {
        viewModel.saveBillingAddress(
            this.billingAddressTextView.text.toString(),
            this.billingPostalCodeTextView.text.toString(),
            this.billingCityTextView.text.toString(),
            this.selectedCountry.countryCode
        )
        // Tracked as soon as the save is requested, before the view model reports success or
        // error.
        AnalyticsTracker.trackAction(
            if (fromMaas) Category.EVENT_MAAS else Category.EVENT_BURGER,
            if (fromMaas) Action.EVENT_ACTION_BILLING_ADDRESS else Action.EVENT_ACTION_BILLING_ADDRESS_BURGER_MENU,
            Label.Maas_Save,
            dimensions
        )
    }

    private fun registerListeners() {
        billingAddressTextView.setOnEditorActionListener(editorActionListener)
        billingPostalCodeTextView.setOnEditorActionListener(editorActionListener)
        billingCityTextView.setOnEditorActionListener { v, actionId, event -> onSpinnerEditorAction(v, actionId, event) }

        // New watchers are created on each onStart and stored in these fields. onStop removes
        // exactly those instances, so a field never holds watchers from an earlier start.
        billingAddressTextWatcher = FieldTextWatcher(billingAddressTextView)
        billingAddressTextView.addTextChangedListener(billingAddressTextWatcher)
        billingPostalCodeTextWatcher = FieldTextWatcher(billingPostalCodeTextView)
        billingPostalCodeTextView.addTextChangedListener(billingPostalCodeTextWatcher)
        billingCityTextWatcher = FieldTextWatcher(billingCityTextView)
        billingCityTextView.addTextChangedListener(billingCityTextWatcher)

        billingAddressTextView.onFocusChangeListener = focusChangeListener
        billingPostalCodeTextView.onFocusChangeListener = focusChangeListener
        billingCityTextView.onFocusChangeListener = focusChangeListener

        billingCountrySpinner.onItemSelectedListener = countrySelectedListener

        // Validity is checked again at click time rather than trusting the button's enabled state.
        saveButton.safeClickListener {
            if (isFormValid()) {
                submitBillingAddress()
            }
        }
    }

    fun onCountryClick(country: PhoneNumberCountries) {
        selectedCountry = country
        adapter.defaultCountry = selectedCountry
        val selectedCountryIndex = PhoneNumberCountries.values().indexOf(selectedCountry)
        billingCountrySpinner.setSelection(selectedCountryIndex)
    }

    private fun onSpinnerEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                validateField(v)
                // The country spinner follows the city field, so NEXT or DONE on the city field
                // opens it. Returning false leaves the IME's default handling in place.
                billingCountrySpinner.performClick()
            }
        }
        return false
    }

    private fun showFieldError(isValid: Boolean, textLayout: TextInputLayout?, resError: Int) {
        if (isValid) {
            // Clears both the error flag and its text so the layout shows no stale message.
            textLayout?.isErrorEnabled = false
            textLayout?.error = ""
        } else {
            textLayout?.isErrorEnabled = true
            textLayout?.error = getString(resError)
        }
    }

    private fun isFormValid(): Boolean {
        // Kotlin's Boolean.and is not short-circuiting, so every field validator runs even after
        // an earlier one fails.
        return isFieldValid(billingAddressTextView)
                .and(isFieldValid(billingPostalCodeTextView)).and(isFieldValid(billingCityTextView))
                .and(billingCountrySpinner.selectedItemPosition != AdapterView.INVALID_POSITION)
    }

    private fun isFieldValid(editText: TextView): Boolean {
        val isLength = isLengthValid(editText)
        val isContent = isContentValid(editText)
        return isLength.and(isContent)
    }

    /**
     * Views other than the three address fields never count as valid.
     */
    private fun isContentValid(editText: TextView): Boolean {
        return when (editText) {
            billingAddressTextView -> validateWith(viewModel::validateBillingAddress, editText)
            billingPostalCodeTextView -> validateWith(viewModel::validatePostalCode, editText)
            billingCityTextView -> validateWith(viewModel::validateCity, editText)
            else -> false
        }
    }

    private fun isLengthValid(editText: TextView): Boolean {
        return validateWith(viewModel::validateLength, editText)
    }

    private fun validateWith(function: (String?) -> Boolean, editText: TextView): Boolean {
        return function(editText.text?.toString())
    }

    /**
     * The length error takes precedence; the content error is shown only once the length is
     * acceptable.
     */
    private fun validateField(v: TextView?) {
        val isLengthValid = isLengthValid(v!!)
        showFieldError(
            isLengthValid,
            getLayoutFor(v),
            R.string.common_form_limitation_character_error)
        // The content check runs only after the length check passes, so a length error is never
        // overwritten by a content error on the same layout.
        if (isLengthValid) {
            val isContentValid = isContentValid(v)
            showFieldError(isContentValid, getLayoutFor(v), getErrorResId(v))
        }
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateField(v as TextView)
        }
    }

    private fun getLayoutFor(v: TextView): TextInputLayout? {
        return when (v) {
            billingAddressTextView -> billingAddressTextLayout
            billingPostalCodeTextView -> billingPostalCodeTextLayout
            billingCityTextView -> billingCityTextLayout
            else -> null
        }
    }

    private fun getErrorResId(v: TextView): Int {
        return when (v) {
            // -1 is returned only for views that are not one of the three fields.
            billingAddressTextView, billingPostalCodeTextView -> R.string.common_form_special_character_error
            billingCityTextView -> R.string.connect_signup_field_error_last_name
            else -> -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private inner class FieldTextWatcher(private val textView: TextView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Content is checked only while the field has focus and holds non-blank text, so
            // values filled in from saved customer data, or a field being cleared, show no inline
            // error. The save button state is still recomputed on every change.
            if (s?.isNotBlank() == true && textView.isFocused) {
                val isFieldValid = isContentValid(textView)
                showFieldError(isFieldValid, getLayoutFor(textView), getErrorResId(textView))
            }
            saveButton.isEnabled = isFormValid()
        }
    }

}
