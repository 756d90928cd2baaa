package com.quavinia.fusion.feature.maas.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.quavinia.android.common.extension.safeDismissByTag
import com.quavinia.android.common.extension.safeShow
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.VtcSearchDriverResult
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverFragment
import com.quavinia.fusion.feature.maas.purchase.ui.MaasFinalizationActivity
import com.quavinia.fusion.feature.maas.purchase.ui.PurchaseFragment
import com.quavinia.fusion.feature.maas.purchase.ui.PurchaseViewModel
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.ui.billing.BillingAddressActivity
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataActivity
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberRegisterActivity
import org.openapitools.client.models.Customer
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCSearchResponseElement
import timber.log.Timber

/**
 * Purchase interactor is responsible for displaying all screens related to the purchase of a MaaS order.
 * Do the following steps:
 * - get account (account creation if not already exists),
 * - get eventually personal data,
 * - get credit card,
 * - perform payment
 *
 * It uses followings screens if necessary:
 * - [BillingAddressActivity]
 * - [CreditCardActivity]
 * - [MaasPersonalDataActivity] (for account creation and personal data modification)
 * - [PhoneNumberRegisterActivity]
 * - [MaasFinalizationActivity]
 * - [PurchaseFragment]
 * - [WebViewActivity] (for 3DS challenge)
 *
 * To properly works, instantiate it in [FragmentActivity.onCreate]
 * and call [handlePurchaseInteractorActivityResult] inside [FragmentActivity.onActivityResult]
 *
 * @param callback is used for notifying caller on what's going on
 */
class PurchaseInteractor(private val activity: FragmentActivity, private val callback: Callback) {

    // PENDING DIALOGS AND RELATED TYPES
    // Tags of the dialogs shown by this interactor, used to dismiss them
    enum class DialogTag {
        /**
         * The names serve as fragment tags. dismissAllDialogs walks every value, so a new tag
         * added here is dismissed along with the others.
         */
        PAYMENT_DIALOG_TAG,
        LOADING_DIALOG_TAG,
        VTC_IN_PROGRESS_DIALOG_TAG
    }

    // ACTIVITIES REQUEST CODES
    private val personalDataRequestCode = 1337
    private val creditCardRequestCode = 1338
    private val phoneNumberRequestCode = 1339
    private val billingAddressRequestCode = 1340
    private val finalizationRequestCode = 1341
    private val threeDsRequestCode = 1342

    private val viewModel: PurchaseInteractorViewModel
    /**
     * Set only by onPurchaseOrder and kept so the flow can be restarted when a launched screen
     * returns.
     */
    private var currentOrder: MaasOrder? = null
    private var currentVtcSearchResponse: VTCSearchResponseElement? = null
    private var canExpire = false

    // PURCHASE INTERACTOR CALLBACK CONTRACT
    // Allow caller to know what's going on
    enum class PurchaseCompletionCode {
        OK,
        PROPOSAL_EXPIRED,
        PROPOSAL_CANCELED,
        NO_DRIVER_AVAILABLE,
        PAYMENT_REFUSED,
        PAYMENT_FAILED
    }

    interface Callback {
        /**
         * Called when the current purchase ends with that [code].
         */
        fun onPurchaseComplete(code: PurchaseCompletionCode)

        /**
         * Called when the purchase dialog is dismissed.
         */
        fun onPurchaseDialogDismiss(cancelOrDismissWithError: Boolean)
    }

    // LISTENERS

    private val vtcSearchDriverListener = object : ItineraryVtcSearchDriverFragment.Listener {
        override fun onVtcSearchDriverResult(result: VtcSearchDriverResult) {
            Timber.d("On search driver result: ${result.name}")
            // Dialogs are closed before the outcome is handled.
            dismissAllDialogs()
            when (result) {
                VtcSearchDriverResult.NO_DRIVER_AVAILABLE -> {
                    callback.onPurchaseComplete(PurchaseCompletionCode.NO_DRIVER_AVAILABLE)
                }
                VtcSearchDriverResult.PROPOSAL_CANCEL -> {
                    callback.onPurchaseComplete(PurchaseCompletionCode.PROPOSAL_CANCELED)
                }
            }
        }
    }

