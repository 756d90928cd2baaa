package com.quavinia.fusion.feature.batch.ui.activity

import android.os.Bundle
import android.view.WindowManager
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.batch.ui.fragment.BatchOnBoardingFragment

/**
 * Batch permissions onboarding activity.
 *
 * @see BatchOnBoardingFragment
 */
class BatchOnBoardingActivity : AbstractBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)

        // Activity full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The action bar may be null when the theme has none.
        supportActionBar?.hide()

        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would drop that fragment's state.
        if (savedInstanceState == null) {
            // Instantiate onboarding fragment
            supportFragmentManager.beginTransaction().replace(R.id.fragment_placeholder, BatchOnBoardingFragment.newInstance()).commit()
        }
    }
}
