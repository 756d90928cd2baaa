package fr.velbemex.sdkidfm.features.catalog.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import javax.inject.Inject

/**
 * The activity used when an error occurs on the catalog screen
 */
class CatalogErrorActivity : BaseActivity() {

    /**
     * The button lambdas read this field only when tapped, so it must be injected before any
     * button is used.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    companion object {
        fun intent(context: Context) = Intent(context, CatalogErrorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        // OK and the back button both return to the catalog without animation. The secondary
        // button opens the FAQ page in a web view.
        val model = MessageView.Model(
                headerImgRes = R.drawable.header_generic_error,
                titleStringRes = R.string.nfc_idfm_generic_error_title,
                bodyOneRes = R.string.nfc_idfm_generic_error_body1,
                bodyTwoRes = R.string.nfc_idfm_generic_error_body2,
                actionOneRes = R.string.nfc_idfm_generic_error_first_cta_ok,
                actionTwoRes = R.string.nfc_idfm_generic_error_second_cta_report_issue,
                onActionOneButtonClick = { navigationManager.goToCatalog(this) },
                onActionTwoButtonClick = { navigationManager.goToFaq(this) },
                onCloseButtonClick = { navigationManager.goToCatalog(this) }
                )
        // This must run after setContentView, because before it findViewById finds no container
        // and the call fails.
        findViewById<MessageView>(R.id.generic_error_main_container)
                .setupView(model)
    }
}
