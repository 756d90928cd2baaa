package com.quavinia.fusion.feature.travels.inprogress

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getLogo
import com.quavinia.fusion.common.extension.isVtcBeforeOnBoard
import com.quavinia.fusion.common.geolocation.LatLong
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.component.BubblePoiMarker
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.isKarhoo
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.inprogress.domain.VTCRideAggregatedStatus
import com.quavinia.fusion.feature.travels.inprogress.domain.VtcInProgressUseCase
import com.quavinia.fusion.feature.travels.inprogress.domain.vtcStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.openapitools.client.models.IncomingMessage
import org.openapitools.client.models.MaasOrderItinerary
import org.openapitools.client.models.MaasOrderMessage
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCRideStatus

class VtcInProgressViewModel(
    private val vtcInProgressUseCase: VtcInProgressUseCase
) : ViewModel() {
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableMapReady = MutableLiveData<Boolean>()
    val isMapReady: LiveData<Boolean> = mutableMapReady
    private val mutableOriginMarker = MutableLiveData<BubblePoiMarker.ViewState>()
    val originMarker: LiveData<BubblePoiMarker.ViewState> = mutableOriginMarker

    private lateinit var order: MaasOrderResponse
    private var markerJob: Job? = null
    private var pollJob: Job? = null

    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent

    data class ViewState(
        val destination: BubblePoiMarker.ViewState?,
        val needRefreshMap: Boolean,
        val driverName: String?,
        val driverPictureUrl: String? = null,
        val carNumberplate: String? = null,
        val carModel: String? = null,
        val partner: String? = null,
        @StringRes val partnerVia: Int? = null,
        val callEnabled: Boolean,
        val smsEnabled: Boolean,
        val cancelable: Boolean?,
        @DrawableRes val partnerLogo: Int?,
        @StringRes val statusMessage: Int?
    )

    sealed class ViewAction {
        object ShowNoDriverAvailable : ViewAction()
        data class ShowSelectDialog(
            val imageList: List<Int>,
            val contentList: List<Int>,
            val listeners: List<() -> Unit>
        ) : ViewAction()

        data class Call(val phoneNumber: String) : ViewAction()
        data class Sms(val phoneNumber: String) : ViewAction()
        data class ShowCancellation(val orderId: String, val termsUrl: String?) : ViewAction()
        data class ShowCancelScreen(val cancelResponseError: MaasServiceReturnCode, val order: MaasOrderResponse) : ViewAction()
        data class ShowOrderCancelled(val order: MaasOrderResponse) : ViewAction()
        data class TrackEvent(
            val screenName: ScreenName,
            val category: Category,
            val action: Action,
            val label: Label
        ) : ViewAction()
    }

    /**
     * Only Karhoo orders get a legal mention. For every other partner this is null.
     */
    @StringRes
    private fun legalMentionsResId(order: MaasOrderResponse): Int? =
        if (order.partner.isKarhoo()) R.string.maas_vtc_legal_mentions_karhoo else null

    /**
     * Returns two points, origin then destination, or an empty list if any of the four coordinates
     * is missing.
     */
    private fun buildRouteLatLngs(itinerary: MaasOrderItinerary): List<LatLng> = itinerary.run {
        val originLat = origin?.latitude
        val originLng = origin?.longitude
        val destinationLat = destination?.latitude
        val destinationLng = destination?.longitude
        if (originLat != null && originLng != null && destinationLat != null && destinationLng != null) {
            listOf(
                LatLng(
                    originLat,
                    originLng
                ),
                LatLng(
                    destinationLat,
                    destinationLng
                )
            )
        } else {
            listOf()
        }
    }

    private fun buildEtaText(): String? =
        when (val driverETA = order.itinerary?.vtcInfo?.driverETA) {
            null -> null
            else -> {
                if (order.itinerary?.vtcInfo?.status == VTCRideStatus.PASSENGER_ON_BOARD) {
                    null
                } else {
                    when {
                        driverETA > 60 -> ">60"
                        driverETA >= 0 -> when {
                            driverETA < 1 -> "<1"
                            else -> driverETA.toString()
                        }
                        order.isVtcBeforeOnBoard() -> "0"
                        else -> null
                    }
                }
            }
        }

    private fun onCallDriver() {
        val phoneNumber = order.itinerary?.vtcInfo?.driver?.phoneNumber ?: return
        // The tracking event is emitted before the call action.
        actionEvent.value = ViewAction.TrackEvent(
            ScreenName.Maas_Vtc_In_Progress,
            Category.Maas_Vtc,
            Action.Maas_InProgress,
            Label.Maas_Vtc_InProgress_Call
        )
        actionEvent.value = ViewAction.Call(phoneNumber)
    }

    private fun onCallPartner() {
        val phoneNumber = order.itinerary?.vtcInfo?.vtcOfferManager?.fleetPhoneNumber ?: return
        actionEvent.value = ViewAction.TrackEvent(
            ScreenName.Maas_Vtc_In_Progress,
            Category.Maas_Vtc,
            Action.Maas_InProgress,
            Label.Maas_Vtc_InProgress_Call
        )
        actionEvent.value = ViewAction.Call(phoneNumber)
    }

    /**
     * The three lists are parallel: index i of each describes the same choice. The driver comes
     * before the partner. The lists are empty if neither number is set.
     */
    fun onCall() {
        val imageList = mutableListOf<Int>()
        val contentList = mutableListOf<Int>()
        val listeners = mutableListOf<() -> Unit>()

        val driverPhoneNumber = order.itinerary?.vtcInfo?.driver?.phoneNumber
        if (!driverPhoneNumber.isNullOrEmpty()) {
            imageList.add(R.drawable.ic_phone_button)
            contentList.add(R.string.maas_vtc_driver_clic_to_call)
            listeners.add(::onCallDriver)
        }
        val partnerPhoneNumber = order.itinerary?.vtcInfo?.vtcOfferManager?.fleetPhoneNumber
        if (!partnerPhoneNumber.isNullOrEmpty()) {
            imageList.add(R.drawable.ic_phone_button)
            contentList.add(R.string.maas_vtc_partner_clic_to_call)
            listeners.add(::onCallPartner)
        }
        actionEvent.value = ViewAction.ShowSelectDialog(
            imageList = imageList,
            contentList = contentList,
            listeners = listeners
        )
    }

    fun onCancelOrder() {
        val orderId = order.id
        actionEvent.value = ViewAction.ShowCancellation(orderId, order.detailInfo?.termsUrl)
    }

    fun onCancelOrderValidated(reason: VtcCancelReason) {
        // Runs in viewModelScope, so the call is dropped if the ViewModel is cleared before it
        // returns.
        viewModelScope.launch {
            actionEvent.value = ViewAction.TrackEvent(
                ScreenName.Maas_Vtc_In_Progress,
                Category.Maas_Vtc,
                Action.Maas_InProgress,
                Label.Maas_Vtc_Cancel
            )
            // The cancel screen is shown whatever code comes back. It receives the order as it was
            // before cancelling.
            val cancelResponseError = vtcInProgressUseCase.cancelOrder(order.id, reason)
            actionEvent.value = ViewAction.ShowCancelScreen(cancelResponseError, order)
        }
    }

    fun onMapReady() {
        mutableMapReady.value = true
    }

    fun onNotifiedProgress(incomingMessage: IncomingMessage) {
        if (incomingMessage !is MaasOrderMessage) {
            return
        }
        val newOrder = incomingMessage.payload
        // order.id is non-null, so a null payload also returns here. That makes the !! below safe.
        // Messages for other orders are dropped. Calling this before onOrder throws, because order
        // is lateinit.
        if (newOrder?.id != order.id) {
            return
        }
        handleOrderStatus(newOrder!!)
    }

    private fun handleOrderStatus(newOrder: MaasOrderResponse) {
        // FAILED and ERROR are ignored on purpose, so the screen keeps the last state shown.
        // REQUESTED and FOLLOW_UP rebuild the whole screen through onOrder.
        when (newOrder.vtcStatus) {
            VTCRideAggregatedStatus.REQUESTED, VTCRideAggregatedStatus.FOLLOW_UP -> onOrder(newOrder)
            VTCRideAggregatedStatus.FLEET_CANCELLED, VTCRideAggregatedStatus.BOOKER_CANCELLED -> {
                actionEvent.value = ViewAction.ShowOrderCancelled(newOrder)
            }
            VTCRideAggregatedStatus.NO_DRIVERS_AVAILABLE -> {
                actionEvent.value = ViewAction.ShowNoDriverAvailable
            }
            VTCRideAggregatedStatus.FAILED, VTCRideAggregatedStatus.ERROR -> {
                // show nothing
            }
        }
    }

    private fun refreshWaitingTime() {
        // Without an origin marker there is nothing to update. This happens when the origin has no
        // coordinates.
        val destinationMarker = mutableOriginMarker.value ?: return
        val eta = buildEtaText()
        // The marker is reassigned only when the text changes, so observers are not woken every 5
        // seconds for the same value.
        if (destinationMarker.waitingTime != eta) {
            mutableOriginMarker.value = destinationMarker.copy(waitingTime = eta)
        }
    }

    /**
     * Cancelling the previous job keeps only one refresh loop running, even though every onOrder
     * call restarts it. The loop reads order on each pass, so it always uses the latest update.
     */
    private fun startMarkerRefresh() {
        markerJob?.cancel()
        markerJob = viewModelScope.launch {
            while (true) {
                // After boarding, one last refresh clears or updates the bubble, then the loop
                // stops. Before that it refreshes every 5000 ms.
                if (!order.isVtcBeforeOnBoard()) {
                    refreshWaitingTime()
                    break
                }
                delay(INTERVAL_REFRESH_WAITING_IN_MILLIS)
                refreshWaitingTime()
            }
        }
    }

    fun onOrder(maasOrderResponse: MaasOrderResponse) {
        order = maasOrderResponse
        // With no itinerary, the view state and markers keep their previous values, but the marker
        // refresh still starts.
        maasOrderResponse.itinerary?.let { itinerary ->
            val routes = buildRouteLatLngs(itinerary)
            val originLatLong =
                if (itinerary.origin?.latitude != null && itinerary.origin!!.longitude != null)
                    LatLong(itinerary.origin!!.latitude!!, itinerary.origin!!.longitude!!)
                else
                    null
            val destinationLatLong =
                if (itinerary.destination?.latitude != null && itinerary.destination!!.longitude != null)
                    LatLong(itinerary.destination!!.latitude!!, itinerary.destination!!.longitude!!)
                else
                    null
            // This must be computed before the origin marker and view state are replaced, because
            // it compares the new coordinates with the ones currently shown.
            val needRefreshMap = originLatLong != mutableOriginMarker.value?.latLong ||
                    destinationLatLong != mutableViewState.value?.destination?.latLong

            // If the origin has no coordinates, the previous origin marker is kept rather than
            // cleared.
            if (originLatLong != null) {
                mutableOriginMarker.value = BubblePoiMarker.ViewState(
                    latLong = originLatLong,
                    label = R.string.Common_Word_Departure,
                    addressLabel = itinerary.origin?.shortLabel,
                    waitingTime = buildEtaText(),
                    points = routes
                )
            }
            val info = itinerary.vtcInfo
            val driverInfo = info?.driver
            @StringRes val statusMessage = when (info?.status) {
                VTCRideStatus.CONFIRMED -> R.string.maas_vtc_confirmed_status_body
                VTCRideStatus.DRIVER_ON_WAY -> R.string.maas_vtc_driver_on_way_status_body
                VTCRideStatus.DRIVER_ARRIVED -> R.string.maas_vtc_driver_arrived_status_body
                VTCRideStatus.COMPLETED -> R.string.maas_vtc_driver_completed_ride_status_body
                else -> null
            }
            @DrawableRes val logo = info?.vtcOfferManager?.getLogo()
            val driverPhoneNumber = driverInfo?.phoneNumber
            val driverSmsNumber = driverInfo?.smsPhoneNumber
            val partnerPhoneNumber = info?.vtcOfferManager?.fleetPhoneNumber
            val newDestinationState = destinationLatLong?.let {
                BubblePoiMarker.ViewState(
                    latLong = it,
                    label = R.string.Common_Word_Arrival,
                    addressLabel = itinerary.destination?.shortLabel,
                    waitingTime = null,
                    points = routes
                )
            }
            mutableViewState.value = ViewState(
                driverName = if (!driverInfo?.firstName.isNullOrEmpty()) {
                    driverInfo?.firstName
                } else {
                    driverInfo?.lastName
                },
                driverPictureUrl = driverInfo?.photoUrl,
                carNumberplate = info?.vehicle?.licensePlate,
                carModel = info?.vehicle?.description,
                partner = info?.vtcOfferManager?.offerManager,
                partnerVia = legalMentionsResId(maasOrderResponse),
                destination = newDestinationState,
                callEnabled = !driverPhoneNumber.isNullOrEmpty() || !partnerPhoneNumber.isNullOrEmpty(),
                smsEnabled = !driverSmsNumber.isNullOrEmpty(),
                cancelable = maasOrderResponse.cancellable,
                partnerLogo = logo,
                statusMessage = statusMessage,
                needRefreshMap = needRefreshMap
            )
        }
        startMarkerRefresh()
    }

    fun onPause() {
        pollJob?.cancel()
    }

    /**
     * Any earlier poll is cancelled first so that two collectors never handle the same order.
     * MAX_POLLING is Int.MAX_VALUE, so polling runs until onPause or until the ViewModel is
     * cleared.
     */
    fun onResume() {
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // This needs order to be set by onOrder first.
            vtcInProgressUseCase.pollOrder(order.id, POLLING_DELAY_MILLIS, MAX_POLLING).collect {
                handleOrderStatus(it)
            }
        }
    }

    fun onSendSms() {
        val phoneNumber = order.itinerary?.vtcInfo?.driver?.smsPhoneNumber ?: return
        actionEvent.value = ViewAction.TrackEvent(
            ScreenName.Maas_Vtc_In_Progress,
            Category.Maas_Vtc,
            Action.Maas_InProgress,
            Label.Maas_Vtc_InProgress_Sms
        )
        actionEvent.value = ViewAction.Sms(phoneNumber)
    }

    companion object {
        const val INTERVAL_REFRESH_WAITING_IN_MILLIS: Long = 5000L
        const val POLLING_DELAY_MILLIS: Long = 5 * 1000
        const val MAX_POLLING: Int = Int.MAX_VALUE
    }
}
