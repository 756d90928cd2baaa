package fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_send_mail_register.*

class SendMailRegisterActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var sendMailRegisterViewModelFactory: ViewModelFactory<SendMailRegisterViewModel>
    // The injected factory is read only on first use, in onCreate.
    private val viewModelLazy = lazy {
        ViewModelProvider(this, sendMailRegisterViewModelFactory).get(SendMailRegisterViewModel::class.java)
    }

    @Inject
    lateinit var sendMailRegisterTracker: SendMailRegisterTracker
    private lateinit var userCredentialsValue: UserCredentials

    private fun getViewModel() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_mail_register)
        setupToolbar()

        // The key must match the one written by intent() in the companion. If the activity is
        // launched without this extra, the cast throws.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        userCredentialsValue = input.userCredentials
        showMailTitle(userCredentialsValue.login)

        accessing_my_mailbox.setOnClickListener {
            sendMailRegisterTracker.trackEventSendMailRegisterMailAccess()
            navigationManager.openEmailApp(this)
        }
        email_not_receive.setOnClickListener {
            getViewModel().resendMailRegisterActivate(userCredentialsValue, sendMailRegisterTracker)
        }

        getViewModel().viewAction.observe(this, Observer { action -> handleViewAction(action) })
        sendMailRegisterTracker.trackScreen()
    }

    private fun setupToolbar() {
        setSupportActionBar(send_mail_toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showMailTitle(mail: String) {

        // I. Title
        val title = getString(R.string.nfc_idfm_navigoconnect_send_email_subcription_title, mail)
        val startSpanIndex = findMailIndex(title, mail)

        // II. Spannable builder
        val spannableBuilder = SpannableStringBuilder(title)

        // III. Add colored email in title
        val color = ContextCompat.getColor(this, R.color.idfmPrimary)
        val foregroundColorSpan = ForegroundColorSpan(color)
        // The span runs from the mail's position up to, but not including, the last two characters
        // of the title, so the two trailing characters of the format stay uncolored. setSpan needs
        // start <= end, so the format must keep at least two characters after the mail. Example:
        // title length 30 with the mail at 12 colors indices 12 to 27.
        spannableBuilder.setSpan(
            foregroundColorSpan,
            startSpanIndex,
            spannableBuilder.length - 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        send_mail_title.text = spannableBuilder
    }

    private fun findMailIndex(title: String, mail: String): Int {
        // Pattern.quote makes characters such as "." and "+" in the address match literally
        // instead of acting as regex syntax.
        val pattern = Pattern.compile(Pattern.quote(mail))
        val matcher = pattern.matcher(title)
        // If the mail is not found, the span starts at 0 and colors the whole title except its
        // last two characters.
        return if (matcher.find()) {
            matcher.start()
        } else 0
    }

    private fun handleViewAction(action: SendMailRegisterViewModel.ViewAction?) {
        when (action) {
            null -> Unit
            SendMailRegisterViewModel.ViewAction.ShowLoading -> view_loading_progress_bar.visibility = View.VISIBLE
            SendMailRegisterViewModel.ViewAction.HideLoading -> view_loading_progress_bar.visibility = View.GONE
            // finish() drops this screen, so Back from the resend screen does not return here.
            SendMailRegisterViewModel.ViewAction.ShowPasswordRequestedSuccess -> {
                navigationManager.goToResendMailRegister(this, userCredentialsValue.login)
                finish()
            }
            // safeSnackbar may return null, and in that case nothing is shown.
            SendMailRegisterViewModel.ViewAction.ShowPasswordRequestedError ->
                UIHelper.safeSnackbar(
                    main_send_mail,
                    R.string.nfc_idfm_navigoconnect_generic_error, Snackbar.LENGTH_SHORT
                )?.show()
            SendMailRegisterViewModel.ViewAction.ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
            SendMailRegisterViewModel.ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
        }
    }

    // This is sent as a Serializable extra, so UserCredentials must be serializable too, or
    // writing the intent fails.
    data class Input(val userCredentials: UserCredentials) : Serializable

    companion object {
        fun intent(context: Context, userCredentials: UserCredentials): Intent =
            Intent(context, SendMailRegisterActivity::class.java)
                .putExtra(Input::class.java.name, Input(userCredentials))
    }
}
