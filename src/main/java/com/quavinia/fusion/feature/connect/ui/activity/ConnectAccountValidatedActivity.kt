package com.quavinia.fusion.feature.connect.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.quavinia.android.common.ui.view.ViewUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import timber.log.Timber

class ConnectAccountValidatedActivity : AbstractBaseActivity() {

    companion object {
        @JvmStatic
        fun navigate(context: Context): Intent = Intent(context, ConnectAccountValidatedActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_account_validated)
        ViewUtils.whiteStatusBar(this)
        findViewById<View>(R.id.account_validated_exit_cross_button).safeClickListener { ConnectAuthChooserActivity.startAndFinish(this) }

        handleDynamicLink(intent) // Handle Firebase Dynamic Links: checks if the intent that has started this activity contains a dynamic link
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDynamicLink(intent) // Handle Firebase Dynamic Links: checks if the new intent contains a dynamic link
    }

    override fun onStart() {
        super.onStart()
        AccountAnalyticsTracker.trackPageConnect(this, ScreenName.CONNECT_ACCOUNT_VALIDATED)
    }

    private fun handleDynamicLink(intent: Intent?) {
        // With a null intent, neither the success state nor the error state is applied.
        intent?.let {
            Firebase.dynamicLinks.getDynamicLink(it)
                .addOnSuccessListener(this) { pendingDynamicLinkData -> onDynamicLinkSuccess(this, pendingDynamicLinkData) }
                .addOnFailureListener(this) { e -> onDynamicLinkFailure(e) }
        }
    }

    /**
     * The success state requires a resolved dynamic link and a "result" query parameter equal to
     * "SUCCESS" on the activity's intent data. A missing link, a missing parameter or any other
     * value shows the error state.
     */
    private fun onDynamicLinkSuccess(startingActivity: ConnectAccountValidatedActivity, pendingDynamicLinkData: PendingDynamicLinkData?) {
        pendingDynamicLinkData?.let {
            startingActivity.intent?.data?.getQueryParameter("result")?.let { result ->
                if (result == "SUCCESS") startingActivity.showSuccessState()
                else startingActivity.showErrorState()
            } ?: startingActivity.showErrorState()
        } ?: startingActivity.showErrorState()
    }

    /**
     * On failure the error is only logged, and no state is shown.
     */
    private fun onDynamicLinkFailure(e: Exception) = Timber.e(e, "ConnectAccountValidatedActivity %s", "getDynamicLink:onFailure")

    private fun showSuccessState() {
        // Replaces the static image with the validation animation.
        findViewById<LottieAnimationView>(R.id.account_validated_animation_view).apply {
            setAnimation(R.raw.ds_animation_check_validation)
            visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.account_validated_image_view).visibility = View.GONE
        findViewById<TextView>(R.id.account_validated_text).setText(R.string.connect_account_validated_text)
        findViewById<Button>(R.id.account_validated_button).apply {
            setText(R.string.connect_account_validated_button)
            safeClickListener {
                // Redirect to the login screen
                OAuthHelper(lifecycle).showLoginScreen(this@ConnectAccountValidatedActivity)
                finish()
            }
        }
    }

    private fun showErrorState() {
        findViewById<LottieAnimationView>(R.id.account_validated_animation_view).visibility = View.GONE
        findViewById<ImageView>(R.id.account_validated_image_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.account_validated_text).setText(R.string.connect_account_validated_timeout_error_text)
        findViewById<Button>(R.id.account_validated_button).apply {
            setText(R.string.connect_account_validated_timeout_error_button)
            safeClickListener {
                // The error button restarts sign-up and finishes this screen.
                startActivity(ConnectSignUpActivity.navigate(it.context))
                finish()
            }
        }
    }

    /**
     * Back matches the exit cross and returns to the auth chooser.
     */
    override fun onBackPressed() {
        ConnectAuthChooserActivity.startAndFinish(this)
    }

}
