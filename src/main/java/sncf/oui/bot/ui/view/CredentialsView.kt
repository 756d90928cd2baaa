package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.custominput.CredentialsLoginField
import sncf.oui.bot.multiplatform.custominput.CredentialsPasswordField
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.viewmodel.CredentialsViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesListView
import sncf.oui.bot.utils.Logger

internal class CredentialsView @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributesSet, defStyleAttr), View.OnClickListener, CredentialsViewModel.Observer, FormInputField.Listener, QuickRepliesListView.Listener {

    /**
     * Every method reads this, so setViewModel must run before any callback or unsubscribe, or a
     * lateinit access error is thrown.
     */
    private lateinit var loginViewModel: CredentialsViewModel
    var listener: Listener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.ouibot_credentials, this)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing))
        elevation = resources.getDimension(R.dimen.ouibot_default_elevation)

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation_margin))
        this.layoutParams = layoutParams

        findViewById<FormInputField>(R.id.credentials_login).listener = this
        findViewById<FormInputField>(R.id.credentials_password).listener = this
        findViewById<QuickRepliesListView>(R.id.credentials_qr_list).setListener(this)
        // The card starts with no quick replies until the state is refreshed.
        findViewById<QuickRepliesListView>(R.id.credentials_qr_list).removeQuickReplies()
    }

    /**
     * Both fields are filled and the state is refreshed before observing, so the first change
     * notification applies to a populated view.
     */
    fun setViewModel(viewModel: CredentialsViewModel) {
        this.loginViewModel = viewModel
        updateFieldStates()
        updateFieldValues(null)
        viewModel.addObserver(this)
    }

    fun unsubscribe() {
        loginViewModel.removeObserver(this)
    }

    override fun onLoginInputClosed() {
        stopEditingOthers(0)
    }

    override fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel) {
        // The validate reply is consumed here and never forwarded. Cancel disables the view and is
        // forwarded too. Any other reply is just forwarded.
        if (quickReplyViewModel == loginViewModel.onValidate) {
            loginViewModel.isDisabled = true
            submitCredentials(quickReplyViewModel.name)
        } else {
            if (quickReplyViewModel == loginViewModel.onCancel) {
                loginViewModel.isDisabled = true
                refreshState()
            }
            listener?.onQuickReplySelected(quickReplyViewModel)
        }
    }

    override fun onFieldReClick() {
        listener?.onFieldReClick()
    }

    override fun onLoginAvailabilityChanged() {
        refreshState()
    }

    /**
     * Focus changes are ignored while the form is disabled.
     */
    override fun onFocusChanged(field: CustomInputField?) {
        if (!loginViewModel.isDisabled) {
            activateField(field)
        }
    }

    override fun onValueChanged(currentInput: CustomInputField) {
        updateFieldValues(currentInput)
        // As soon as the values make the model valid, credentials are submitted with no label,
        // without a validate tap.
        if (loginViewModel.isValid()) {
            loginViewModel.isDisabled = true
            submitCredentials(null)
        }
    }

    override fun onClick(v: View?) {
        val initiator = v?.id
        stopEditingOthers(initiator)

        when (initiator) {
            findViewById<FormInputField>(R.id.credentials_login).id -> listener?.onLoginSelected(loginViewModel)
            findViewById<FormInputField>(R.id.credentials_password).id -> listener?.onPasswordSelected(loginViewModel)
        }

        // After a field is picked, the validate reply is hidden while cancel and help stay.
        updateQuickReplies(View.GONE)
    }

    /**
     * Helpers
     */

    private fun stopEditingOthers(id: Int?) {
        // A click on a null view has no id, so no field is stopped.
        id ?: return
        listOf(
            findViewById<FormInputField>(R.id.credentials_login),
            findViewById<FormInputField>(R.id.credentials_password))
            .filterNot { it.id == id }
            .forEach { it.setWaitingForEdition(false) }
    }

    private fun startEditing(id: Int) {
        stopEditingOthers(id)
        findViewById<FormInputField>(id).setWaitingForEdition(true)
    }

    private fun refreshState() {
        when (loginViewModel.isDisabled) {
            false -> {
                enable()
                activateField(loginViewModel.currentField)
            }
            true -> disable()
        }
    }

    private fun disable() {
        findViewById<View>(R.id.credentials_card_veil).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.credentials_form).isEnabled = false
        findViewById<FormInputField>(R.id.credentials_login).isEnabled = false
        findViewById<FormInputField>(R.id.credentials_password).isEnabled = false
        clearQuickReplies()
    }

    private fun enable() {
        findViewById<View>(R.id.credentials_card_veil).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.credentials_form).isEnabled = true
        updateFieldStates()

        // The validate reply is offered only when the form is valid and no field is being edited.
        if (loginViewModel.isValid() && loginViewModel.currentField == null) {
            updateQuickReplies(View.VISIBLE)
        } else {
            updateQuickReplies(View.GONE)
        }
    }

    private fun updateFieldStates() {
        val login = findViewById<FormInputField>(R.id.credentials_login)
        val password = findViewById<FormInputField>(R.id.credentials_password)

        // Disable login input if the email is prefilled
        login.isEnabled = !loginViewModel.emailPrefilled

        // The password input is always enabled and visible
        password.isEnabled = true
        password.visibility = View.VISIBLE
    }

    private fun updateFieldValues(currentInput: CustomInputField?) {
        // A null input refreshes both fields, as on first binding.
        if (currentInput is CredentialsLoginField || currentInput == null)
            findViewById<FormInputField>(R.id.credentials_login).setValue(loginViewModel.login)

        if (currentInput is CredentialsPasswordField || currentInput == null)
            findViewById<FormInputField>(R.id.credentials_password).setValue(loginViewModel.password)

        refreshState()
    }

    private fun activateField(field: CustomInputField?) {
        when (field) {
            is CredentialsLoginField -> startEditing(findViewById<FormInputField>(R.id.credentials_login).id)
            is CredentialsPasswordField -> startEditing(findViewById<FormInputField>(R.id.credentials_password).id)
            null -> {
                // With 0, every field whose id is not 0 stops waiting for edition.
                stopEditingOthers(0)
                listener?.onLoginDone()
            }
            else -> Logger.d(message = "Credentials view unknown field to activate")
        }
    }

    /**
     * Quick replies
     */

    private fun clearQuickReplies() = findViewById<QuickRepliesListView>(R.id.credentials_qr_list).removeQuickReplies()

    /**
     * onValidate is included only for VISIBLE. onCancel and onHelp are always passed, minus any
     * that are null.
     */
    private fun updateQuickReplies(visibility: Int) {
        findViewById<QuickRepliesListView>(R.id.credentials_qr_list).setQuickReplies(
            listOf(
                if (visibility == View.VISIBLE) loginViewModel.onValidate else null,
                loginViewModel.onCancel,
                loginViewModel.onHelp
            ).filterNotNull()
        )
    }

    /**
     * Login actions
     */

    private fun submitCredentials(queryLabel: String?) {
        // Nothing is sent while login or password is null, even though the caller has already set
        // isDisabled.
        val login = loginViewModel.login ?: return
        val password = loginViewModel.password ?: return
        // isDisabled is already true here, so this shows the veil and clears the quick replies
        // before the listener is called.
        refreshState()
        listener?.validateCredentials(queryLabel, login, password)
    }

    interface Listener {
        fun onLoginSelected(viewModel: CredentialsViewModel)
        fun onPasswordSelected(viewModel: CredentialsViewModel)
        fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel)
        fun onFieldReClick()
        /**
         * queryLabel is the validate reply's name when tapped, and null for automatic submission.
         */
        fun validateCredentials(queryLabel: String? = null, login: String, password: String)
        fun onLoginDone()
    }
}
