package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.passworddisclaimer.PasswordDisclaimer
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.CtaStatus.DISABLE
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.CtaStatus.ENABLE
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.CtaStatus.LOADING
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.Model
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.ViewAction
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.ViewAction.NoConnection
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.ViewAction.OnExitRequested
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.ViewAction.OnResetPasswordSuccessfully
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel.ViewAction.ServerError
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : BaseActivity() {

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var resetPasswordViewModelFactory: ViewModelFactory<ResetPasswordViewModel>
    @Inject lateinit var resetPasswordTracker: ResetPasswordTracker

    // Lazy so the view model is built on first use, after the injected factory has been set;
    // touching it before injection would fail on the uninitialized lateinit.
    private val viewModel by lazy {
        ViewModelProvider(this, resetPasswordViewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)

        // Without the extra, updateData is not called and the view model keeps its current data.
        if (intent.hasExtra(Input::class.java.name)) {
            // The extra key is the Input class name, matching intent(); any other value under that
            // key would make this cast throw.
            val input = intent.getSerializableExtra(Input::class.java.name) as Input
            viewModel.updateData(
                input.token.key,
                getString(R.string.sdkidfm_navigoconnect_client_id)
            )
        }
        // fields
        password_first_textinputedittext.addTextChangedListener(textWatcher)
        password_two_textinputedittext.addTextChangedListener(textWatcher)

        // buttons
        reset_password_close_button.setOnClickListener {
            viewModel.onExitRequested()
        }

        password_information_imageview.setOnClickListener {
            PasswordDisclaimer(this).show()
        }

        ask_reset_button.setOnClickListener {
            viewModel.newPasswordRequest()
        }

        // viewModel
        viewModel.model.observe(this, Observer {
            renderCtaStatus(it)
            renderError(it)
        })
        viewModel.viewAction.observe(this, Observer {
            handleViewAction(it)
        })
        resetPasswordTracker.trackScreen()
    }

    // Up navigation behaves exactly like the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun handleViewAction(viewAction: ViewAction?) {
        // A null action matches no branch and is ignored.
        when (viewAction) {
            null -> Unit
            OnExitRequested -> {
                navigationManager.goToConnection(this)
            }
            OnResetPasswordSuccessfully -> {
                // When this activity is alone in its task, finishing would leave no screen behind,
                // so the anchor screen is opened first.
                if (isTaskRoot) {
                    navigationManager.goToAnchor(this)
                }
                finish()
            }
            NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            ServerError -> {
                toast(R.string.nfc_idfm_user_account_generic_error)
            }
        }
    }

    private fun renderCtaStatus(model: Model) {
        when (model.ctaStatus) {
            ENABLE -> ask_reset_button.apply {
                finishLoading()
            }
            DISABLE -> ask_reset_button.apply {
                finishLoading()
                isEnabled = false
            }
            LOADING -> ask_reset_button.apply {
                showLoading()
            }
        }
    }

    private fun renderError(model: Model) {
        reset_password_common_error_textview.apply {
            // Visibility follows whether an error exists; a null error hides the view.
            visibility = if (model.error == null) View.GONE else View.VISIBLE
            text = model.error
        }
    }

    private fun refresh() {
        viewModel.onResetPasswordValidate(
            baseContext,
            password_first_textinputedittext.text.toString(),
            password_two_textinputedittext.text.toString()
        )
    }

    // Both fields share this watcher, so editing either one revalidates using the current text of
    // both.
    private val textWatcher = OnTextChangedWatcher { refresh() }

    // Serializable so it can travel as an intent extra; the token must serialize too, or writing
    // the extra fails.
    data class Input(val token: Token) : Serializable

    companion object {
        fun intent(context: Context, token: Token): Intent =
            Intent(context, ResetPasswordActivity::class.java)
                .putExtra(Input::class.java.name, Input(token))
    }
}
