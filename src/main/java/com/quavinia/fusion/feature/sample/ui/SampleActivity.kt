package com.quavinia.fusion.feature.sample.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity

/**
 * Sample screen.
 */
class SampleActivity : AbstractBaseActivity() {

    // *********************************************************
    // companion object
    // *********************************************************

    companion object {
        @JvmStatic
        fun navigate(context: Context, bool: Boolean = false): Intent {
            // Only builds the Intent; the caller must start it.
            return Intent(context, SampleActivity::class.java).apply {
                putExtra("EXTRA_BOOLEAN", bool)
            }
        }
    }

    // *********************************************************
    // private methods
    // *********************************************************

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.activity_sample_toolbar))
        supportActionBar?.apply {
            title = getString(R.string.Faq_Activity_Title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun addSampleFragment() {
        val tag = SampleFragment.TAG
        // After recreation the fragment manager restores the fragment itself, so adding again
        // without this check would stack a second copy.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.activity_sample_fragment_container, SampleFragment.newInstance(), tag)
                // Runs synchronously so the fragment is in place before onCreate returns.
                commitNow()
            }
        }
    }

    // *********************************************************
    // lifecycle methods
    // *********************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample)

        initToolbar()
        addSampleFragment()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Closes this screen instead of navigating to a declared parent.
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
    }
}
