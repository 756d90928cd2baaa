package fr.velbemex.sdkidfm.features.connect.presentation.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordViewModel.Model
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_forgotten_password.*
import javax.inject.Inject

class ForgottenPasswordActivity : BaseActivity() {

    @Inject lateinit var forgottenPasswordTracker: ForgottenPasswordTracker
    @Inject lateinit var forgottenPasswordViewModelFactory: ViewModelFactory<ForgottenPasswordViewModel>
    @Inject lateinit var navigationManager: NavigationManager

    /**
     * Built lazily so the injected factory is read only on first use; reading this before
     * injection throws, because the factory is lateinit.
     */
    private val viewModel: ForgottenPasswordViewModel by lazy {
        ViewModelProvider(this, forgottenPasswordViewModelFactory).get(ForgottenPasswordViewModel::class.java)
    }

    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any synthetic view access below, which would otherwise find no views.
        setContentView(R.layout.activity_forgotten_password)

        ask_reset_button.setOnClickListener { viewModel.onAskPasswordRequest() }
        close_button.setOnClickListener { viewModel.onExitRequested() }

        viewModel.viewAction.observe(this, Observer { action -> handleViewAction(action) })
        viewModel.model.observe(this, Observer { model ->
            renderCtaStatus(model)
            renderError(model)
        })

        // Each edit is checked by the view model, which replies with OnValidateEmail or
        // OnInvalidateEmail.
        forgotten_password_input_text.addTextChangedListener(OnTextChangedWatcher(viewModel::checkEmailValidity))
        forgotten_password_input_text.filters = arrayOf(InputFilterWhiteSpace())

        // Runs on every onCreate, so a recreated activity records the screen again.
        forgottenPasswordTracker.trackScreen()
    }
    //endregion

    //region Display
    private fun handleViewAction(action: ViewAction?) {
        // A null action matches no branch and is ignored.
        when (action) {
            null -> Unit
            is ViewAction.OnValidateEmail -> {
                // Sends the text as it is now, not as it was when the check was requested.
                viewModel.onAskValidate(forgotten_password_input_text.text.toString())
                ask_password_email_text_input_layout.error = null
            }
            is ViewAction.OnInvalidateEmail -> ask_password_email_text_input_layout.error = resources.getString(R.string.nfc_idfm_navigoconnect_email_error_regex)
            is ViewAction.OnPasswordRequested -> navigationManager.goToSendMailPasswordReset(this, forgotten_password_input_text.text.toString())
            is ViewAction.OnExitRequested -> onBackPressed()
            is ViewAction.NoConnection -> toast(getString(R.string.nfc_idfm_toast_no_connection))
        }
    }

    private fun renderCtaStatus(model: Model) {
        when (model.ctaStatus) {
            CtaStatus.ENABLE -> ask_reset_button.finishLoading()
            CtaStatus.DISABLE -> with(ask_reset_button) {
                finishLoading()
                isEnabled = false
            }
            CtaStatus.LOADING -> ask_reset_button.showLoading()
        }
    }

    private fun renderError(model: Model) {
        with(ask_password_error_textview) {
            // An empty error hides the view and leaves its previous text in place.
            if (model.error.isNotEmpty()) {
                text = model.error
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
    //endregion

    companion object {
        fun intent(context: Context) = Intent(context, ForgottenPasswordActivity::class.java)
    }
}
