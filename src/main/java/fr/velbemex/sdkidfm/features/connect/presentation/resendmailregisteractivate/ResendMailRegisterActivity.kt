package fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import java.io.Serializable
import java.util.regex.Pattern
import javax.inject.Inject

class ResendMailRegisterActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var resendMailRegisterTracker: ResendMailRegisterTracker

    companion object {
        /**
         * Stores the email under the Input class name, the same key onCreate reads it back with.
         */
        fun intent(context: Context,email : String): Intent {
            return Intent(context, ResendMailRegisterActivity::class.java)
                .putExtra(Input::class.java.name, Input(email = email))
        }
    }

    /**
     * Serializable so it can be passed as an intent extra.
     */
    data class Input(
        val email: String
    ) : Serializable

    /**
     * Used to find email position on the sentence that will appear in the view
     * @param sentence description message
     * @param email email that should be highlighted
     * @return the index position
     */
    private fun findMailIndex(sentence: String, email: String): Int {
        val input: CharSequence = sentence
        // Quoting makes the email match literally, so characters such as '.' or '+' are not read
        // as regex syntax.
        val pattern = Pattern.compile(Pattern.quote(email))
        val matcher = pattern.matcher(input)
        // Only the first occurrence counts. If the email is not found, 0 is returned.
        return if (matcher.find()) {
            matcher.start()
        } else 0
    }

    private fun openEmailChooser() {
        navigationManager.goToChooserEmail(this)
    }

    /**
     * Used to highlight email on description sentence
     * @param email that will be added on sentence
     */
    private fun showMailTitle(email: String){
        // The email is formatted into the string resource, so it normally appears inside the
        // sentence.
        val sentence = getString(R.string.nfc_idfm_navigoconnect_send_again_email_subcription_title,email)
        val emailIndex = findMailIndex(sentence, email)
        val spannableString = SpannableStringBuilder(sentence)
        // The colour runs from the email's start to two characters before the end of the sentence.
        // With index 0, it starts at the first character.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.idfmPrimary)),
            emailIndex,
            spannableString.length - 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val title = findViewById<AppCompatTextView>(R.id.resend_mail_title)
        title.text = spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupToolbar and showMailTitle look up their views.
        setContentView(R.layout.activity_resend_mail_register_activate)
        setupToolbar()

        // This activity expects to be started through intent(). Without that extra, this cast
        // throws.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        showMailTitle(input.email)

        findViewById<LoadingButton>(R.id.accessing_my_mailbox).setOnClickListener {
            openEmailChooser()
        }

        trackScreenView()

    }

    private fun setupToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.resend_mail_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    // region ANALYTICS

    fun trackScreenView() {
        resendMailRegisterTracker.trackScreen()
    }


}
