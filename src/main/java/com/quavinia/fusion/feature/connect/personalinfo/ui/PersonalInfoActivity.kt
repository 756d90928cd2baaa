package com.quavinia.fusion.feature.connect.personalinfo.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity

class PersonalInfoActivity : AbstractBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info)
        initToolbar()
        showPersonalInfoFragment()
    }

    /**
     * The extra is checked only here and not in onCreate, so the warning appears only when an
     * existing instance receives a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(EXTRA_LOGOUT_ERROR, false)) {
            showLogoutErrorDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        AccountAnalyticsTracker.trackPageConnect(this, ScreenName.CONNECT_PERSONAL_INFO)
    }

    /**
     * Finishes this activity instead of resolving a parent, returning to whatever screen launched
     * it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }


    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.personal_info_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.personal_info_screen_name)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun showPersonalInfoFragment() {
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the tagged fragment, so adding
        // unconditionally would stack a second copy; commitNow attaches it before onCreate
        // returns.
        fragmentManager.findFragmentByTag(FRAGMENT_TAG)?: run {
            fragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, PersonalInfoFragment.newInstance(),FRAGMENT_TAG)
                commitNow()
            }
        }
    }

    private fun showLogoutErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.Common_Warning)
            .setMessage(R.string.connect_disconnect_error_message)
            .setPositiveButton(R.string.Common_OK) { dialog,_ ->  dismissDialog(dialog)}
            .create()
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    companion object {
        private const val EXTRA_LOGOUT_ERROR = "EXTRA_LOGOUT_ERROR"
        private const val FRAGMENT_TAG = "PersonalInfoFragment"

        @JvmStatic
        fun navigate(context: Context, logoutError: Boolean = false): Intent {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            intent.putExtra(EXTRA_LOGOUT_ERROR, logoutError)
            return intent
        }
    }
}
