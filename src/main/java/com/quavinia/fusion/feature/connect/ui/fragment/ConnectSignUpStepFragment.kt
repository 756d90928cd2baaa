package com.quavinia.fusion.feature.connect.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.android.common.ui.dialog.DateSpinnerDialogFragment
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.afterTextChanged
import com.quavinia.fusion.common.extension.fixAccessibilityIssue
import com.quavinia.fusion.common.extension.getText
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.extension.trimText
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.connect.rules.CONNECT_CGU_URL
import com.quavinia.fusion.feature.connect.rules.PERSONAL_INFORMATION_CGU
import com.quavinia.fusion.feature.connect.rules.SignUpStepConnect
import com.quavinia.fusion.feature.connect.ui.activity.ConnectAccountActivationActivity
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel

import org.joda.time.LocalDate

class ConnectSignUpStepFragment : Fragment(), DateSpinnerDialogFragment.OnDateSetListener, Refreshable {

    private lateinit var connectViewModel: ConnectViewModel
    private var preLoginCallback: ConnectPreLogInFragmentCallback? = null

    private lateinit var questionTxtView: TextView
    private lateinit var instructionTxtView: TextView
    private lateinit var inputLayout: TextInputLayout
    private lateinit var input: TextInputEditText
    private lateinit var nextBtn: LoadingButton
    private lateinit var confirmFirstNameInput: TextInputEditText
    private lateinit var confirmLastNameInput: TextInputEditText
    private lateinit var confirmBirthDateInput: TextInputEditText
    private lateinit var confirmEmailInput: TextInputEditText
    private lateinit var cguTxtView: TextView
    private lateinit var mentionTxtView: TextView

    private lateinit var signUpStepConnect: SignUpStepConnect

    /**
     * The keys are the href values of the links in R.string.connect_signup_cgu. A link whose href
     * matches none of them does nothing when tapped.
     */
    private val onCguLinkClick: (String) -> Unit = { url ->
        when (url) {
            "personal_data_url" -> {
                startActivity(
                    WebViewActivity.navigate(
                        context,
                        LanguageBusinessService(context).language?.let { PERSONAL_INFORMATION_CGU.replaceAfter("tos/", "${it.uppercase()}_dcp.html") }
                            ?: PERSONAL_INFORMATION_CGU
                    )
                )
            }

            "sncf_cgu_url" -> {
                RemoteConfig.getSafely(RemoteKey.SNCF_CGU_URL, { cguUrl: String ->
                    startActivity(
                        WebViewActivity.navigate(
                            context, cguUrl
                        )
                    )
                })
            }

            "connect_cgu_url" -> {
                startActivity(
                    WebViewActivity.navigate(
                        context,
                        CONNECT_CGU_URL
                    )
                )
            }
        }
    }

    // region UTILS

    companion object {
        const val MIN_LENGTH_TO_ENABLE_BUTTON = 2
        const val MIN_LENGTH_FOR_EMAIL = 2
        const val MAX_LENGTH_FOR_EMAIL = 320
        const val MIN_LENGTH_TO_ENABLE_PASSWORD_BUTTON = 8

        /**
         * Create a new instance of our [ConnectSignUpStepFragment] class.
         *
         * @param signUpStepConnect SignUp step of this Fragment.
         *
         * @return A new instance of [ConnectSignUpStepFragment] with arguments bundled.
         */
        fun newInstance(signUpStepConnect: SignUpStepConnect): ConnectSignUpStepFragment =
            ConnectSignUpStepFragment()
                .apply {
                    // This key must match the one read back in onCreate. If it differs, every step
                    // silently falls back to EMAIL.
                    arguments = Bundle().apply {
                        putSerializable(
                            "INTENT_KEY_STEP",
                            signUpStepConnect)
                    }
                }
    }

    /**
     * Callback linking [ConnectSignUpStepFragment] and its parent Activity.
     */
    interface ConnectPreLogInFragmentCallback {

        /**
         * Move to next ConnectSignUp step.
         */
        fun goToNextStep()

        /**
         * Redirect to the login screen for an existing account.
         *
         * @param email Email of the existing account.
         */
        fun redirectToLogin(email: String)

    }

    // endregion

    // region METHOD

