package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.afterTextChanged
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.extension.removeWhiteSpace
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.util.PhoneNumberFormatUtils
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries

class PhoneNumberRegisterFragment : TrackedFragment(),
    PhoneNumberCountryPickerFragment.PhoneNumberCountryPickerListener {

    private lateinit var phoneNumberViewModel: PhoneNumberViewModel
    private var callback: PhoneNumberRegisterCallback? = null
    private var selectedCountry = PhoneNumberCountries.FRANCE

    private lateinit var phoneNumberNextButton: LoadingButton
    private lateinit var phoneNumberInputEditText: TextInputEditText
    private lateinit var phoneNumberTextInputLayout: TextInputLayout
    private lateinit var phoneCountryEditText: TextInputEditText

    /**
     * Read from the arguments once on first access. It stays null when newInstance was given no
     * order, because the key is then absent.
     */
    private val orderLazy: Lazy<MaasOrder?> = lazy { arguments?.getParcelable(BundleArg.ORDER.name) }

    private val order: MaasOrder? by orderLazy

    /**
     * Order does not change during fragment lifecycle after creation, so we can lazy it
     */
    private val dimensionsLazy: Lazy<Dimensions?> = lazy {
        // No order means no extra tracking dimensions.
        order?.let { MaasAnalyticsTrackerHelper.getDimensions(order = it) }
    }

    /**
     * Additional dimensions for tracking
     */
    override val additionalDimensions: Dimensions? by dimensionsLazy

    /**
     * Implemented by the host activity, which receives the outcome of the phone number step.
     */
    interface PhoneNumberRegisterCallback {
        fun onPhoneNumberRegisterNextClick()
        fun onPhoneNumberAlreadyActivated()
        fun onPhoneNumberInvalid()
    }

    enum class BundleArg {
        ORDER
    }

    companion object {
        const val TAG = "PhoneNumberRegisterFragment"

        // Builds the fragment, passing the order in its arguments when there is one
        @JvmStatic
        fun newInstance(order: MaasOrder?): PhoneNumberRegisterFragment {
            val fragment = PhoneNumberRegisterFragment()
            val arguments = Bundle()
            order?.let {
                // The key is written only for a non-null order.
                arguments.putParcelable(BundleArg.ORDER.name, it)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PhoneNumberRegisterCallback; any other host makes this
        // cast throw a ClassCastException on attach.
        callback = activity as PhoneNumberRegisterCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_phone_number_register, container, false)

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so that results arriving later reach no activity; every call site uses
        // callback?. for this reason.
        callback = null
    }

    override fun onPhoneNumberCountryClick(phoneNumberCountry: PhoneNumberCountries) {
        selectedCountry = phoneNumberCountry
        phoneCountryEditText.setText(phoneNumberCountry.internationalPhoneNumberPrefix)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context

        AccountAnalyticsTracker.trackPageConnect(
            context = context,
            screenName = ScreenName.CONNECT_ACCOUNT_CREATION_PHONE_NUMBER,
            dimensions = dimensions()
        )

        phoneNumberViewModel = ViewModelFactory.obtainViewModel(
            PhoneNumberViewModel::class.java,
            activity as FragmentActivity
        )


        phoneNumberInputEditText =
            view.findViewById(R.id.phone_number_input_edit_text)
        phoneNumberTextInputLayout =
            view.findViewById(R.id.phone_number_text_input_layout)
        phoneNumberNextButton =
            view.findViewById(R.id.phone_number_next_button)
        phoneCountryEditText =
            view.findViewById(R.id.phone_number_country_edit_text)

        // The country has to be settled before the formatting watcher and the initial text below
        // are set up, since both read selectedCountry at that moment. If the previous number
        // matches no known country, FRANCE is used.
        phoneNumberViewModel.previousPhoneNumber?.let {
            selectedCountry =
                PhoneNumberFormatUtils.getCountryFromPhoneNumber(it) ?: PhoneNumberCountries.FRANCE
        }
        phoneCountryEditText.setText(selectedCountry.internationalPhoneNumberPrefix)

        phoneCountryEditText.safeClickListener {
            PhoneNumberCountryPickerFragment.newInstance().show(
                childFragmentManager,
                "PhoneNumberCountryPickerFragment"
            )
        }

        phoneNumberNextButton.isEnabled = false
        phoneNumberNextButton.safeClickListener {
            submitPhoneNumber()
        }


        // The watcher takes the country code of selectedCountry as it stands now.
        phoneNumberInputEditText.addTextChangedListener(
            PhoneNumberFormattingTextWatcher(selectedCountry.countryCode)
        )
        // selectedCountry is read on each change, so validation follows the country last picked.
        // The button is enabled only for at least 6 characters that also pass the libphone check.
        phoneNumberInputEditText.afterTextChanged {
            phoneNumberNextButton.isEnabled =
                phoneNumberViewModel.validateMinLength(it, 6) && PhoneNumberFormatUtils.checkPhoneNumberFormatWithLibphone(
                    context = requireContext(),
                    customerPhoneNumber = it,
                    pnc = selectedCountry
                )
        }
        phoneNumberInputEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes the Done action. Other actions are left to the default
                // handling.
                EditorInfo.IME_ACTION_DONE -> {
                    submitPhoneNumber()
                    true
                }
                else -> {
                    false
                }
            }
        }

        // set initial value
        phoneNumberInputEditText.setText(
            phoneNumberViewModel.formatMaasPhoneNumberToUIFormat(
                selectedCountry
            )
        )

        // Puts the cursor after the prefilled number. Null text counts as length 0.
        phoneNumberInputEditText.setSelection(phoneNumberInputEditText.text?.length ?: 0)

        // Give focus to editText at startup
        Handler().post {
            focusAndShowKeyboard(phoneNumberInputEditText)
        }
    }

    private fun focusAndShowKeyboard(view: TextInputEditText) {
        view.requestFocus()
        DeviceUtils.showSoftKeyboard(view)
    }

    private fun submitPhoneNumber() {
        val newPhoneNumber = phoneNumberInputEditText.removeWhiteSpace()

        phoneNumberViewModel.validateMinLength(newPhoneNumber, 6)

        // An unchanged number only shows the information dialog and makes no service call.
        if (phoneNumberViewModel.sameOldPhoneNumber(newPhoneNumber, selectedCountry)) {
            showPhoneNumberUnchangedDialog()
            return
        }
        // The whitespace-stripped input is compared with the customer's stored number.
        val isPhoneNumberChanged = newPhoneNumber != phoneNumberViewModel.customer?.phoneNumber
        // a customer already has this phoneNumber
        if (phoneNumberViewModel.customer != null && !isPhoneNumberChanged) {
            // skip step
            sendActivationCode()
        } else {
            // otherwise update customer info
            phoneNumberViewModel.isLoading.observe(viewLifecycleOwner) {
                // Drives the button's loading state while the update runs.
                if (it) phoneNumberNextButton.showLoading()
                else phoneNumberNextButton.finishLoading()
            }
            // The activation code is sent only after the update returns OK.
            phoneNumberViewModel.updateMaasPhoneNumber(
                newPhoneNumber,
                selectedCountry
            ).observe(viewLifecycleOwner) {
                when (it) {
                    MaasServiceReturnCode.OK -> sendActivationCode()
                    MaasServiceReturnCode.INVALID_PHONE_NUMBER -> callback?.onPhoneNumberInvalid()
                    else -> Toast.makeText(
                        context,
                        R.string.errors_generic,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun showPhoneNumberUnchangedDialog() {
        val infoNoInternetDialog = AlertDialogFragment.newInstance(
            getString(R.string.Common_Information),
            0,
            getString(R.string.connect_edit_phone_no_change_dialog_message),
            R.string.Common_OK,
            0
        )
        infoNoInternetDialog.setPositiveOnClickListener { _, _ ->
            infoNoInternetDialog.dismissAllowingStateLoss()
        }
        // The AllowingStateLoss variants do not throw after the state has been saved, but the
        // dialog may not survive a restore.
        infoNoInternetDialog.showAllowingStateLoss(childFragmentManager, null)
    }

    private fun sendActivationCode() {
        // Observed against the fragment itself rather than its view, and only once, so a single
        // send produces at most one navigation or error.
        phoneNumberViewModel.sendSMSActivationCode().observeOnce(this) {
            when (it) {
                MaasServiceReturnCode.OK -> {
                    callback?.onPhoneNumberRegisterNextClick()
                }
                MaasServiceReturnCode.INVALID_PHONE_NUMBER -> callback?.onPhoneNumberInvalid()
                MaasServiceReturnCode.PHONE_NUMBER_ALREADY_ACTIVATED -> callback?.onPhoneNumberAlreadyActivated()
                else -> {
                    Toast.makeText(context, R.string.Error_generic, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
