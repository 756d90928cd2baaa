package com.quavinia.fusion.feature.connect.fid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs

class FidActivity : AbstractBaseActivity() {

    companion object {
        const val TAG = "FidActivity"

        fun navigate(context: Context): Intent {
            return Intent(context, FidActivity::class.java)
        }
    }

    /**
     * Read once, on first use, because the prefs need a live Context; later changes to the pref
     * are not seen by this instance.
     */
    private val oscarActivated by lazy { ConnectFidPrefs(this).isOscarActivated() }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.fid_activity_toolbar))
        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.toolbar_fid)
            customView?.apply {
                // With Oscar on, the title is left as is here because FidFragment sets it from the
                // user's card name.
                if (!oscarActivated) {
                    findViewById<TextView>(R.id.fid_activity_toolbar_title).text = getString(R.string.Claim_Voyageur_Title)
                }
                findViewById<ImageButton>(R.id.fid_activity_toolbar_close_button).setOnClickListener { onCloseClicked(it) }
            }
        }
    }

    private fun addFidFragment() {
        val fragmentManager = supportFragmentManager

        // After recreation the fragment manager restores the tagged fragment, so adding again
        // would stack a second copy.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            with(fragmentManager.beginTransaction()) {
                add(R.id.fid_activity_container, FidFragment.newInstance(), TAG)
                commitNow()
            }
        }
    }

    // region EVENTS

    private fun onCloseClicked(view: View) {
        finish()
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fid)

        initToolbar()
        addFidFragment()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
