package com.quavinia.fusion.feature.connect.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.quavinia.android.common.ui.view.ViewUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackingAnalyticsConnectOrigin
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.model.ObtainTokenResponse
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel

import net.openid.appauth.AuthorizationException

import timber.log.Timber

class ConnectAuthChooserActivity : AbstractBaseActivity() {

    companion object {
        private const val INTENT_KEY_FROM_BURGER_MENU = "INTENT_KEY_FROM_BURGER_MENU"
        private const val INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN = "INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN"
        private const val INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN_CONSUMED = "INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN_CONSUMED"
        private const val INTENT_KEY_HAS_LOGIN_SCREEN_ANSWERED = "INTENT_KEY_HAS_LOGIN_SCREEN_ANSWERED"
        private const val INTENT_KEY_EMAIL = "INTENT_KEY_EMAIL"
        /**
         * Kept apart from RESULT_OK (-1) and RESULT_CANCELED (0) so callers can tell a failed
         * token request from a cancel.
         */
        const val RESULT_TOKEN_FAILED = -2
        const val DEFAULT_FROM_BURGER_MENU_VALUE = false

        @JvmStatic
        @JvmOverloads
        fun navigate(context: Context, fromBurgerMenu: Boolean = DEFAULT_FROM_BURGER_MENU_VALUE,
                     email: String? = null, skipAuthChooserScreen: Boolean = false): Intent {
            return Intent(context, ConnectAuthChooserActivity::class.java).apply {
                putExtra(INTENT_KEY_FROM_BURGER_MENU, fromBurgerMenu)
                putExtra(INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN, skipAuthChooserScreen)
                // Every new launch starts unconsumed, so the login screen opens on its first
                // resume.
                putExtra(INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN_CONSUMED, false)
                // An empty email is left out, so getEmailFromIntent then returns null.
                if (!email.isNullOrEmpty()) {
                    putExtra(INTENT_KEY_EMAIL, email)
                }
            }
        }

        @JvmStatic
        fun startAndFinish(activity: Activity, email: String? = null, skipAuthChooserScreen: Boolean = false) : Activity {
            activity.startActivity(navigate(activity, DEFAULT_FROM_BURGER_MENU_VALUE, email, skipAuthChooserScreen))
            activity.finish()
            return activity
        }
    }

    private val oAuthHelper = OAuthHelper(lifecycle)

