package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import kotlinx.android.synthetic.main.activity_sav_no_title_available_for_refund.*
import javax.inject.Inject

/**
 * This view is displayed when no title is available for a refund.
 */
class SavNoTitleAvailableForRefundActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var savNoTitleAvailableForRefundTracker: SavNoTitleAvailableForRefundTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavGenericViewModel>

    /**
     * Built lazily so viewModelFactory is read only on the first tap, after injection has filled
     * it. Reading it earlier would throw UninitializedPropertyAccessException.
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
            // No extras are set; this screen reads none.
            return Intent(context, SavNoTitleAvailableForRefundActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_no_title_available_for_refund)

        sav_refund_home_button.setOnClickListener {
            // finish() follows each navigation so this error screen leaves the back stack and Back
            // from the next screen does not return here.
            navigationManager.goToAnchor(this, viewModel.isSavOnly())
            finish()
        }
        sav_refund_contact_button.setOnClickListener {
            navigationManager.goToFaq(this)
            finish()
        }

        // tracking screen
        savNoTitleAvailableForRefundTracker.trackScreen()
    }
}
