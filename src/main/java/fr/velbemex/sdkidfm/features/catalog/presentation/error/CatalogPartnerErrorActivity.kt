package fr.velbemex.sdkidfm.features.catalog.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import javax.inject.Inject

/**
 * Error screen for a catalog partner failure. Unlike the generic error screen, it leads back to
 * the anchor rather than the catalog.
 */
class CatalogPartnerErrorActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: CatalogTracker

    companion object {
        fun intent(context: Context) = Intent(context, CatalogPartnerErrorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        // No body text is set. The primary button and back both go to the anchor, and the
        // after-sales button opens the FAQ page.
        val model = MessageView.Model(
                headerImgRes = R.drawable.header_generic_error,
                titleStringRes = R.string.nfc_idfm_catalogue_partner_error,
                actionOneRes = R.string.nfc_idfm_cta_back_home,
                actionTwoRes = R.string.nfc_idfm_cta_sav,
                onActionOneButtonClick = { navigationManager.goToAnchor(this) },
                onActionTwoButtonClick = { navigationManager.goToFaq(this) },
                onCloseButtonClick = { navigationManager.goToAnchor(this) }
                )

        findViewById<MessageView>(R.id.generic_error_main_container)
                .setupView(model)

        // This runs on every onCreate, so the screen is tracked again each time the activity is
        // recreated.
        tracker.trackScreenCatalogPartnerError()
    }
}
