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
 * Screen shown when a payment is cancelled. It offers a single OK button.
 */
class PaymentCancellationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    companion object {
        fun intent(context: Context) = Intent(context, PaymentCancellationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This shares the error layout with the other error screens, which provides the container
        // id used below.
        setContentView(R.layout.activity_error)

        // No secondary button is given. OK and back both return to the catalog with no animation.
        val model = MessageView.Model(
                headerImgRes = R.drawable.header_generic_error,
                titleStringRes = R.string.nfc_idfm_paiement_annulation_title,
                bodyOneRes = R.string.nfc_idfm_paiement_annulation_body,
                actionOneRes = R.string.nfc_idfm_generic_error_first_cta_ok,
                onActionOneButtonClick = { navigationManager.goToCatalog(this) },
                onCloseButtonClick = { navigationManager.goToCatalog(this) }
                )

        findViewById<MessageView>(R.id.generic_error_main_container)
                .setupView(model)
    }
}