    private val purchaseListener = object : PurchaseFragment.Callback {
        override fun onNeedMaaSAccount() {
            Timber.d("On need MaaS account")
            // Throws if no order has been started on this interactor.
            viewModel.onNeedMaaSAccount(OAuthHelper.isConnectedToConnect(activity),
                    requireNotNull(currentOrder), currentVtcSearchResponse, canExpire)
        }

        override fun onOrderCreated(result: PurchaseViewModel.PurchaseResult, maasOrderResponse: MaasResponse<MaasOrderResponse>) {
            Timber.d("On order created (id:${maasOrderResponse.maasResponse?.id}) with result: ${result.name}")
            when (result) {
                // Each branch throws if the response, or the 3DS challenge URL, is missing.
                PurchaseViewModel.PurchaseResult.VTC_IN_PROGRESS -> showVtcSearch(requireNotNull(maasOrderResponse.maasResponse))
                PurchaseViewModel.PurchaseResult.FINALIZATION -> navigateToFinalization(requireNotNull(currentOrder), maasOrderResponse)
                PurchaseViewModel.PurchaseResult.PAYMENT_3DS_REQUESTED -> launch3dsChallenge(requireNotNull(maasOrderResponse.maasResponse?.payment3dSecure?.challengeUrl), requireNotNull(currentOrder))
                PurchaseViewModel.PurchaseResult.PROPOSAL_EXPIRED -> {
                    // The dialog is closed before the caller is told, so the caller never sees it
                    // still open.
                    dismissAllDialogs()
                    callback.onPurchaseComplete(PurchaseCompletionCode.PROPOSAL_EXPIRED)
                }
                // The purchase sheet shows its own popup for this result and closes itself.
                PurchaseViewModel.PurchaseResult.SIMULTANEUS_ORDER_FORBIDEN -> Unit
            }
        }

        override fun onDismiss(closedBecauseOfExpiration: Boolean) {
            callback.onPurchaseDialogDismiss(closedBecauseOfExpiration)
        }
    }

    private val viewStateObserver = Observer<PurchaseInteractorViewModel.ViewState> { viewState ->
        if (viewState is PurchaseInteractorViewModel.ViewState.Error) {
            showError(viewState.maasServiceError)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.HideLoading) {
            dismissLoadingDialog()
        } else if (viewState is PurchaseInteractorViewModel.ViewState.Loading) {
            showLoading()
        } else if (viewState is PurchaseInteractorViewModel.ViewState.ShowPurchase) {
            // This is the only state that opens PurchaseFragment.
            showPurchaseDialog(viewState.order, viewState.vtcSearchResponseElement, viewState.account,viewState.canExpire)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.NoMaasAccount) {
            navigateToPersonalData(MaasPersonalDataViewModel.Mode.Creation, viewState.order)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.NoMaasAccountWithConnect) {
            navigateToPhoneNumberRegister(viewState.customer)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.NoBillingAddress) {
            navigateToBillingAddress(viewState.order)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.NoCreditCard) {
            navigateToCreditCard(viewState.order)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.SmsValidation) {
            navigateToSmsValidation(viewState.customer, viewState.order)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.SMSActivationCodeFailed) {
            // A failed SMS activation sends the user back to personal data in edition mode. Its
            // result returns under personalDataRequestCode.
            navigateToPersonalData(MaasPersonalDataViewModel.Mode.Edition(true), viewState.order)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.ShowFinalization) {
            navigateToFinalization(viewState.order, viewState.orderResponse)
        } else if (viewState is PurchaseInteractorViewModel.ViewState.VtcInProgress) {
            showVtcSearch(viewState.maasOrderResponse)
        }
    }

    init {
        viewModel = ViewModelFactory.obtainViewModel(PurchaseInteractorViewModel::class.java, activity)
        // The payment sheet's model is made here, in the activity's store, for the sheet to share.
        ViewModelFactory.obtainViewModel(PurchaseViewModel::class.java, activity)
        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
        // This is why the class must be built in onCreate.
        viewModel.viewState.observe(activity, viewStateObserver)
    }

    // PUBLIC API

    /**
     * Start the purchase process with a new [order] and an optional associated [vtcSearchResponseElement].
     */
    fun onPurchaseOrder(order: MaasOrder, vtcSearchResponseElement: VTCSearchResponseElement?, canExpire: Boolean) {
        Timber.d("On purchase order: $order with search response(${vtcSearchResponseElement != null})")

        currentOrder = order
        currentVtcSearchResponse = vtcSearchResponseElement
        // The parameter shadows the field, so the qualifier is required.
        this.canExpire = canExpire
        viewModel.onPurchaseOrder(order, vtcSearchResponseElement, canExpire)
    }

