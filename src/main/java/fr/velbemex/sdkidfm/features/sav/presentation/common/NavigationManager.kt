package fr.velbemex.sdkidfm.features.sav.presentation.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import javax.inject.Inject

/**
 * Starts each SAV screen from the given activity. Most entries apply slideInTransition right after
 * the launch. The only state held is the injected exceptionHandler, which only downloadAgent uses.
 */
class NavigationManager {

    /**
     * Field injection: a caller must inject this before downloadAgent is used.
     */
    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    fun downloadAgent(callingActivity: Activity) {
        try {
            // The store URL is tried first. If no installed app can open it, startActivity throws
            // ActivityNotFoundException, and the catch below opens the web URL instead.
            callingActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callingActivity.getString(R.string.sdkidfm_nfc_agent_store_url))))
        } catch (e: ActivityNotFoundException) {
            // The failure is logged before falling back. exceptionHandler must already be
            // injected, or this line throws UninitializedPropertyAccessException.
            exceptionHandler.handleException(e)
            // This fallback launch is not guarded by the try, so an exception thrown here reaches
            // the caller.
            callingActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callingActivity.getString(R.string.sdkidfm_nfc_agent_url))))
        }
    }

    fun goToAnchor(callingActivity: Activity, exitSdk: Boolean) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity, exitSdk))
        // The transition is applied after startActivity so that it animates the screen just
        // launched.
        callingActivity.slideInTransition()
    }

    fun goToErrorTopupDump(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(ErrorTopupDumpActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToFailureDispatch(callingActivity: Activity) {
        callingActivity.startActivity(SavFailureDispatchActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToFaq(callingActivity: Activity) {
        // The FAQ page address comes from a string resource and opens in WebViewActivity.
        // goToSavLostFaq and goToSavSimFaq work the same way with their own resources.
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)))
        callingActivity.slideInTransition()
    }

    /**
     * lostProduct and dumpText default to null when the form is opened without them.
     */
    fun goToSavForm(callingActivity: Activity, savCode: SavCode, lostProduct: String? = null, dumpText: String? = null) {
        callingActivity.startActivity(SavFormActivity.intent(callingActivity, savCode, lostProduct, dumpText))
        callingActivity.slideInTransition()
    }

    fun goToSavGenericError(callingActivity: Activity, actionMessage: String? = null) {
        callingActivity.startActivity(SavGenericErrorActivity.intent(callingActivity, actionMessage))
        callingActivity.slideInTransition()
    }

    fun goToSavInformationActivity(callingActivity: Activity) {
        callingActivity.startActivity(SavInformationActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavInstallation(callingActivity: Activity, savCode: SavCode, returnFromAgent: Boolean = false) {
        callingActivity.startActivity(SavInstallationActivity.intent(callingActivity, savCode, returnFromAgent))
        callingActivity.slideInTransition()
    }

    fun goToSavInstallationAgent(callingActivity: Activity, savCode: SavCode, updateAgent: Boolean = false) {
        callingActivity.startActivity(SavInstallationAgentActivity.intent(callingActivity, savCode, updateAgent))
        callingActivity.slideInTransition()
    }

    fun goToSavInstallationFailure(callingActivity: Activity, savCode: SavCode, stage: Stage) {
        callingActivity.startActivity(SavInstallationFailureActivity.intent(callingActivity, savCode, stage))
        callingActivity.slideInTransition()
    }

    /**
     * savCode may be null here. The other installation screens always need one.
     */
    fun goToSavInstallationSuccess(callingActivity: Activity, savCode: SavCode? = null) {
        callingActivity.startActivity(SavInstallationSuccessActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavLost(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(SavLostActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavLostExplanation(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(SavLostExplanationActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavLostFaq(callingActivity: Activity) {
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_nfc_sav_lost_faq)))
        callingActivity.slideInTransition()
    }

    fun goToSavNoTitleAvailableForRefund(callingActivity: Activity) {
        callingActivity.startActivity(SavNoTitleAvailableForRefundActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavNoTitleFoundActivity(callingActivity: Activity) {
        callingActivity.startActivity(SavNoTitleFoundActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavPartnerError(callingActivity: Activity) {
        callingActivity.startActivity(SavPartnerErrorActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavPurchaseProofForm(callingActivity: Activity, savCode: SavCode, dumpText: String?) {
        callingActivity.startActivity(SavPurchaseProofFormActivity.intent(callingActivity, savCode, dumpText))
        callingActivity.slideInTransition()
    }

    /**
     * The full list of refundable products is passed on to SavRefundActivity as given, including
     * when it is empty.
     */
    fun goToSavRefund(callingActivity: Activity, list: List<RefundableProductEntity>, savCode: SavCode) {
        callingActivity.startActivity(SavRefundActivity.intent(callingActivity, list, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavRefundAutoFailure(callingActivity: Activity) {
        callingActivity.startActivity(SavRefundAutoFailureActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavRefundSuccess(callingActivity: Activity) {
        callingActivity.startActivity(SavRefundSuccessActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavSecondContact(callingActivity: Activity, savCode: SavCode, dumpText: String?) {
        callingActivity.startActivity(SavSecondContactActivity.intent(callingActivity, savCode, dumpText))
        callingActivity.slideInTransition()
    }

    fun goToSavSimFaq(callingActivity: Activity) {
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, callingActivity.getString(R.string.sdkidfm_nfc_sav_sim_faq)))
        callingActivity.slideInTransition()
    }

    fun goToSavSimMobileActivity(callingActivity: Activity) {
        callingActivity.startActivity(SavSimMobileActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSavTitleVerificationActivity(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(SavTitleVerificationActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSavValidateRefund(callingActivity: Activity, productEntity: RefundableProductEntity, savCode: SavCode) {
        callingActivity.startActivity(SavValidateRefundActivity.intent(callingActivity, productEntity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToSuccessDispatch(callingActivity: Activity) {
        callingActivity.startActivity(SavSuccessDispatchActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToTopupDump(callingActivity: Activity, savCode: SavCode) {
        callingActivity.startActivity(TopupDumpActivity.intent(callingActivity, savCode))
        callingActivity.slideInTransition()
    }

    fun goToTopupPendingOperation(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openTopupPendingOperationIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToTopupPendingOperationResult(callingActivity: Activity, modelType: TopUpPendingOperationResultViewModel.ModelType) {
        callingActivity.startActivity(TopupPendingOperationResultActivity.intent(callingActivity, modelType))
        callingActivity.slideInTransition()
    }

    /**
     * Overload used when the caller needs a result back. The overload without requestCode starts
     * the same screen with no result expected.
     */
    fun goToTopupPendingOperationResult(callingActivity: Activity, modelType: TopUpPendingOperationResultViewModel.ModelType, requestCode: Int) {
        // The request code is passed both as the "RequestCode" extra and as the result request
        // code. The started screen can read it, and callingActivity gets it back in
        // onActivityResult.
        callingActivity.startActivityForResult(
            TopupPendingOperationResultActivity.intent(callingActivity, modelType).putExtra("RequestCode", requestCode),
            requestCode
        )
        callingActivity.slideInTransition()
    }

    fun goToSavTopup(callingActivity: Activity, requestCode: Int) {
        // As in the overload above, the same requestCode goes into the "RequestCode" extra and the
        // startActivityForResult call, so the two values always match.
        callingActivity.startActivityForResult(
            SavTopupRedirectActivity.intent(callingActivity).putExtra("RequestCode", requestCode),
            requestCode
        )
        callingActivity.slideInTransition()
    }

    fun goToUserAccount(callingActivity: Activity) {
        // Unlike the other destinations, this one applies no slide transition.
        callingActivity.startActivity(Actions.openUserAccountIntent(callingActivity, false))
    }

    /**
     * Trigger the generic file system picker
     *
     * @param activity           The parent activity, will receive the activity result
     * @param activityRequestCode The parent activity will receive this request code
     * @param chooserTitle       The title of the dialog shown to users
     */
    fun pickFile(activity: Activity, activityRequestCode: Int, chooserTitle: String) {
        // always wrap with a chooser, even if only one application declares able to handle file
        activity.startActivityForResult(Intent.createChooser(createFilePickerIntent(), chooserTitle), activityRequestCode)
    }

    /**
     * Builds a GET_CONTENT request for openable files on the device, limited to the types in
     * mimeTypes.
     */
    private fun createFilePickerIntent(): Intent {
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // GET_CONTENT needs a type set. The wildcard lets EXTRA_MIME_TYPES decide which files
            // are offered.
            setType("*/*")
            // Restricts results to URIs that can be opened as a stream through the
            // ContentResolver.
            addCategory(Intent.CATEGORY_OPENABLE)
            // Asks providers to return only data already on the device, not items that would need
            // a download.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return pickerIntent
    }

    companion object {
        /**
         * Accepted attachment types for the picker. Both "image/jpeg" and "image/jpg" are listed
         * so that either label matches.
         */
        private val mimeTypes = arrayOf(
            "image/jpeg",
            "image/png",
            "image/jpg",
            "text/plain",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" // .docx
        )
    }

}
