package com.quavinia.fusion.feature.station.ui.parameters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.station.bo.Station

class StationParametersActivity : AbstractBaseActivity() {
    private var station: Station? = null

    private fun initToolbar() {
        val label = station?.label
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, label))
        }
        title = label
    }

    override fun finish() {
        // The result is RESULT_OK on every path that reaches finish.
        setResult(Activity.RESULT_OK)
        super.finish()
        // Must run right after super.finish() to replace the closing animation.
        overridePendingTransition(R.anim.fade_in, R.anim.simple_slide_out_up)
    }

    override fun onBackPressed() {
        // Back goes ahead only when the fragment accepts the save. If no fragment is found under
        // TAG_PARAMETERS, back does nothing.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_PARAMETERS) as StationParametersFragment?
        if (fragment != null && fragment.onFinish())
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.simple_slide_in_down, R.anim.fade_out)

        // A missing extra leaves station null, and the station!! below then throws, so navigate
        // needs a non-null station.
        station = intent.getParcelableExtra(EXTRA_STATION)

        setContentView(R.layout.activity_simple)
        initToolbar()
        // Replaces the label title set by initToolbar. The label is still used in the back-button
        // description.
        setTitle(R.string.Common_Word_Filter_Lines)

        // After recreation, the fragment manager restores the fragment under TAG_PARAMETERS, so it
        // is added only on first creation.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragment_placeholder, StationParametersFragment.newInstance(station!!), TAG_PARAMETERS)
            fragmentTransaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up arrow goes through the same save check as back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_STATION = "EXTRA_STATION"

        const val TAG_PARAMETERS = "TAG_PARAMETERS"

        fun navigate(context: Context, station: Station?): Intent {
            val intent = Intent(context, StationParametersActivity::class.java)
            intent.putExtra(EXTRA_STATION, station)
            return intent
        }
    }
}