    /**
     * Notify that the proposal has expired.
     * The payment dialog is dismissed.
     */
    fun onOrderProposalExpired() {
        // Only the payment dialog is closed. A loading or VTC search dialog stays up.
        dismissPaymentDialog()
    }

    /**
     * Handle activity result of following activities:
     * - [BillingAddressActivity]
     * - [CreditCardActivity]
     * - [MaasPersonalDataActivity] (for account creation and personal data modification)
     * - [PhoneNumberRegisterActivity]
     * - [MaasFinalizationActivity]
     * - [WebViewActivity] (for 3DS challenge)
     */
    fun handlePurchaseInteractorActivityResult(requestCode: Int, resultCode: Int, data: Intent?,
                                               shouldAllowAutoReopenPurchaseScreen: Boolean = true): Boolean {
        Timber.d("On activity result $requestCode $resultCode")

        // With the flag false, any request code returns true, including codes this class never
        // started, and the only effect is hiding the loading state for the stored order.
        if (!shouldAllowAutoReopenPurchaseScreen) {
            currentOrder?.let { viewModel.onHideLoading(it) }
            return true
        }

        return when (requestCode) {
            personalDataRequestCode,
            phoneNumberRequestCode,
            billingAddressRequestCode,
            creditCardRequestCode -> {
                // RESULT_OK re-runs the account check with the stored order, so the view model
                // picks the next missing step (billing, card, SMS) or shows the purchase dialog.
                // Any other result restarts the order from scratch, reopening the purchase screen.
                if (resultCode == Activity.RESULT_OK)
                    purchaseListener.onNeedMaaSAccount()
                else if (shouldAllowAutoReopenPurchaseScreen)
                    // Requires onPurchaseOrder to have run on this instance. The fields are plain
                    // vars, so a new interactor has a null currentOrder and this line throws.
                    onPurchaseOrder(currentOrder!!, currentVtcSearchResponse, canExpire)
                true
            }
            finalizationRequestCode -> {
                // A missing extra, or one that is not a MaasResponse, gives a null error and falls
                // to OK below. Any return code not listed also reports OK.
                val paymentResponse = data?.getParcelableExtra<Parcelable>("PAYMENT_RESPONSE") as? MaasResponse<*>

                when (paymentResponse?.error) {
                    MaasServiceReturnCode.NO_DRIVER_AVAILABLE -> {
                        callback.onPurchaseComplete(PurchaseCompletionCode.NO_DRIVER_AVAILABLE)
                    }
                    MaasServiceReturnCode.PAYMENT_REFUSED -> {
                        callback.onPurchaseComplete(PurchaseCompletionCode.PAYMENT_REFUSED)

                    }
                    MaasServiceReturnCode.PROPOSAL_EXPIRED -> {
                        callback.onPurchaseComplete(PurchaseCompletionCode.PROPOSAL_EXPIRED)
                    }
                    MaasServiceReturnCode.PAYMENT_FAILED -> {
                        callback.onPurchaseComplete(PurchaseCompletionCode.PAYMENT_FAILED)
                    }
                    else -> {
                        callback.onPurchaseComplete(PurchaseCompletionCode.OK)
                    }
                }

                true
            }
            threeDsRequestCode -> {
                // With no current order the 3DS result is dropped, yet still reported as handled.
                currentOrder?.let { purchaseOrder ->
                    if (resultCode == Activity.RESULT_OK) {
                        // The order id is read from the redirection URL intercepted by the web view
                        data?.getStringExtra("EXTRA_RESULT_INTERCEPTED_URL")?.let { interceptedUrl ->
                            val orderId = Uri.parse(interceptedUrl).getQueryParameter("orderId")
                            // A redirect without an orderId query parameter restarts the purchase
                            // instead of confirming the payment.
                            if (orderId == null)
                                onPurchaseOrder(purchaseOrder, currentVtcSearchResponse, canExpire)
                            else
                                viewModel.on3dsResult(purchaseOrder, orderId)
                        }
                    } else if (shouldAllowAutoReopenPurchaseScreen)
                        onPurchaseOrder(purchaseOrder, currentVtcSearchResponse, canExpire)
                }
                true
            }
            else -> false
        }
    }

    // PRIVATE FUNCTIONS

    private fun dismissAllDialogs() {
        DialogTag.values().forEach { activity.supportFragmentManager.safeDismissByTag(it.name) }
    }