    private fun submitInput() {
        val inputContent = input.trimText()
        if (connectViewModel.validateInputForStep(signUpStepConnect, inputText = inputContent)) {
            // Valid input clears any earlier error message.
            inputLayout.error = ""
            when (signUpStepConnect) {
                // The EMAIL step advances only after the existence check, not directly.
                SignUpStepConnect.EMAIL -> { checkEmailExists(inputContent) }
                SignUpStepConnect.CONFIRMATION -> { createAccount() }
                else -> { preLoginCallback?.goToNextStep() }
            }
        } else {
            // Only invalid emails are tracked in analytics.
            inputLayout.error = getString(signUpStepConnect.inputError)
            if (signUpStepConnect == SignUpStepConnect.EMAIL) {
                AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_CONNECT,
                    Action.EVENT_ACTION_ERROR,
                    Label.EVENT_LABEL_ACCOUNT_CREATION_INVALID_EMAIL
                )
            }
        }
    }

    /**
     * This when is an expression body with no else, so a new SignUpStepConnect value needs a
     * branch here. Only CONFIRMATION fills and shows the recap fields.
     */
    private fun fillConfirmationFields() =
        when (signUpStepConnect) {
            SignUpStepConnect.EMAIL,
            SignUpStepConnect.FIRST_NAME,
            SignUpStepConnect.LAST_NAME -> Unit
            SignUpStepConnect.BIRTH_DATE -> Unit
            SignUpStepConnect.PASSWORD -> Unit
            SignUpStepConnect.CONFIRMATION -> {
                confirmFirstNameInput.setText(connectViewModel.firstName)
                confirmFirstNameInput.visibility = View.VISIBLE

                confirmLastNameInput.setText(connectViewModel.lastName)
                confirmLastNameInput.visibility = View.VISIBLE

                confirmBirthDateInput.setText(
                    TimeUtils.formatParisTime(
                        connectViewModel.birthDate,
                        "dd/MM/yyyy"
                    )
                )
                confirmBirthDateInput.visibility = View.VISIBLE

                confirmEmailInput.setText(connectViewModel.email)
                confirmEmailInput.visibility = View.VISIBLE
            }
        }

    private fun showBirthDatePicker() {
        // childFragmentManager throws when the fragment is not added, so the picker is skipped
        // instead.
        if (!isAdded) return
        val fragmentManager = childFragmentManager
        // The tag holds the LocalDate stored by onDateSet. It is null until a first pick, which
        // leaves the default to the picker.
        val defaultDate = input.getTag() as? LocalDate
        val maxDate = connectViewModel.maxDateForBirthDay.timeInMillis
        val minDate = connectViewModel.minDateForBirthDay.timeInMillis
        val datePicker = DateSpinnerDialogFragment.newInstance(
            R.style.ConnectDialogTheme,
            defaultDate,
            maxDate,
            minDate
        )
        datePicker.show(fragmentManager, null)
    }

    private fun checkEmailExists(email: String) {
        nextBtn.showLoading()
        // observeOnce handles a single result per submit. Null means the lookup failed: a toast is
        // shown and the user stays on the step.
        connectViewModel.isConnect(email).observeOnce(this) { isConnect: Boolean? ->
            nextBtn.finishLoading()
            if (isConnect == null) {
                Toast.makeText(
                    context,
                    R.string.Error_generic,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // An existing account sends the user to login with the email they typed.
                if (isConnect) {
                    preLoginCallback?.redirectToLogin(email)
                } else {
                    preLoginCallback?.goToNextStep()
                }
            }
        }
    }

    private fun createAccount() {
        nextBtn.showLoading()
        val fragmentActivity = activity ?: return
        connectViewModel.createAccount(fragmentActivity).observeOnce(this) { success: Boolean ->
            nextBtn.finishLoading()
            if (success) {
                this.startActivity(
                    ConnectAccountActivationActivity.navigate(
                        fragmentActivity, connectViewModel.email
                    )
                )
                AccountAnalyticsTracker.trackActionAccount(
                    action = Action.EVENT_ACTION_ACCOUNT_PERSONAL_INFO_VALIDATION,
                )
                // Finishing the host activity removes the sign-up flow from the back stack once
                // activation starts.
                fragmentActivity.finish()
            } else {
                val errorDialog = AlertDialogFragment.newInstance(
                    getString(R.string.Error_Connection),
                    0,
                    getString(R.string.Error_generic),
                    R.string.Common_Validate_Button,
                    0
                )
                errorDialog.setPositiveOnClickListener { dialog, which ->
                    onErrorDialogConfirmed(errorDialog, dialog, which)
                }
                // The result can arrive after state has been saved, and a plain show would throw
                // in that case.
                errorDialog.showAllowingStateLoss(childFragmentManager, null)
            }
        }
    }

    private fun onErrorDialogConfirmed(fragment: AlertDialogFragment, dialog: DialogInterface, which: Int) {
        fragment.dismissAllowingStateLoss()
    }

    private fun bindViews(view: View) {
        questionTxtView = view.findViewById(R.id.connect_signup_question)
        instructionTxtView = view.findViewById(R.id.connect_signup_instruction)
        inputLayout = view.findViewById(R.id.connect_signup_input_layout)
        input = view.findViewById(R.id.connect_signup_input)
        nextBtn = view.findViewById(R.id.connect_signup_next_button)

        confirmFirstNameInput = view.findViewById(R.id.connect_signup_input_confirm_first_name)
        confirmLastNameInput = view.findViewById(R.id.connect_signup_input_confirm_last_name)
        confirmBirthDateInput = view.findViewById(R.id.connect_signup_input_confirm_birth_date)
        confirmEmailInput = view.findViewById(R.id.connect_signup_input_confirm_email)

        cguTxtView = view.findViewById(R.id.connect_signup_cgu)
        mentionTxtView = view.findViewById(R.id.recap_signup_mention)
    }

    private fun setupInputViews() {
        instructionTxtView.setText(signUpStepConnect.signUpInstruction)
        nextBtn.safeClickListener {
            submitInput()
        }

        // The CONFIRMATION step skips all input wiring, because applyStepLayout hides its input
        // layout.
        input
            .takeIf { signUpStepConnect != SignUpStepConnect.CONFIRMATION }
            ?.apply {
                afterTextChanged { inputContent: String ->
                    when (signUpStepConnect) {
                        SignUpStepConnect.FIRST_NAME,
                        SignUpStepConnect.LAST_NAME -> {
                          // First and last names must be 2 to 50 characters long.
                          nextBtn.isEnabled = connectViewModel.validateMinLength(inputContent, MIN_LENGTH_TO_ENABLE_BUTTON)
                                  && connectViewModel.validateMaxLength(inputContent, 50)
                        }
                        // Emails must be 2 to 320 characters long; 320 is the usual upper bound
                        // for an address.
                        SignUpStepConnect.EMAIL ->
                            nextBtn.isEnabled = connectViewModel.validateMinLength(inputContent, MIN_LENGTH_FOR_EMAIL)
                                && connectViewModel.validateMaxLength(inputContent, MAX_LENGTH_FOR_EMAIL)
                        // The button is enabled once the text has at least 2 characters and
                        // differs from the hint string.
                        SignUpStepConnect.BIRTH_DATE ->
                            nextBtn.isEnabled = connectViewModel.validateMinLength(inputContent, MIN_LENGTH_TO_ENABLE_BUTTON)
                                && inputContent != getString(SignUpStepConnect.BIRTH_DATE.inputHint)
                        // The password needs at least MIN_LENGTH_TO_ENABLE_PASSWORD_BUTTON (8)
                        // characters.
                        SignUpStepConnect.PASSWORD ->
                            nextBtn.isEnabled = connectViewModel.validateMinLength(inputContent, MIN_LENGTH_TO_ENABLE_PASSWORD_BUTTON)
                        else ->
                            nextBtn.isEnabled = connectViewModel.validateMinLength(inputContent, MIN_LENGTH_TO_ENABLE_BUTTON)
                    }
                }
                // The IME done action calls submitInput even while nextBtn is disabled, so the
                // length gating below does not apply to it.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        submitInput()
                        true
                    } else {
                        false
                    }
                }
                inputType = signUpStepConnect.inputType
                if (signUpStepConnect == SignUpStepConnect.BIRTH_DATE) {
                    // For the birth date, the hint sits on the EditText itself so that onDateSet
                    // can clear it with setHint(""). The other steps use the floating hint of the
                    // layout.
                    setHint(getString(signUpStepConnect.inputHint))
                } else {
                    inputLayout.hint = getString(signUpStepConnect.inputHint)
                }
                // Restores the value already held by the shared ViewModel for this step.
                setText(connectViewModel.getTextForStep(context, signUpStepConnect))
                // Places the cursor at the end of the restored text; null text gives 0.
                setSelection(text?.length ?: 0)
                fixAccessibilityIssue()
            }
    }

    private fun applyStepLayout() =
        when (signUpStepConnect) {
            SignUpStepConnect.EMAIL -> Unit
            SignUpStepConnect.FIRST_NAME -> Unit
            SignUpStepConnect.LAST_NAME -> Unit
            // The birth date is only chosen through the picker. With focus disabled, the soft
            // keyboard never opens for this field.
            SignUpStepConnect.BIRTH_DATE -> {
                input.safeClickListener {
                    showBirthDatePicker()
                }
                input.gravity = Gravity.CENTER
                // Disable keyboard
                input.isClickable = false
                input.isCursorVisible = false
                input.isFocusable = false
                input.isFocusableInTouchMode = false
            }
            SignUpStepConnect.PASSWORD -> {
                // Set eye visibility icon.
                inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            }
            // The confirmation step has no input, so the button is enabled right away.
            SignUpStepConnect.CONFIRMATION -> {
                questionTxtView.typeface = Typeface.DEFAULT
                inputLayout.visibility = View.GONE
                instructionTxtView.visibility = View.GONE
                mentionTxtView.visibility = View.VISIBLE

                val cguText = HtmlCompatUtils.fromHtml(getString(R.string.connect_signup_cgu))
                cguTxtView.visibility = View.VISIBLE

                val spannableStr = SpannableStringBuilder(cguText)
                // Each URLSpan from the HTML is rerouted to onCguLinkClick.
                for (span in spannableStr.getSpans(0, cguText.length, URLSpan::class.java)) {
                    SpannableUtils.makeLinkClickable(spannableStr, span, onCguLinkClick)
                }
                cguTxtView.text = spannableStr
                // Without LinkMovementMethod, the spans would not receive clicks.
                cguTxtView.movementMethod = LinkMovementMethod.getInstance()

                nextBtn.isEnabled = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Link ViewModel to our parent Activity, so that we only have one instance.
        connectViewModel =
            ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, activity as FragmentActivity)
        // Retrieve SignUpStepConnect from arguments.
        signUpStepConnect = SignUpStepConnect.EMAIL
        arguments?.let {
            (it.getSerializable("INTENT_KEY_STEP") as? SignUpStepConnect)
                ?.let { step ->
                    signUpStepConnect = step
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sncf_connect_sign_up_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind views.
        bindViews(view)

        // Input EditTexts common setup.
        setupInputViews()

        // Input view-specific setup.
        applyStepLayout()
    }

    override fun refresh() {
        context?.let { context ->
            AccountAnalyticsTracker.trackPageConnect(
                context = context,
                screenName = signUpStepConnect.analyticsScreenName
            )
        }

        // This is recomputed on each refresh, so the question can include a first name entered at
        // an earlier step.
        questionTxtView.text =
            getText(signUpStepConnect.signUpQuestion, connectViewModel.firstName)

        // Fill confirmation fields.
        fillConfirmationFields()

        // Keyboard opening.
        if (signUpStepConnect.showKeyboard) {
            DeviceUtils.showSoftKeyboard(input)
        } else {
            DeviceUtils.hideSoftKeyboard(input)
        }
    }

    // endregion

    // region OVERRIDE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ConnectPreLogInFragmentCallback, or this cast throws
        // ClassCastException.
        preLoginCallback = activity as ConnectPreLogInFragmentCallback
    }

    override fun onDetach() {
        super.onDetach()
        // The callback is cleared on detach. Results that arrive later go through ?. and are
        // dropped.
        preLoginCallback = null
    }

    override fun onDateSet(date: LocalDate?) {
        input.setHint("")
        // A null date yields an empty field, thanks to orEmpty.
        input.setText(date?.let { TimeUtils.formatParisTime(it, "dd/MM/yyyy") }.orEmpty())
        // The date is kept in the tag so the picker reopens on it.
        input.setTag(date)
        input.gravity = Gravity.CENTER
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reset the end icon (password eye) activation state.
        inputLayout.setEndIconActivated(false)
    }

    // endregion
}
