package fr.velbemex.sdkidfm.features.connect.presentation.connection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

class ConnectionActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConnectionViewModel>
    /**
     * This is lazy because viewModelFactory must be set before the first read, which happens in
     * onCreate.
     */
    private val viewModel: ConnectionViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(ConnectionViewModel::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var connectionTracker: ConnectionTracker

    private fun observeViewActions() {
        viewModel.action.observe(
            this,
            Observer { action ->
                when (action) {
                    // A result is delivered only when the activity finishes, so setResult must
                    // come before finish().
                    ViewAction.ContinueToItemPurchase -> {
                        setResult(Activity.RESULT_OK)
                        // When this screen is alone in its task, the anchor screen is opened first
                        // so that finishing does not close the task.
                        if (isTaskRoot) {
                            navigationManager.goToAnchor(this)
                        }
                        finish()
                    }
                    ViewAction.ShowLoading -> {
                        findViewById<LoadingButton>(R.id.connect_me_button)?.showLoading()
                    }
                    is ViewAction.HideLoading -> {
                        findViewById<LoadingButton>(R.id.connect_me_button).apply {
                            finishLoading()
                            isEnabled = action.isEnabled
                        }
                    }
                    ViewAction.RegisterValidationSuccess -> {
                        connectionTracker.trackScreenRegisterValidationSuccess()
                        UIHelper.safeSnackbar(
                            findViewById<ConstraintLayout>(R.id.main_connection),
                            resources.getString(R.string.nfc_idfm_navigoconnect_connection_error4),
                            Snackbar.LENGTH_LONG
                        )?.show()
                    }
                    ViewAction.RegisterValidationExpired -> {
                        UIHelper.safeSnackbar(
                            findViewById<ConstraintLayout>(R.id.main_connection),
                            resources.getString(R.string.nfc_idfm_navigoconnect_connection_error6),
                            Snackbar.LENGTH_LONG
                        )?.show()
                    }
                    ViewAction.RegisterAlreadyValidate -> {
                        UIHelper.safeSnackbar(
                            findViewById<ConstraintLayout>(R.id.main_connection),
                            resources.getString(R.string.nfc_idfm_navigoconnect_connection_error5),
                            Snackbar.LENGTH_LONG
                        )?.show()
                        // The result is set without finishing. The caller gets RESULT_OK whenever
                        // this screen later closes, even by Back.
                        setResult(Activity.RESULT_OK)
                    }
                    ViewAction.CompleteUserProfile -> {
                        navigationManager.goToMyInformation(
                            this,
                            RequestCode.MY_INFORMATION.requestCode
                        )
                    }
                    ViewAction.NoConnection -> {
                        toast(getString(R.string.nfc_idfm_toast_no_connection))
                    }
                    ViewAction.ShowPasswordRequestedError -> {
                        UIHelper.safeSnackbar(
                            findViewById<ConstraintLayout>(R.id.main_send_mail),
                            R.string.nfc_idfm_navigoconnect_generic_error,
                            Snackbar.LENGTH_SHORT
                        )?.show()
                    }
                    ViewAction.ServerError -> {
                        toast(R.string.nfc_idfm_user_account_generic_error)
                    }
                    is ViewAction.ShowPasswordRequestedSuccess -> {
                        navigationManager.goToResendMailRegister(this, action.login)
                    }
                    ViewAction.RegisterNotYetValidated -> {
                        AlertDialog.Builder(this).apply {
                            setTitle(R.string.nfc_idfm_navigoconnect_connection_popup_resend_title)
                            setMessage(R.string.nfc_idfm_navigoconnect_connection_popup_resend_message)
                            // There is no negative button, so the dialog is dismissed only by Back
                            // or a tap outside, and nothing is resent.
                            setPositiveButton(R.string.nfc_idfm_cta_validate) { _, _ ->
                                viewModel.resendMailRegisterActivate(connectionTracker)
                            }
                            show()
                        }

                    }
                }
            }
        )
    }

    private fun observeModel() {
        viewModel.model.observe(this, Observer { model ->
            findViewById<TextInputLayout>(R.id.email_layout_text_input_layout).error =
                model.email.error?.let { getString(it) }

            findViewById<TextInputLayout>(R.id.password_text_input_layout).error =
                model.password.error?.let { getString(it) }

            findViewById<TextView>(R.id.form_general_error).apply {
                text = model.generalError?.let {
                    resources.getString(it)
                }
                // The view is hidden when there is no general error, so an empty message never
                // takes space.
                isVisible = model.generalError != null
            }

            findViewById<LoadingButton>(R.id.connect_me_button).apply {
                // The button is enabled only while every field is valid. HideLoading can override
                // this until the next model update.
                isEnabled = model.formFieldsValid
            }
        })
    }

    private fun setupViews() {
        setContentView(R.layout.activity_connection)
        setSupportActionBar(findViewById(R.id.connexion_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<LoadingButton>(R.id.connect_me_button).apply {
            setOnClickListener {
                viewModel.doConnect(connectionTracker)
            }
        }

        findViewById<AppCompatButton>(R.id.create_account_button).apply {
            setOnClickListener {
                connectionTracker.trackEventCreateAccount()
                navigationManager.goToRegister(this@ConnectionActivity)
            }
        }

        findViewById<AppCompatTextView>(R.id.ask_reset_text_view).apply {
            setOnClickListener {
                navigationManager.goToForgottenPassword(this@ConnectionActivity)
            }
        }

        findViewById<TextInputEditText>(R.id.email_text_input_edit_text).apply {
            addTextChangedListener(OnTextChangedWatcher { viewModel.checkEmail(it) })
            filters = arrayOf(InputFilterWhiteSpace())
        }

        findViewById<TextInputEditText>(R.id.password_text_input_edit_text).apply {
            addTextChangedListener(OnTextChangedWatcher { viewModel.checkPassword(it) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful profile completion closes this screen. A cancelled or failed result
        // leaves the form open.
        if (requestCode == RequestCode.MY_INFORMATION.requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            if (isTaskRoot) {
                navigationManager.goToAnchor(this)
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // The isTaskRoot check runs after super.onBackPressed() has started finishing the
        // activity. Back from a lone screen still lands on the anchor.
        super.onBackPressed()
        if (isTaskRoot) {
            navigationManager.goToAnchor(this)
        }
        slideOutTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection)
        setupViews()
        observeModel()
        observeViewActions()

        when {
            // The extra is present only when intent() got a non-null token. It opens the screen
            // from a registration link and starts validation right away.
            intent.hasExtra(Input::class.java.name) -> {
                // The cast relies on the extra having been put by intent() under this key.
                val input = intent.getSerializableExtra(Input::class.java.name) as Input
                viewModel.validateRegister(input.token)
            }
        }

        connectionTracker.trackScreenConnection()
    }

    companion object {
        fun intent(
            context: Context,
            token: Token? = null
        ) = Intent(context, ConnectionActivity::class.java).apply {
            // setFlags replaces any flags set earlier. FORWARD_RESULT passes the result from
            // setResult back to whoever started the caller, so the caller must use startActivity
            // rather than startActivityForResult.
            token?.let { putExtra(Input::class.java.name, Input(token = it)) }
        }.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
    }

    /**
     * The input must be Serializable to travel as an intent extra, so Token must also serialize at
     * runtime.
     */
    data class Input(val token: Token) : Serializable
}
