package com.quavinia.fusion.feature.blockscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Full screen shown in place of the app while the remote "stop assistant" switch is on. It is a
 * plain activity, not an AbstractBaseActivity, whose resume would open it again.
 */
class BlockScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val animate = intent.getBooleanExtra(BlockScreenFragment.ARGUMENT_ANIMATE, false)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BlockScreenFragment.newInstance(animate))
                .commit()
        }
    }
}
