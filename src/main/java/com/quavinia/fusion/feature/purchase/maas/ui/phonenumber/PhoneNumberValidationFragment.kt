package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode

import timber.log.Timber

class PhoneNumberValidationFragment : TrackedFragment() {
    lateinit var viewModel: PhoneNumberValidationViewModel
    lateinit var phoneNumberValidationCallback: PhoneNumberValidationCallback

    /**
     * This is null when no order was passed, and then additionalDimensions is null too.
     */
    private val order by lazy { arguments?.getParcelable(BundleArg.ORDER.name) as? MaasOrder }
    /**
     * This defaults to false, which selects the burger-menu category, action and screen names.
     */
    private val fromMaas by lazy { arguments?.getBoolean(BundleArg.FROM_MAAS.name) ?: false }

    private lateinit var pinEntryEditText: EditText

    override val additionalDimensions: Dimensions? by lazy { order?.let { MaasAnalyticsTrackerHelper.getDimensions(it) } }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_phone_number_validation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPage()

        pinEntryEditText = view.findViewById(R.id.phone_number_validation_text_input_layout)
        pinEntryEditText.requestFocus()
        DeviceUtils.showSoftKeyboard(pinEntryEditText)

        // This must run before the view model is observed and before the click listeners can fire,
        // since both use the lateinit viewModel. The host activity must implement
        // PhoneNumberValidationCallback, or the cast throws ClassCastException.
        injectMembers()

