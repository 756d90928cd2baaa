package fr.velbemex.sdkidfm.features.discovery.presentation.common

import android.app.Activity

import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve any number of screens.
 */
class NavigationManager @Inject constructor() {

    /**
     * Launch the [PassContentActivity] screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToPassContent(callingActivity: Activity) {
        callingActivity.startActivity(PassContentActivity.intent(callingActivity))
        // Keep this after startActivity, the order every slide-in navigation here follows.
        callingActivity.slideInTransition()
    }

    /**
     * Launch the catalog screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Launch the connection screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     * @param requestCode The request code to use to retrieve the result
     *
     */
    fun goToConnection(callingActivity: Activity, requestCode: Int) {
        // The same requestCode goes into the intent and to startActivityForResult, so the result
        // reaches callingActivity's onActivityResult under that code.
        callingActivity.startActivityForResult(
                Actions.openConnectionIntent(callingActivity, requestCode), requestCode
        )
    }

    /**
     * Launch the discovery writing screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToDiscoveryWriting(callingActivity: Activity, operationId: String? = null, isPendingOperation: Boolean) {
        // operationId defaults to null, but isPendingOperation has no default, so callers that
        // omit operationId must name isPendingOperation.
        callingActivity.startActivity(Actions.openDiscoveryWritingIntent(callingActivity, operationId, isPendingOperation))
        callingActivity.slideInTransition()
    }

    /**
     * Launch the discovery reading screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToDiscovery(callingActivity: Activity, requestCode: Int) {
        // The reading result comes back to callingActivity with this requestCode, so it must
        // differ from the other request codes that activity uses.
        callingActivity.startActivityForResult(Actions.openDiscoveryReadingIntent(callingActivity), requestCode)
        callingActivity.slideInTransition()
    }

    /**
     * Launch the [ErrorDiscoveringActivity] screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToErrorDiscovering(callingActivity: Activity) {
        callingActivity.startActivity(ErrorDiscoveringActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Launch the [GenericErrorActivity] screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToGenericError(callingActivity: Activity, isWritingError: Boolean = false) {
        // isWritingError defaults to false, so callers that omit it get the non-writing variant.
        callingActivity.startActivity(GenericErrorActivity.intent(callingActivity, isWritingError))
        callingActivity.slideInTransition()
    }

    /**
     * Launch the [DiscoveryGenericErrorActivity] screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToDiscoveryGenericError(callingActivity: Activity) {
        callingActivity.startActivity(DiscoveryGenericErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Launch the [NotCompatibleCardErrorActivity] screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToNotCompatibleCardError(callingActivity: Activity) {
        callingActivity.startActivity(NotCompatibleCardErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Launch the anchor screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToAnchor(callingActivity: Activity) {
        // No slide transition here, so the default launch animation is used.
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity))
    }

    /**
     * Launch the [TicketDetailActivity] screen
     * Display an animation to slide into the screen
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToTicketDetail(callingActivity: Activity, contract: Contract) {
        callingActivity.startActivity(TicketDetailActivity.intent(callingActivity, contract))
        callingActivity.slideInTransition()
    }

    /**
     * Navigate to CGU.
     *
     * @param callingActivity The [Activity] from which we call this screen
     * @param cgvUrl Url for cgv to display in a [WebViewActivity]
     */
    fun goToCgu(callingActivity: Activity, cgvUrl: String) {
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, cgvUrl))
        callingActivity.slideInTransition()
    }

    /**
     * Navigate to Sav.
     *
     * @param callingActivity The [Activity] from which we call this screen
     */
    fun goToSav(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openSavIntent(callingActivity))
        callingActivity.slideInTransition()
    }
}
