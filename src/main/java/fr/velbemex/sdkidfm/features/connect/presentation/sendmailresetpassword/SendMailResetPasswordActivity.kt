package fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_send_mail_reset_request_password.*

class SendMailResetPasswordActivity : BaseActivity() {

    data class Input(val email: String) : Serializable

    @Inject
    lateinit var sendMailResetPasswordTracker: SendMailResetPasswordTracker
    @Inject
    lateinit var sendMailResetPasswordViewModelFactory: ViewModelFactory<SendMailResetPasswordViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    // Lazy, so the injected factory is read only on first use in onCreate, not at construction.
    private val viewModel: SendMailResetPasswordViewModel by lazy {
        ViewModelProvider(this, sendMailResetPasswordViewModelFactory)[SendMailResetPasswordViewModel::class.java]
    }
    private lateinit var emailValue: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_mail_reset_request_password)
        setupToolbar()
        // The extra is stored under Input's class name by intent(); a missing or differently typed
        // extra makes this cast throw.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        emailValue = input.email
        showTitle(emailValue)
        accessing_my_mailbox.setOnClickListener {
            sendMailResetPasswordTracker.trackEventSendMailResetPasswordMailAccess()
            navigationManager.openEmailApp(this)
        }
        // Resending uses the email from the launch Input, the same value held in emailValue.
        email_not_receive.setOnClickListener {
            viewModel.onPasswordResetRequest(
                input.email,
                sendMailResetPasswordTracker
            )
        }
        viewModel.viewAction.observe(this, Observer { action ->
            handleViewAction(action)
        })
        sendMailResetPasswordTracker.trackScreen()
    }

    private fun showTitle(mail: String) {
        val title = getString(R.string.nfc_idfm_navigoconnect_send_email_reset_password_title, mail)
        val matchStart = findMailIndex(title, mail)
        val spannableTitle = SpannableStringBuilder(title)
        spannableTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.idfmPrimary)),
            matchStart,
            title.length - 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        send_mail_title.text = spannableTitle
    }


    private fun findMailIndex(title: String, mail: String): Int {
        // The mail is searched literally, not as a regular expression
        val pattern = Pattern.compile(Pattern.quote(mail))
        val matcher = pattern.matcher(title)
        return if (matcher.find()) {
            matcher.start()
        } else {
            // With no match, the span starts at the beginning of the title, not at an index of -1.
            0
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(send_mail_toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun handleViewAction(action: SendMailResetPasswordViewModel.ViewAction?) {
        // A null action matches no branch and is ignored.
        when {
            action == SendMailResetPasswordViewModel.ViewAction.ShowLoading ->
                view_loading_progress_bar.visibility = View.VISIBLE

            action == SendMailResetPasswordViewModel.ViewAction.HideLoading ->
                view_loading_progress_bar.visibility = View.GONE

            action == SendMailResetPasswordViewModel.ViewAction.ShowPasswordRequestedSuccess -> {
                navigationManager.goToResendMailPasswordReset(this, emailValue)
                // Finishing removes this screen, so going back from the next screen does not
                // return here.
                finish()
            }
            action == SendMailResetPasswordViewModel.ViewAction.ShowPasswordRequestedError ->
                UIHelper.safeSnackbar(
                    main_send_mail,
                    R.string.nfc_idfm_navigoconnect_generic_error,
                    Snackbar.LENGTH_SHORT
                )?.show()

            action == SendMailResetPasswordViewModel.ViewAction.ServerError ->
                toast(R.string.nfc_idfm_user_account_generic_error)

            action == SendMailResetPasswordViewModel.ViewAction.NoConnection ->
                toast(R.string.nfc_idfm_toast_no_connection)
        }
    }

    companion object {
        /**
         * The extra key must stay Input's class name, because onCreate reads it back under that
         * key.
         */
        fun intent(context: Context, email: String) =
            Intent(context, SendMailResetPasswordActivity::class.java).putExtra(
                Input::class.java.getName(),
                Input(email)
            )
    }
}