    private val viewModel: ConnectViewModel by lazy {
        ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, this)
    }

    private fun saveConnectOrigin(fromBurgerMenu: Boolean) {
        AuthSharedPreferences(this)
                .setConnectOrigin(if (fromBurgerMenu) TrackingAnalyticsConnectOrigin.BURGER_MENU else TrackingAnalyticsConnectOrigin.MAAS)
    }

    /**
     * true hides the chooser content and shows the spinner; false does the reverse.
     */
    private fun showProgress(visibility: Boolean) {
        findViewById<View>(R.id.connect_auth_chooser_scroll_view)?.visibility = if (visibility) View.GONE else View.VISIBLE
        findViewById<View>(R.id.connect_auth_chooser_progress_bar)?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun shouldSkipAuthChooser() = intent?.getBooleanExtra(INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN, false) ?: false

    private fun isSkipAuthChooserConsumed() = intent?.getBooleanExtra(INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN_CONSUMED, false) ?: false

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.connect_auth_chooser_toolbar))
        ViewUtils.whiteStatusBar(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun getEmailFromIntent(): String? = intent?.getStringExtra(INTENT_KEY_EMAIL)

    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode, Intent())
        finish()
    }

    private fun hasLoginScreenAnswered(): Boolean =
            intent?.getBooleanExtra(INTENT_KEY_HAS_LOGIN_SCREEN_ANSWERED, false) ?: false

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_auth_chooser)
        viewModel.viewState.observe(this, this::handleViewState)
        initToolbar()

        findViewById<View>(R.id.connect_auth_chooser_connect_button).safeClickListener {
            viewModel.onLoginToConnect()
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CONNECT,
                    Action.EVENT_ACTION_CONNECT_ACCOUNT_HOME, Label.EVENT_LABEL_LOGIN_TO_CONNECT)
        }

        findViewById<View>(R.id.connect_auth_chooser_create_account).safeClickListener {
            startActivity(ConnectSignUpActivity.navigate(this))
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CONNECT,
                    Action.EVENT_ACTION_CONNECT_ACCOUNT_HOME, Label.EVENT_LABEL_CREATE_CONNECT_ACCOUNT)
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        newIntent.data?.let {
            // Intent carries the authorization code
            intent?.putExtra(INTENT_KEY_HAS_LOGIN_SCREEN_ANSWERED, true)
            oAuthHelper.loadTokensFromAuthorizationCode(this, newIntent)
                    .observe(
                            this,
                            { onTokensObtained(it) }
                    )
        }
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the token exchange flag comes first so a resume after the redirect never
        // reopens the login screen, and the consumed check must precede the plain skip check.
        when {
            hasLoginScreenAnswered() ->
                Timber.d("OnNewIntent background processing in progress")

            // Tokens are already present, so the chooser is bypassed and login proceeds directly.
            OAuthHelper.isConnectedToConnect(this) ->
                startLogin()

            // The login screen was already shown once and the user came back without an
            // authorization code.
            shouldSkipAuthChooser() && isSkipAuthChooserConsumed() ->
                finishWithResult(Activity.RESULT_CANCELED)

            // The chooser layout is never shown; the spinner covers the screen while the login
            // page opens.
            shouldSkipAuthChooser() -> {
                showProgress(true)
                oAuthHelper.showLoginScreen(this, getEmailFromIntent())
                // Marks the login screen as shown, so returning here without a redirect ends with
                // RESULT_CANCELED instead of opening it again.
                intent?.putExtra(INTENT_KEY_SKIP_AUTH_CHOOSER_SCREEN_CONSUMED, true)
            }

            else ->
                showProgress(false)
        }
    }

    /**
     * Runs on every start, so the origin is saved again each time the activity comes back to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        trackLaunch()
    }

    //endregion

    //region Methods

    private fun handleViewState(viewState: ConnectViewModel.ViewState) {
        when (viewState) {

            is ConnectViewModel.ViewState.ShowPopUpDialogOnScreen -> {
                AlertDialog.Builder(this).let {
                    // Dismissing the dialog by any means still leads to the login screen.
                    it.setOnDismissListener { viewModel.onShowLoginScreen() }
                    it.setPositiveButton(R.string.Common_OK) { _, _ -> viewModel.onShowLoginScreen() }
                    it.setMessage(getString(R.string.maas_guest_order_error))
                    it.show()
                }
            }

            is ConnectViewModel.ViewState.ShowLoginScreen -> {
                oAuthHelper.showLoginScreen(this)
            }
        }
    }

    private fun onTokensObtained(onRequestTokenSucceeded: ObtainTokenResponse) {
        if (onRequestTokenSucceeded.onRequestTokenSucceeded) {
            startLogin()
        } else {
            onTokenRequestFailed(onRequestTokenSucceeded.authorizationException)
        }
    }

    /**
     * Logs the failure with the AppAuth error code, or a default message when there is no
     * exception, before closing with RESULT_TOKEN_FAILED.
     */
    private fun onTokenRequestFailed(authorizationException: AuthorizationException?) {
        showProgress(true)
        viewModel.logConnectEvents("SncfConnect", "getConnectTokens",
                "KO code = ${authorizationException?.code}",
                authorizationException?.errorDescription ?: "getConnectTokens has failed",
                false,
                ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey.LOGIN)
        finishWithResult(RESULT_TOKEN_FAILED)
    }

    private fun startLogin() {
        showProgress(true)
        viewModel.login(this, {
            finishWithResult(Activity.RESULT_OK)
        }, {
            finishWithResult(Activity.RESULT_OK)
        })
    }

    private fun trackLaunch() {
        val fromBurgerMenu = intent?.getBooleanExtra(INTENT_KEY_FROM_BURGER_MENU, DEFAULT_FROM_BURGER_MENU_VALUE)
                ?: DEFAULT_FROM_BURGER_MENU_VALUE
        if (fromBurgerMenu) {
            AccountAnalyticsTracker.trackActionAccount(Action.EVENT_ACTION_LAUNCH_CONNEXION)
        }
        saveConnectOrigin(fromBurgerMenu)
        // The chooser page view is only tracked when the chooser is actually displayed.
        if (!shouldSkipAuthChooser()) {
            AccountAnalyticsTracker.trackPageConnect(this, ScreenName.CONNECT_AUTH_CHOOSER)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    //endregion
}
