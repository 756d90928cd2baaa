package fr.velbemex.sdkidfm.features.catalog.presentation.common

import android.app.Activity
import androidx.fragment.app.FragmentManager
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInBottomTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

/**
 * Starts each screen of the catalog feature from the given activity and applies that screen's
 * transition. It holds no state, so one injected instance can serve any activity.
 */
class NavigationManager @Inject constructor() {

    fun goToAnchor(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity))
        // This is the only launch that slides out, while most others slide in.
        callingActivity.slideOutTransition()
    }

    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(CatalogActivity.intent(callingActivity))
        // Passing 0 for both animations turns off the transition for this launch. It only takes
        // effect when called right after startActivity, so keep the two calls in this order.
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToCgu(callingActivity: Activity) {
        val url = callingActivity.getString(R.string.sdkidfm_nfc_navigo_cgvu_url)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, url))
        callingActivity.slideInTransition()
    }

    fun goToConnection(callingActivity: Activity, requestCode: Int) {
        // The request code goes both into the intent and to startActivityForResult. The result
        // comes back to callingActivity.onActivityResult with this same code.
        callingActivity.startActivityForResult(Actions.openConnectionIntent(callingActivity, requestCode), requestCode)
    }

    fun goToContractExplanation(callingActivity: Activity, iconResource: Int, title: String, longDescription: String) {
        callingActivity.startActivity(ContractExplanationActivity.intent(callingActivity, iconResource, title, longDescription))
        callingActivity.slideInBottomTransition()
    }

    /**
     * operationId defaults to null but isPendingOperation does not, so callers who omit
     * operationId must pass isPendingOperation by name.
     */
    fun goToDiscoveryWriting(callingActivity: Activity, operationId: String? = null, isPendingOperation: Boolean) {
        callingActivity.startActivity(Actions.openDiscoveryWritingIntent(callingActivity, operationId, isPendingOperation))
        callingActivity.slideInTransition()
    }

    fun goToFaq(callingActivity: Activity) {
        val url = callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, url))
        callingActivity.slideInTransition()
    }

    fun goToGenericError(callingActivity: Activity) {
        callingActivity.startActivity(CatalogErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * No transition call follows, so the default system animation applies. The same holds for
     * payment, ticket, user account and the result-based launches.
     */
    fun goToMaterialization(callingActivity: Activity, token: String?) {
        callingActivity.startActivity(MaterializationActivity.intent(callingActivity, token))
    }

    fun goToMyInformation(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(Actions.openMyInformationIntent(callingActivity, requestCode), requestCode)
    }

    fun goToNetworkPlan(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openMapsIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToPartnerError(callingActivity: Activity) {
        callingActivity.startActivity(CatalogPartnerErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToPassReading(callingActivity: Activity, requestCode: Int) {
        // Unlike the other result-based launches, the request code is not given to the intent
        // builder. It only reaches startActivityForResult.
        callingActivity.startActivityForResult(Actions.openDiscoveryReadingIntent(callingActivity), requestCode)
        callingActivity.slideInTransition()
    }

    fun goToPayment(callingActivity: Activity, url: String) {
        callingActivity.startActivity(PaymentActivity.intent(callingActivity, url))
    }

    fun goToPaymentCancellation(callingActivity: Activity) {
        callingActivity.startActivity(PaymentCancellationActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToPaymentError(callingActivity: Activity) {
        callingActivity.startActivity(PaymentErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToPurchaseBottomSheet(fragmentManager: FragmentManager) {
        // Each call builds a new fragment instance. TAG is the key the fragment manager uses to
        // find the shown sheet.
        PurchaseOfferFragment.getInstance().show(fragmentManager, PurchaseOfferFragment.TAG)
    }

    fun goToSav(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openSavIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToTicket(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openTickets(callingActivity))
    }

    fun goToUserAccount(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openUserAccountIntent(callingActivity, true))
    }
}