    private fun dismissLoadingDialog() {
        activity.supportFragmentManager.safeDismissByTag(DialogTag.LOADING_DIALOG_TAG.name)
    }

    private fun dismissPaymentDialog() {
        activity.supportFragmentManager.safeDismissByTag(DialogTag.PAYMENT_DIALOG_TAG.name)
    }

    private fun showDialog(fragment: DialogFragment, tag: String) {
        // Everything is closed before showing, so at most one of this interactor's dialogs is open
        // at a time.
        dismissAllDialogs()
        fragment.safeShow(activity.supportFragmentManager, tag)
    }

    private fun showError(error: MaasServiceReturnCode?) {
        Timber.e(error?.name)
        // The return code goes only to the log, and the user always sees the generic message.
        Toast.makeText(activity, R.string.Common_Error_Generic_Tech, Toast.LENGTH_LONG).show()
    }

    private fun showPurchaseDialog(order: MaasOrder, vtcSearchResponseElement: VTCSearchResponseElement?, account: CustomerAndCardsResponse,canExpire:Boolean) {
        val fragment = PurchaseFragment.newInstance(order, vtcSearchResponseElement, purchaseListener, account,canExpire)
        showDialog(fragment, DialogTag.PAYMENT_DIALOG_TAG.name)
    }

    private fun showLoading() {
        showDialog(ProgressDialogFragment.newInstance(), DialogTag.LOADING_DIALOG_TAG.name)
    }

    private fun showVtcSearch(maasOrderResponse: MaasOrderResponse) {
        showDialog(ItineraryVtcSearchDriverFragment.getInstance(maasOrderResponse, vtcSearchDriverListener), DialogTag.VTC_IN_PROGRESS_DIALOG_TAG.name)
    }

    private fun startActivityForResultAndDismiss(intent: Intent, requestCode: Int) {
        // Dialogs are closed before leaving. On return, the result handler reopens whatever is
        // needed.
        dismissAllDialogs()
        activity.startActivityForResult(intent, requestCode)
    }

    private fun navigateToBillingAddress(order: MaasOrder) {
        startActivityForResultAndDismiss(BillingAddressActivity.newInstance(activity, order, true), billingAddressRequestCode)
    }

    private fun navigateToCreditCard(order: MaasOrder) {
        // The last flag is true only for VTC orders.
        startActivityForResultAndDismiss(CreditCardActivity.navigate(activity, true, order,true,order is MaasOrder.MaasQuotationOrder.VtcMaasOrder), creditCardRequestCode)
    }

    private fun navigateToPersonalData(mode: MaasPersonalDataViewModel.Mode, order: MaasOrder) {
        startActivityForResultAndDismiss(MaasPersonalDataActivity.navigate(activity, mode, order), personalDataRequestCode)
    }

    private fun navigateToPhoneNumberRegister(customer: Customer?) {
        // This passes the stored order, which may be null, whereas SMS validation passes the order
        // from the view state.
        startActivityForResultAndDismiss(PhoneNumberRegisterActivity.navigate(context = activity, customer = customer, registrationMode = PhoneNumberRegisterActivity.Mode.INSCRIPTION, order = currentOrder, fromMaas = true), phoneNumberRequestCode)
    }

    private fun navigateToSmsValidation(customer: Customer?, order: MaasOrder) {
        // Both phone screens share phoneNumberRequestCode, so their results take the same path.
        startActivityForResultAndDismiss(PhoneNumberRegisterActivity.navigate(context = activity, customer = customer, registrationMode = PhoneNumberRegisterActivity.Mode.VALIDATION, order = order, fromMaas = true), phoneNumberRequestCode)
    }

    private fun launch3dsChallenge(challengeUrl: String, order: MaasOrder) {
        // The web view stops at this redirect URL. Its query string is read back in the
        // threeDsRequestCode branch of handlePurchaseInteractorActivityResult.
        WebViewActivity.navigateWithInterceptAndRedirect(activity, challengeUrl, null, "http://maas.3ds", null,
                MaasAnalyticsTrackerHelper.getDimensions(order)).also { startActivityForResultAndDismiss(it, threeDsRequestCode) }
    }

    private fun navigateToFinalization(order: MaasOrder, paymentResponse: MaasResponse<MaasOrderResponse>) {
        startActivityForResultAndDismiss(MaasFinalizationActivity.navigate(activity, paymentResponse, order), finalizationRequestCode)
    }
}
