package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.Logger
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getPartnerLogo
import com.quavinia.fusion.common.extension.getPartnerName
import com.quavinia.fusion.common.extension.isTorrolix
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.extension.toHistoryStatus
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.MaasTicketsActivity
import com.quavinia.fusion.feature.maas.bus_direct.domain.BusDirectRepository
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.isBusDirect
import com.quavinia.fusion.feature.purchase.maas.domain.isKarhoo
import com.quavinia.fusion.feature.purchase.maas.domain.isUber
import com.quavinia.fusion.feature.purchase.maas.history.domain.HistoryOrderDetail
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.inprogress.domain.VtcInProgressUseCase
import kotlinx.coroutines.launch
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasVTCCancelReason
import timber.log.Timber

class OrderHistoryDetailViewModel(
    private val connectUseCase: ConnectUseCase,
    private val maasAccountRepository: AccountRepository,
    private val vtcInProgressUseCase: VtcInProgressUseCase,
    private val envBackendService: EnvBackendBusinessService,
    private val busDirectRepository: BusDirectRepository
) : ViewModel() {

    /**
     * Set by onLoadView before any loading starts. faqUrl, contactUsUrl and buildSupportUrl read
     * it, so they yield null or "null" parts until then.
     */
    private var order: MaasOrderResponse? = null
    /**
     * Read by buildSupportUrl when contactUsUrl is built. It stays null until the email fetch in
     * onLoadView has returned.
     */
    private var email: String? = null

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    /**
     * Null when no order is loaded, when the order matches none of the partners, or when
     * RemoteConfig has no value for the key.
     */
    val contactUsUrl: String?
        @VisibleForTesting
        get() = order
            ?.let { order ->
                val partner = order.partner
                when {
                    // Torrolix is checked before the partner tests, so an Torrolix order always gets
                    // the Torrolix form, whatever its partner.
                    order.isTorrolix -> RemoteKey.MAAS_TORROLIX_CONTACT_US_FORM_URL
                    partner.isBusDirect() -> RemoteKey.MAAS_LE_BUS_DIRECT_ZENDESK_FORM_URL
                    partner.isKarhoo() -> RemoteKey.MAAS_KARHOO_ZENDESK_FORM_URL
                    partner.isUber() -> RemoteKey.MAAS_UBER_ZENDESK_FORM_URL
                    else -> null
                }?.let {
                    RemoteConfig.get(it)?.buildSupportUrl()
                }
            }

    val faqUrl: String?
        @VisibleForTesting
        get() = order?.let { order ->
            val partner = order.partner
            when {
                order.isTorrolix -> RemoteKey.MAAS_TORROLIX_FAQ_QUESTION_URL
                partner.isBusDirect() -> RemoteKey.MAAS_LE_BUS_DIRECT_FAQ_QUESTION_URL
                partner.isKarhoo() -> RemoteKey.MAAS_KARHOO_FAQ_QUESTION_URL
                partner.isUber() -> RemoteKey.MAAS_UBER_FAQ_QUESTION_URL
                else -> null
            }?.let { RemoteConfig.get(it) }
        }

    /**
     * Loading is shown only inside the coroutine. If any step throws, the order is still shown,
     * with no connect user.
     */
    fun onLoadView(context: Context, order: MaasOrderResponse) {
        this.order = order
        /* on failure, display the order without connect user data */
        viewModelScope.launchSafely(onError = {
            mutableViewState.value = order.toModel(context, user = null)
        }) {
            /* fetch the user email and connect account */
            mutableViewState.value = ViewState.Loading
            // The email must be stored before toModel runs. toModel reads contactUsUrl, which
            // embeds the email in the support URL.
            email = getUserEmail(context)
            // freshData is passed on unchanged as useCache, so this call asks for useCache =
            // false.
            val connectUser = retrieveConnectAccount(context, freshData = false)
            mutableViewState.value = order.toModel(context, connectUser)
        }
    }

    fun isConnectedToConnect(context: Context) = OAuthHelper.isConnectedToConnect(context)

    /**
     * Only quotation orders carry a partner phone. Nothing is sent when the state is not a loaded
     * quotation or the phone is null.
     */
    fun onContactPartnerClick() {
        val currentViewState = (viewState.value as? ViewState.OrderDetail)?.orderDetail
        if (currentViewState is HistoryOrderDetail.QuotationOrderDetail) {
            currentViewState.partnerPhone
                ?.let { viewActionEvent.value = ViewAction.DialPhone(it) }
        }
    }

    fun onContactUsClick(completeFaqUrl: String) {
        viewActionEvent.value = ViewAction.OpenWebview(completeFaqUrl)
    }

    fun onFaqClick(faqUrl: String) {
        viewActionEvent.value = ViewAction.OpenWebview(faqUrl)
    }

    fun askForCancelingOrder(context: Context) {
        viewActionEvent.value = ViewAction.ShowYesNoQuestion(
            question = R.string.maas_vtc_cancel_order_reinsurrance,
            positiveLabelResId = R.string.error_maas_vtc_cancel_order_yes,
            negativeLabelResId = R.string.error_maas_vtc_cancel_order_no,
            positiveCallback = { cancelOrder(context) }
        )
    }

    /**
     * The first check only decides whether to launch. The coroutine reads viewState again, and a
     * null status from that read counts as a failure.
     */
    private fun cancelOrder(context: Context) {
        (viewState.value as? ViewState.OrderDetail)?.orderDetail?.let { orderDetails ->
            if (orderDetails is HistoryOrderDetail.QuotationOrderDetail) {
                viewModelScope.launch {
                    viewActionEvent.value = ViewAction.IsCancelLoading(true)
                    val orderDetails = viewState.value as? ViewState.OrderDetail
                    val cancelOrderStatus = orderDetails?.let {
                        vtcInProgressUseCase.cancelOrder(
                            orderId = (orderDetails.orderDetail as HistoryOrderDetail.QuotationOrderDetail).maasOrderId,
                            reason = VtcCancelReason.VtcCancelReasonSimple(
                                0,
                                MaasVTCCancelReason.NOT_NEEDED_ANYMORE
                            )
                        )
                    }
                    // The loading indicator is turned off before the result popup, on both
                    // outcomes.
                    viewActionEvent.value = ViewAction.IsCancelLoading(false)
                    // Any status other than OK shows the error popup. On success, dismissing the
                    // popup reloads the order.
                    viewActionEvent.value = if (cancelOrderStatus == MaasServiceReturnCode.OK)
                        ViewAction.ShowPopup.ShowPopupOrderCancelled(
                            title = R.string.maas_vtc_cancel_order_success,
                            onDismiss = { loadOrderDetail(context) })
                    else
                        ViewAction.ShowPopup.ShowPopupOrderCancellationError(
                            title = R.string.maas_vtc_cancel_order_fail,
                            imageRes = R.drawable.ic_circle_error
                        )
                }
            }
        }
    }

    /**
     * Only quotation orders are reloaded. If getOrder returns null or anything throws, the current
     * state is kept, and errors are only logged.
     */
    private fun loadOrderDetail(context: Context) {
        viewModelScope.launchSafely(onError = { Logger.log(it) }) {
            val orderDetail = (viewState.value as? ViewState.OrderDetail)?.orderDetail

            when (orderDetail) {
                is HistoryOrderDetail.QuotationOrderDetail ->
                    vtcInProgressUseCase.getOrder(orderDetail.maasOrderId)?.let { updatedOrder ->
                        mutableViewState.value =
                                updatedOrder.toModel(context, retrieveConnectAccount(context, true))
                    }
                else -> return@launchSafely
            }
        }
    }

    /**
     * onLoadView passes false and loadOrderDetail passes true. Both values go to getUser as
     * useCache.
     */
    @VisibleForTesting
    suspend fun retrieveConnectAccount(context: Context, freshData: Boolean) =
        connectUseCase.getUser(context, freshData = freshData)

    /**
     * Uses the connect account email when the user is connected to Connect, otherwise the MaaS
     * account email. Both paths return an empty string rather than throwing when the email is
     * missing or the call fails.
     */
    private suspend fun getUserEmail(context: Context): String {
        return when {
            isConnectedToConnect(context) -> retrieveEmailFromConnectAccount(context)
            else -> getAccountEmail()
        }
    }

    @VisibleForTesting
    suspend fun retrieveEmailFromConnectAccount(context: Context): String {
        // Stays empty when there is no user, the user has no email, or getUser throws.
        var email = ""
        try {
            connectUseCase.getUser(context, freshData = false)?.let { connectUser ->
                connectUser.email?.let { email = it }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return email
    }

    private suspend fun getAccountEmail(): String {
        // Stays empty when the account has no customer email or getAccount throws.
        var email = ""
        try {
            maasAccountRepository.getAccount().customerAndCards?.customer?.email?.let {
                email = it
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return email
    }

    @VisibleForTesting
    fun MaasOrderResponse.toModel(context: Context, user: ConnectUser?): ViewState.OrderDetail {
        // Torrolix orders take their details from catalogOrderDetail. All other orders become a
        // quotation built from itinerary and detailInfo.
        return if (this.isTorrolix) {
            ViewState.OrderDetail(
                orderDetail = HistoryOrderDetail.TorrolixOrderDetail(
                    status = this.toHistoryStatus(),
                    date = this.bookingDate?.toWadl(),
                    partner = this.catalogOrderDetail?.network?.name,
                    maasOrderId = this.id,
                    maasOrderIdShorted = this.id.take(lengthOfIdForTorrolix),
                    customer = user?.fullName,
                    card = this.creditCard,
                    prices = this.prices,
                    faq = faqUrl,
                    contactUs = contactUsUrl,
                    partnerLogoUrl = this.catalogOrderDetail?.network?.logoUrl,
                    partnerOrderIdShorted = this.catalogOrderDetail?.network?.id?.take(lengthOfIdForTorrolix),
                    productQuantity = this.catalogOrderDetail?.orderProducts?.firstOrNull()?.quantity,
                    productLabel = this.catalogOrderDetail?.orderProducts?.firstOrNull()?.label,
                    productDescription = this.catalogOrderDetail?.orderProducts?.firstOrNull()?.description,
                    productTermsUrl = this.catalogOrderDetail?.network?.termsConditionUrl,
                    productLegalsUrl = this.catalogOrderDetail?.network?.legalsConditionUrl,
                    networkCity = this.catalogOrderDetail?.network?.city?.name
                )
            )
        } else {
            // The bus-direct line lookup happens only for line names starting with the exact
            // prefix (case-sensitive). Other lines, or a null result, fall back to the default
            // logo and color.
            val vehicleInfo = itinerary?.transportationInfo?.line?.let {
                if (it.startsWith(LE_BUS_DIRECT_PREFIX)) {
                    busDirectRepository.getLine(lineName = it)
                } else {
                    null
                }
            }
            // originContentDescription joins the line name and the origin label with a space. "A" and "B" give
            // "A B". With no line info the result starts with a space, and a null origin shows as
            // "null".
            ViewState.OrderDetail(
                orderDetail = HistoryOrderDetail.QuotationOrderDetail(
                    status = this.toHistoryStatus(),
                    date = itinerary?.departureDate?.toWadl(),
                    partner = getPartnerName(),
                    maasOrderId = this.id,
                    maasOrderIdShorted = this.id.take(lengthOfIdForTorrolix),
                    customer = user?.fullName,
                    card = this.creditCard,
                    prices = this.prices,
                    faq = faqUrl,
                    contactUs = contactUsUrl,
                    terms = this.detailInfo?.termsUrl,
                    partnerViaRes = getKarhooLegalMentionsRes(order),
                    partnerLogo = getPartnerLogo(),
                    partnerOrderId = this.detailInfo?.displayPartnerOrderId,
                    origin = itinerary?.origin?.label,
                    destination = itinerary?.destination?.label,
                    originIcon = vehicleInfo?.logo
                        ?: R.drawable.ic_itinerary_origin,
                    odColor = vehicleInfo?.color
                        ?: R.color.ds_blue,
                    originContentDescription = "${vehicleInfo?.name ?: ""} ${itinerary?.origin?.label}",
                    expirationDate = transactions?.firstOrNull()?.expirationDate?.toWadl(),
                    partnerPhone = this.itinerary?.vtcInfo?.vtcOfferManager?.fleetPhoneNumber,
                    cancellable = this.cancellable == true,
                    ticketIntent = createTicketsIntent(context, this)
                )
            )
        }
    }

    /**
     * Returns the Karhoo string only when the given order's partner is Karhoo. A null order or any
     * other partner gives null.
     */
    private fun getKarhooLegalMentionsRes(maasOrderResponse: MaasOrderResponse?): Int? {
        return if (maasOrderResponse?.partner?.let { it.isKarhoo() } == true) {
            R.string.maas_vtc_legal_mentions_karhoo
        } else {
            null
        }
    }

    /**
     * Every parameter is appended with "&", so the configured base URL is expected to hold a query
     * string already. Values are joined as they are, and any null among them appears as the text
     * "null".
     */
    private fun String.buildSupportUrl(): String {
        val order = this@OrderHistoryDetailViewModel.order
        return this + "&email=" + email + "&userid=" + envBackendService.getUserId() +
                "&app_version=10.226.0&app_name=&phone_brand=${Build.BRAND}&os=android&os_version=${Build.VERSION.RELEASE}" +
                "&order_ui=" + order?.id +
                "&partner_name=" + order?.partner +
                "&trip_uuid=" + (order?.detailInfo?.partnerOrderId)
    }

    private fun createTicketsIntent(
        context: Context,
        order: MaasOrderResponse
    ): Intent? {
        // A tickets screen is offered only for bus-direct orders whose first transaction holds a
        // ticket. An empty or null transaction list gives null.
        return if (order.partner.isBusDirect() && order.transactions?.firstOrNull()?.ticket != null) {
            MaasTicketsActivity.navigate(context, order)
        } else null
    }

    sealed class ViewState {
        data class OrderDetail(val orderDetail: HistoryOrderDetail) : ViewState()
        object Loading : ViewState()
    }

    sealed class ViewAction {
        data class DialPhone(val phoneNumber: String) : ViewAction()
        data class OpenWebview(val url: String) : ViewAction()
        data class IsCancelLoading(val isLoading: Boolean) : ViewAction()
        /**
         * Subclasses override title, imageRes and onDismiss. The base defaults are 0, no image and
         * a no-op dismiss.
         */
        sealed class ShowPopup : ViewAction() {
            @StringRes
            open val title: Int = 0
            @DrawableRes
            open val imageRes: Int? = null
            open val onDismiss: () -> Unit = {}

            class ShowPopupOrderCancelled(
                @StringRes override val title: Int,
                @DrawableRes override val imageRes: Int? = null,
                override val onDismiss: () -> Unit = {}
            ) : ShowPopup()

            class ShowPopupOrderCancellationError(
                @StringRes override val title: Int,
                @DrawableRes override val imageRes: Int? = null,
                override val onDismiss: () -> Unit = {}
            ) : ShowPopup()
        }

        data class ShowYesNoQuestion(
            @StringRes val question: Int,
            @StringRes val positiveLabelResId: Int,
            @StringRes val negativeLabelResId: Int,
            val positiveCallback: () -> Unit = {},
            val negativeCallback: () -> Unit = {}
        ) : ViewAction()
    }

    companion object {
        private const val LE_BUS_DIRECT_PREFIX = "LE BUS DIRECT"
        /**
         * Used with take(). An id of 12 characters keeps its first 8, and ids shorter than 8 are
         * kept whole.
         */
        private const val lengthOfIdForTorrolix = 8
    }
}
