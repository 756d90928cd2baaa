package fr.velbemex.sdkidfm.features.catalog.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import javax.inject.Inject

class PaymentErrorActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) =
            Intent(context, PaymentErrorActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)

        // The first button and the info button both return to the catalog; only the second button
        // leads to the FAQ.
        MessageView.Model(
            headerImgRes = R.drawable.header_generic_error,
            titleStringRes = R.string.nfc_idfm_generic_error_title,
            bodyOneRes = R.string.nfc_idfm_generic_error_body1,
            bodyTwoRes = R.string.nfc_idfm_generic_error_body2_bis,
            actionOneRes = R.string.nfc_idfm_generic_error_first_cta_ok,
            actionTwoRes = R.string.nfc_idfm_generic_error_second_cta_report_issue,
            onActionOneButtonClick = { navigationManager.goToCatalog(this) },
            onActionTwoButtonClick = { navigationManager.goToFaq(this) },
            onCloseButtonClick = { navigationManager.goToCatalog(this) }
        ).apply {
            // This lookup relies on the layout set above containing this view, so setContentView
            // must run first.
            findViewById<MessageView>(R.id.generic_error_main_container).setupView(this)
        }
    }

}
