/*
 * Chooses between a consultation fragment and a login web page for one screen, using a single
 * fragment container. Both onCreate and onNewIntent pass the intent to handleIntent, which stores
 * the optional redirection URL in redirectUrl and then picks a fragment. showConsultFragment reads
 * that field, so it must be set first. Each choice uses replace on fragment_placeholder, so a new
 * intent swaps the shown fragment rather than stacking another.
 */
package com.quavinia.fusion.feature.tgvmax.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.fragment.app.commit

import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.fragment.WebViewFragment
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService

class MaxJeuneActivity : AbstractBaseActivity(), ConsultMaxJeuneFragment.Callbacks {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun navigate(context: Context, redirectUrl: String? = null): Intent =
            Intent(context, MaxJeuneActivity::class.java)
                .putExtra("EXTRA_REDIRECTION_URL", redirectUrl)
    }

    private var redirectUrl: String? = null

    private val businessService = TGVmaxBusinessService()

    override val screenName: ScreenName = ScreenName.TGV_MAX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // This runs even when savedInstanceState is non-null, so a restored fragment is replaced
        // by a freshly chosen one.
        handleIntent(intent)
    }

    override fun displayTgvMaxLogin() {
        AnalyticsTracker.trackPage(ScreenName.TGVmax_Connect, dimensions = dimensions)
        val url = getString(R.string.__config_url_happy_card_login, getString(R.string.__config_happy_card_client_id), "appun://tgvmax")
        // The intent given to the web view comes from navigate with no redirection URL, so it
        // targets this activity, where handleIntent would choose again from the connection state
        // alone.
        val webViewFragment = WebViewFragment.newInstance(url, "appun://tgvmax", navigate(this), dimensions)
        supportFragmentManager.commit { replace(R.id.fragment_placeholder, webViewFragment, null) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // Shows the login page unless the user is connected or a redirection URL was given.
    private fun handleIntent(intent: Intent?) {
        redirectUrl = intent?.extras?.getString("EXTRA_REDIRECTION_URL")
        if (businessService.isTGVmaxConnected || !redirectUrl.isNullOrBlank()) {
            showConsultFragment()
        } else {
            displayTgvMaxLogin()
        }
    }

    private fun showConsultFragment() {
        supportFragmentManager.commit { replace(R.id.fragment_placeholder, ConsultMaxJeuneFragment.newInstance(redirectUrl), null) }
    }
}
