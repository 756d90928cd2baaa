package com.quavinia.fusion.feature.g30.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity

class G30SummaryActivity : AbstractBaseActivity() {

    override val screenName: ScreenName
        get() = ScreenName.G30_SUMMARY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_g30_summary)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        setTitle(getString(R.string.menu_item_g30))
        // The click passes this activity as the first argument; the view is not read.
        findViewById<View>(R.id.g30_button).setOnClickListener { view -> this@G30SummaryActivity.openG30Form(this, view) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like Back, returning to the previous screen.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openG30Form(activity: G30SummaryActivity, view: View) {
        // G30Activity fetches the form URL before opening it, so this does not open the form
        // directly.
        activity.startActivity(G30Activity.navigate(activity))
    }

    companion object {

        @JvmStatic
        fun navigate(context: Context): Intent {
            return Intent(context, G30SummaryActivity::class.java)
        }
    }

}
