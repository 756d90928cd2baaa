package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import kotlinx.android.synthetic.main.activity_sav_refund_auto_failure.*
import javax.inject.Inject

/**
 * This view is displayed when the automatic refund has failed
 */
class SavRefundAutoFailureActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savRefundAutoFailureTracker: SavRefundAutoFailureTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavGenericViewModel>

    /**
     * Lazy for the same reason as the injected fields: the factory must be injected before the
     * first tap reads it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavGenericViewModel::class.java)
    }

    companion object {
        /**
         * Intent of this activity
         *
         * @param context of the caller
         * @return intent of this activity
         */
        fun intent(context: Context): Intent {
            return Intent(context, SavRefundAutoFailureActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sav_refund_auto_failure)

        sav_refund_home_button.setOnClickListener {
            navigationManager.goToAnchor(this, viewModel.isSavOnly())
            finish()
        }
        // The event is recorded before navigating, so it is logged even though this activity
        // finishes straight after.
        sav_refund_contact_button.setOnClickListener {
            // tracking
            savRefundAutoFailureTracker.trackEventSavValidationProblemContactUs()
            // navigate
            navigationManager.goToSavForm(this, SavCode.REFUND_PASS_AUTO_REFUND_FAIL)
            // Closing here keeps the failure screen out of the back stack. Both buttons behave the
            // same way.
            finish()
        }
        // tracking
        savRefundAutoFailureTracker.trackScreen()
    }
}
