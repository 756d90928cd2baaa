package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import javax.inject.Inject

class SavFailureDispatchActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, SavFailureDispatchActivity::class.java)
    }

    @Inject
    lateinit var savFailureDispatchTracker: SavFailureDispatchTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_failure_dispatch)
        // The exit button pops this screen the same way the back key does; no result is returned.
        findViewById<LoadingButton>(R.id.exit_sav_failure).setOnClickListener { onBackPressed() }
        // This runs on every onCreate, so a rotation or recreation logs the screen view again.
        savFailureDispatchTracker.trackScreen()
    }
}
