package fr.velbemex.sdkidfm.features.sav.presentation.common.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import java.io.Serializable
import javax.inject.Inject

class SavGenericErrorActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savErrorTracker: SavErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_generic_error)

        // The extra is keyed by Input's class name, as intent() sets it. Starting this screen
        // without that extra makes the cast throw.
        val savInput = intent.getSerializableExtra(Input::class.java.name) as Input
        // With a null message, setupText is never called and the button keeps the text from the
        // layout.
        savInput.actionMessage?.let {
            findViewById<LoadingButton>(R.id.sav_generic_error_button).setupText(it)
        }
        // The button only returns to the previous screen.
        findViewById<LoadingButton>(R.id.sav_generic_error_button).setOnClickListener {
            onBackPressed()
        }

        savErrorTracker.trackGenericErrorScreen()
    }

    companion object {
        fun intent(context: Context, actionMessage: String?) = Intent(context, SavGenericErrorActivity::class.java)
                .putExtra(Input::class.java.name, Input(actionMessage))
    }

    data class Input(val actionMessage: String?) : Serializable
}