        val phoneNumberValidationCodeButton = view.findViewById<LoadingButton>(R.id.phone_number_validation_code_button)
        val phoneNumberValidationResendSmsButton = view.findViewById<AppCompatButton>(R.id.phone_number_validation_resend_sms_button)

        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            handleViewState(phoneNumberValidationCodeButton, phoneNumberValidationResendSmsButton, state)
        })

        phoneNumberValidationCodeButton.safeClickListener {
            viewModel.validateSMSActivationCode(pinEntryEditText.text.toString())
            trackAction(
                category = if (isFromMaas()) Category.EVENT_MAAS else Category.EVENT_BURGER,
                action = if (isFromMaas()) Action.SMS else Action.SMS_BURGER_MENU,
                label = Label.Maas_SMS_Confirm,
                customDimensions = dimensions()
            )
        }

        phoneNumberValidationResendSmsButton.safeClickListener {
            viewModel.sendSMSActivationCode()
            trackAction(
                category = if (isFromMaas()) Category.EVENT_MAAS else Category.EVENT_BURGER,
                action = if (isFromMaas()) Action.SMS else Action.SMS_BURGER_MENU,
                label = Label.Maas_SMS_Failure,
                customDimensions = dimensions()
            )
        }
    }

    private fun handleViewState(phoneNumberValidationCodeButton: LoadingButton, phoneNumberValidationResendSmsButton: AppCompatButton, state: PhoneNumberValidationViewModel.ViewState?) {
        // Any state other than Loading, including null, stops the spinner and re-enables resend.
        // This keeps a second request from starting while one is in flight.
        if (state is PhoneNumberValidationViewModel.ViewState.Loading) {
            phoneNumberValidationCodeButton.showLoading()
            phoneNumberValidationResendSmsButton.isEnabled = false
        } else {
            phoneNumberValidationCodeButton.finishLoading()
            phoneNumberValidationResendSmsButton.isEnabled = true
        }

        // Only Error and ValidationCodeSuccess do anything beyond updating the buttons.
        when (state) {
            is PhoneNumberValidationViewModel.ViewState.Error -> handleServiceError(state.error)
            is PhoneNumberValidationViewModel.ViewState.ValidationCodeSuccess -> onSmsValidationSuccess()
            else -> Unit
        }
    }

    private fun onSmsValidationSuccess() {
        trackAction(
            category = if (isFromMaas()) Category.EVENT_MAAS else Category.EVENT_BURGER,
            action = if (isFromMaas()) Action.SMS else Action.SMS_BURGER_MENU,
            label = Label.Maas_SMS_Success,
            customDimensions = dimensions()
        )
        phoneNumberValidationCallback.onPhoneNumberValidated()
    }

    private fun handleServiceError(error: MaasServiceReturnCode?) {
        when (error) {
            // Only an invalid code gets a dedicated dialog. Every other return code, including
            // null, shows a generic toast.
            MaasServiceReturnCode.INVALID_ACTIVATION_CODE ->
                showInvalidActivationCodeErrorDialog()
            else ->
                Toast.makeText(context, R.string.Error_generic, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Display dialog informing user validation code is wrong
     */
    fun showInvalidActivationCodeErrorDialog() {
        PopupDialog(
            context = requireContext(),
            title = getString(R.string.error_maas_invalid_validation_code_phone),
            tag = PopupDialog.Tag.INVALID_VALIDATION_CODE,
            imageRes = R.drawable.ic_circle_error
        ).show()
    }

    /**
     * SMS automatic retrieval
     *
     * On success the broadcast carries a consent intent that lets us read the OTC from the sms.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                // A missing or non-Status extra gives a null status code, and the broadcast is
                // ignored.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                // Status codes other than SUCCESS and TIMEOUT are ignored.
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> startConsentIntent(extras)
                    CommonStatusCodes.TIMEOUT -> Timber.e("smsRetriever has Timed out, user did not accept within 5 minutes")
                }
            }
        }
    }

    private fun registerSmsRetriever() {
        context?.let {
            // Passing null as the sender accepts a one-time code from any sender. The consent
            // broadcast must arrive while the receiver below is registered.
            SmsRetriever.getClient(it).startSmsUserConsent(null)
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Only accept the broadcast from Play services, so no other app can hand us an intent to launch
            it.registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun unregisterSmsRetriever() {
        context?.unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Using suggested intent to ask user message retrieval consent
     */
    private fun startConsentIntent(extras: Bundle?) {
        val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
        try {
            // Request code 2 must match the branch in onActivityResult, or the consent result is
            // never read.
            startActivityForResult(consentIntent, 2)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Cannot launch consentIntent")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A denied consent or missing data leaves the field empty, and the code can still be
            // typed by hand.
            2 -> if (resultCode == Activity.RESULT_OK && data != null) {
                fillActivationCodeFromSms(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
            } else {
                Timber.d("Consent denied. User can type OTC manually. Nothing to do")
            }
        }
    }

    private fun fillActivationCodeFromSms(message: String) {
        // All digits in the message are joined and used only if there are exactly six. "Code:
        // 123456" gives "123456", but "Code 123456, valid 24h" gives "12345624" (eight digits) and
        // nothing is filled in.
        message.filter { it.isDigit() }
            .takeIf { it.length == 6 }
            ?.let { activationCode ->
                pinEntryEditText.setText(activationCode)
                // This submits straight away, without a button press, so the Maas_SMS_Confirm
                // action is not tracked on this path.
                viewModel.validateSMSActivationCode(activationCode)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach and unregistered in onDetach, so the receiver lives for the whole
        // attachment, not just while the view exists.
        registerSmsRetriever()
    }

    override fun onDetach() {
        super.onDetach()
        // This pairs with the registration in onAttach. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterSmsRetriever()
    }

    enum class BundleArg {
        ORDER, FROM_MAAS
    }

    interface PhoneNumberValidationCallback {
        fun onPhoneNumberValidated()
    }

    companion object {
        const val TAG = "PhoneNumberValidationFragment"

        @JvmStatic
        fun newInstance(order: MaasOrder?, fromMaas: Boolean): PhoneNumberValidationFragment {
            return PhoneNumberValidationFragment().apply {
                arguments = Bundle().apply {
                    // The key is left out rather than stored as null, so the lazy read of order
                    // yields null.
                    order?.let { putParcelable(BundleArg.ORDER.name, it) }
                    putBoolean(BundleArg.FROM_MAAS.name, fromMaas)
                }
            }
        }
    }

    private fun isFromMaas(): Boolean {
        return fromMaas
    }

    fun trackAction(category: Category, action: Action, label: Label, customDimensions: Dimensions? = null) {
        AnalyticsTracker.trackAction(
            category = category,
            action = action,
            label = label,
            customDimensions = customDimensions
        )
    }

    fun trackPage() {
        AccountAnalyticsTracker.trackPageConnect(
            context = requireContext(),
            screenName = if (isFromMaas()) ScreenName.Maas_Phone_Number_Validation_Page
            else ScreenName.Burger_Phone_Number_Validation_Page,
            dimensions = dimensions()
        )
    }

    fun trackConnectPage() {
        AccountAnalyticsTracker.trackPageConnect(
            context = requireContext(),
            screenName = ScreenName.CONNECT_ACCOUNT_CREATION_PHONE_VALIDATED,
            dimensions = dimensions()
        )
    }

    fun injectMembers() {
        val activity = requireActivity()
        viewModel = ViewModelFactory.obtainViewModel(PhoneNumberValidationViewModel::class.java, activity)
        phoneNumberValidationCallback = context as PhoneNumberValidationCallback
    }

}
