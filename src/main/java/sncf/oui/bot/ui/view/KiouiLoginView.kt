package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jalvinor.bot.connector.mobile.model.SncfProfileType
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.custominput.KiouiLoginField
import sncf.oui.bot.multiplatform.custominput.KiouiPasswordField
import sncf.oui.bot.multiplatform.viewmodel.KiouiLoginViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesListView

class KiouiLoginView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), View.OnClickListener, KiouiLoginViewModel.Observer,
    FormInputField.Listener, QuickRepliesListView.Listener {

    interface Listener {
        fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel)
        fun onKiouiLoginSelected(viewModel: KiouiLoginViewModel)
        fun onKiouiLoginFieldReClick()
        fun onKiouiPasswordSelected(viewModel: KiouiLoginViewModel)
        fun onKiouiLoginDone()
        fun validateKiouiLogin(
            queryLabel: String? = null,
            cp: String,
            password: String?
        )
    }

    private lateinit var loginViewModel: KiouiLoginViewModel
    var listener: Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_kioui_login, this)

        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing))
        elevation = resources.getDimension(R.dimen.ouibot_default_elevation)
        val layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            it.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation_margin))
        }
        this.layoutParams = layoutParams

        findViewById<FormInputField>(R.id.kioui_login).listener = this
        findViewById<FormInputField>(R.id.kioui_password).listener = this
        findViewById<QuickRepliesListView>(R.id.kioui_login_qr_list).setListener(this)
        // The list starts empty until a view model is bound.
        findViewById<QuickRepliesListView>(R.id.kioui_login_qr_list).removeQuickReplies()
    }

    private fun handleFocus(field: CustomInputField?) {
        when (field) {
            is KiouiLoginField -> {
                val quickReply = findViewById<FormInputField>(R.id.kioui_login)
                startEditing(quickReply.id)
            }
            is KiouiPasswordField -> {
                val quickReply = findViewById<FormInputField>(R.id.kioui_password)
                startEditing(quickReply.id)
            }
            // No focused field means editing ended, so both fields stop waiting.
            null -> {
                clearWaitingForEdition(0)
                listener?.onKiouiLoginDone()
            }
            else -> Unit
        }
    }

    private fun refresh() {
        if (loginViewModel.isDisabled()) {
            disable()
        } else {
            enable()
            handleFocus(loginViewModel.currentField)
        }
    }

    private fun updateQuickReplies(visiblity: Int) {
        val quickReplies: List<QuickReplyViewModel> = listOf(
            loginViewModel.onCancel,
            loginViewModel.onHelp
        )
        findViewById<QuickRepliesListView>(R.id.kioui_login_qr_list).setQuickReplies(
            if (visiblity == View.VISIBLE) listOf(loginViewModel.onValidate).plus(quickReplies)
            else quickReplies
        )
    }

    private fun startEditing(quickReplyId: Int) {
        clearWaitingForEdition(quickReplyId)
        findViewById<FormInputField>(quickReplyId).setWaitingForEdition(true)
    }

    private fun disable() {
        findViewById<View>(R.id.kioui_card_veil).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.kioui_login_form).isEnabled = false
        findViewById<FormInputField>(R.id.kioui_login).isEnabled = false
        findViewById<FormInputField>(R.id.kioui_password).isEnabled = false
        clearQuickReplies()
    }

    private fun clearQuickReplies() {
        findViewById<QuickRepliesListView>(R.id.kioui_login_qr_list).removeQuickReplies()
    }

    private fun enable() {
        findViewById<View>(R.id.kioui_card_veil).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.kioui_login_form).isEnabled = true
        updateFieldStates()
        // Validate is offered only when the form is valid and no field is being edited.
        updateQuickReplies(if (loginViewModel.isValid() && loginViewModel.currentField == null) View.VISIBLE else View.GONE)
    }

    private fun updateFieldStates() {
        // Only agents use a password; a reconnection keeps the agent's login fixed.
        if (loginViewModel.status == SncfProfileType.AGENT) {
            findViewById<FormInputField>(R.id.kioui_login).isEnabled = !loginViewModel.reconnectionRequest
            findViewById<FormInputField>(R.id.kioui_password).apply {
                isEnabled = true
                visibility = View.VISIBLE
            }
        } else {
            findViewById<FormInputField>(R.id.kioui_login).isEnabled = true
            findViewById<FormInputField>(R.id.kioui_password).apply {
                isEnabled = false
                visibility = View.GONE
            }
        }
    }

    private fun updateFieldValues(field: CustomInputField?) {
        // A null field means both fields are refreshed, as on first bind.
        if (field == null || field is KiouiLoginField) {
            findViewById<FormInputField>(R.id.kioui_login).also {
                if (it.isEnabled) {
                    it.setValue(loginViewModel.getCP())
                } else {
                    // A disabled login field shows cp through a formatted string resource; an
                    // enabled one shows the raw value so it can be edited.
                    it.setValue(loginViewModel.getCP()?.let { cp -> context.getString(R.string.ouibot_kioui_login_value, cp) })
                }
            }
        }
        if (field == null || field is KiouiPasswordField) {
            findViewById<FormInputField>(R.id.kioui_password).also {
                it.setValue(loginViewModel.getPassword())
            }
        }
        refresh()
    }


    override fun onClick(v: View?) {
        clearWaitingForEdition(v?.id)
        when (v?.id) {
            findViewById<FormInputField>(R.id.kioui_login).id -> listener?.onKiouiLoginSelected(loginViewModel)
            findViewById<FormInputField>(R.id.kioui_password).id -> listener?.onKiouiPasswordSelected(loginViewModel)
            else -> Unit
        }
        // Validate is hidden while a field is being edited.
        updateQuickReplies(View.GONE)
    }

    override fun onKiouiLoginAvailabilityChanged() {
        refresh()
    }

    override fun onKiouiLoginInputClosed() {
        clearWaitingForEdition(0)
    }

    /**
     * A null id clears nothing. Any id matching neither field, such as 0, clears the waiting state
     * of both.
     */
    private fun clearWaitingForEdition(quickReplyId: Int?) {
        quickReplyId?.let {
            listOf(
                findViewById<FormInputField>(R.id.kioui_login),
                findViewById<FormInputField>(R.id.kioui_password)
            ).filter { it.id != quickReplyId }.forEach {
                it.setWaitingForEdition(false)
            }
        }
    }

    override fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel) {
        when (quickReplyViewModel) {
            // Disabling first makes the refresh inside validateLogin show the veil and drop the
            // quick replies before the listener is told. Validate is never forwarded to
            // onQuickReplySelected.
            loginViewModel.onValidate -> {
                loginViewModel.setDisabled(true)
                validateLogin(quickReplyViewModel.name)
            }
            else -> {
                // Cancel locks the card, then is still passed on to the listener.
                if (quickReplyViewModel == loginViewModel.onCancel) {
                    loginViewModel.setDisabled(true)
                    refresh()
                }
                listener?.onQuickReplySelected(quickReplyViewModel)
            }
        }
    }

    private fun validateLogin(queryLabel: String?) {
        // Validation only happens when cp is set; password may be null, as for non-agent profiles
        // where its field is hidden.
        loginViewModel.getCP()?.let { cp ->
            loginViewModel.getPassword().let { password ->
                refresh()
                listener?.validateKiouiLogin(queryLabel, cp, password)
            }
        }
    }

    override fun onFieldReClick() {
        listener?.onKiouiLoginFieldReClick()
    }

    /**
     * updateFieldValues already refreshes; a valid model then locks the card and submits without
     * the validate reply.
     */
    override fun onValueChanged(field: CustomInputField) {
        updateFieldValues(field)
        if (loginViewModel.isValid()) {
            loginViewModel.setDisabled(true)
            validateLogin(null)
        }
    }

    override fun onFocusChanged(field: CustomInputField?) {
        // Focus changes are ignored while the card is locked, so no field is marked for editing
        // behind the veil.
        if (loginViewModel.isDisabled().not()) {
            handleFocus(field)
        }
    }

    /**
     * Call this before anything else; refresh and most callbacks read the lateinit view model.
     * Field states are set before values because updateFieldValues picks the login text format
     * from the field's isEnabled. The observer is added last, once the view reflects the model.
     */
    fun setViewModel(viewModel: KiouiLoginViewModel) {
        this.loginViewModel = viewModel
        updateFieldStates()
        updateFieldValues(null)
        viewModel.addObserver(this)
    }

    /**
     * Throws if setViewModel was never called, since loginViewModel is lateinit.
     */
    fun unsubscribe() {
        loginViewModel.removeObserver(this)
    }
}
