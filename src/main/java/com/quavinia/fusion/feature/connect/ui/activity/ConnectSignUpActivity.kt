package com.quavinia.fusion.feature.connect.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.android.common.ui.view.ViewUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.rules.SignUpStepConnect
import com.quavinia.fusion.feature.connect.ui.adapter.ConnectStepAdapter
import com.quavinia.fusion.feature.connect.ui.fragment.ConnectSignUpStepFragment

/**
 * Hosts the sign-up steps in a ViewPager. Back, up and the exit cross lead to
 * ConnectAuthChooserActivity from the first step; otherwise back and up move one step back.
 */
class ConnectSignUpActivity : AbstractBaseActivity(), ConnectSignUpStepFragment.ConnectPreLogInFragmentCallback {

    companion object {
        @JvmStatic
        fun navigate(context: Context): Intent {
            return Intent(context, ConnectSignUpActivity::class.java)
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: ProgressBar
    private lateinit var viewPager: ViewPager
    private lateinit var connectStepAdapter: ConnectStepAdapter

    /**
     * Relies on viewPager, so it is usable only after onCreate has run setupViewPager.
     */
    private fun isFirstStep(): Boolean {
        return viewPager.currentItem == 0
    }

    /**
     * Callers check isFirstStep first, so the target index is never below 0.
     */
    private fun goToPreviousStep() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    private fun setupExitButton() {
        val exitButton = findViewById<ImageButton>(R.id.connect_signup_exit_cross_button) // FIXME ImageButton ou ImageView ?
        exitButton.safeClickListener {
            val alertFragment = AlertDialogFragment.newInstance(
                getString(R.string.connect_signup_exit_dialog_title),
                0,
                getString(R.string.connect_signup_exit_dialog_message),
                R.string.Common_Validate_Button,
                R.string.Common_Word_Cancel
            )
            // Dismisses the dialog before leaving, so it is not left showing over the closing
            // screen.
            alertFragment.setPositiveOnClickListener { _, _ ->
                alertFragment.dismissAllowingStateLoss()
                ConnectAuthChooserActivity.startAndFinish(this)
            }
            alertFragment.showAllowingStateLoss(supportFragmentManager, null)
        }
    }

    private fun setupToolbar() {
        ViewUtils.whiteStatusBar(this)
        title = getString(R.string.burger_menu_sncf_connect_login)
        toolbar = findViewById(R.id.connect_signup_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // progressBar is set here, before setupViewPager adds the listener that calls
        // updateProgress.
        progressBar = findViewById(R.id.connect_signup_password_progressBar)
    }

    private fun setupViewPager() {
        viewPager = findViewById(R.id.connect_view_pager)
        connectStepAdapter = ConnectStepAdapter(supportFragmentManager)
        viewPager.adapter = connectStepAdapter

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Refreshes the adapter for the new page, then shows that step's account progress.
            override fun onPageSelected(position: Int) {
                connectStepAdapter.refresh(position)
                updateProgress(connectStepAdapter.getStep(position))
            }
        })
    }

    private fun updateProgress(signUpStepConnect: SignUpStepConnect) {
        // The animated setProgress(int, boolean) exists only from API 24 (N); older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(signUpStepConnect.accountProgress, true)
        } else {
            progressBar.progress = signUpStepConnect.accountProgress
        }
    }

    /** Fragment Callback **/
    override fun goToNextStep() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    /** Activity Lifecycles **/
    override fun onBackPressed() {
        if (isFirstStep()) {
            ConnectAuthChooserActivity.startAndFinish(this)
        } else {
            goToPreviousStep()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sncf_signup)

        // Order matters: the toolbar setup assigns progressBar, which the page listener added in
        // setupViewPager uses.
        setupToolbar()
        setupViewPager()
        setupExitButton()
    }

    /**
     * Returns true only when leaving for the chooser; a step back returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (isFirstStep()) {
            ConnectAuthChooserActivity.startAndFinish(this)
            true
        } else {
            goToPreviousStep()
            false
        }
    }

    override fun redirectToLogin(email: String) {
        OAuthHelper(lifecycle).showLoginScreen(this, email)

    }
}
