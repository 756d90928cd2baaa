package com.quavinia.fusion.feature.connect.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.Intents

class ConnectAccountActivationActivity : AbstractBaseActivity() {

    companion object {

        @JvmStatic
        fun navigate(context: Context) : Intent = Intent(context, ConnectAccountActivationActivity::class.java)

        @JvmStatic
        fun navigate(context: Context, extraEmail : String) : Intent = Intent(context, ConnectAccountActivationActivity::class.java)
            .putExtra("EXTRA_EMAIL", extraEmail)

    }

    private lateinit var email : String

    private lateinit var toolbar : Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_account_activation )

        // A missing extra falls back to a default string, so the title's format argument is never
        // null.
        email = intent?.getStringExtra("EXTRA_EMAIL") ?: getString(R.string.connect_account_activation_default_mail)

        // Toolbar sets as actionbar of current activity
        toolbar = findViewById(R.id.toolbar_white_with_back)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Title & Subtitle & Next
        findViewById<TextView>(R.id.connect_account_activation_title).apply {
            text = HtmlCompatUtils.fromHtml(getString(R.string.connect_account_activation_title, email))
            // The title, the text and the button all open the mail chooser.
            safeClickListener { openMailApp() }
        }
        findViewById<TextView>(R.id.connect_account_activation_text).safeClickListener { openMailApp() }
        findViewById<Button>(R.id.connect_signup_next_button).safeClickListener { openMailApp() }
    }

    override fun onStart() {
        super.onStart()
        AccountAnalyticsTracker.trackPageConnect(this, ScreenName.CONNECT_ACCOUNT_CREATION_EMAIL_ACTIVATION)
    }

    private fun openMailApp() {
        val mailIntent = Intents.openMailChooser(this)
        // When no mail intent is available, a generic error toast is shown and no redirection is
        // tracked.
        if (mailIntent == null) Toast.makeText(this, R.string.Error_generic, Toast.LENGTH_SHORT).show()
        else {
            startActivity(mailIntent)
            // The redirection is tracked only after the mail app has been started.
            AccountAnalyticsTracker.trackActionAccountEmailRedirection(Label.EVENT_LABEL_ACCOUNT_CREATION_EMAIL_REDIRECTION)
        }
    }

    /**
     * Back and Up both route to ConnectAuthChooserActivity through startAndFinish instead of the
     * default back navigation.
     */
    override fun onBackPressed() {
        ConnectAuthChooserActivity.startAndFinish(this)
    }

    /**
     * Returns true so Up counts as handled. apply runs the navigation while keeping true as the
     * result.
     */
    override fun onSupportNavigateUp(): Boolean = true.apply {
        ConnectAuthChooserActivity.startAndFinish(this@ConnectAccountActivationActivity)
    }

}
