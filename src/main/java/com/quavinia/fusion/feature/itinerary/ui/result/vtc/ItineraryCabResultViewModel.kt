package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getFuelTypeLabel
import com.quavinia.fusion.common.extension.getLogo
import com.quavinia.fusion.common.extension.getTransportTypeImage
import com.quavinia.fusion.common.extension.getTransportTypeLabel
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.feature.notification.config.NotificationChannelConfig
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import kotlin.comparisons.compareBy
import org.openapitools.client.models.Location
import org.openapitools.client.models.VTCAttributesCategory
import org.openapitools.client.models.VTCSearchResponse
import org.openapitools.client.models.VTCSearchResponseElement
import org.openapitools.client.models.VTCType

open class ItineraryCabResultViewModel(private val notificationChannelConfig: NotificationChannelConfig) : ViewModel() {

    data class ViewState(
        val resultsList: Set<Items> = setOf(),
        @StringRes val errorMessageRes: Int? = null,
        @StringRes val errorMessageRes2: Int? = null,
        @DrawableRes val errorImageRes: Int? = null,
        @StringRes val fareMention: Int? = null,
        val departure: Boolean = true,
        val isDepartureNow: Boolean = true,
        val screenName: ScreenName? = null
    )

    private val viewState = MutableLiveData<ViewState>()
    open fun viewState(): LiveData<ViewState> = viewState

    sealed class ViewAction {
        data class Payment(
            val vtcMaasOrder: MaasOrder.MaasQuotationOrder.VtcMaasOrder,
            val vtcSearchResponseElement: VTCSearchResponseElement
        ) : ViewAction()

        object NotificationsDisabledWarning : ViewAction()
        object ChangeDisplayedDateToNow : ViewAction()
        object ShowExirationPopin : ViewAction()
        object Refresh : ViewAction()
    }

    protected val _viewAction = SingleLiveEvent<ViewAction>()
    val viewAction : LiveData<ViewAction>
        get() = _viewAction

    protected val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Limit for ETAs. The first result's ETA at or above this hides waiting times for every item.
     */
    protected val maxWaitingTime: Int = 30

    private fun isNotificationBlocked(context: Context): Boolean {
        // Counts as blocked if notifications are off globally or only the Maas channel is off.
        return !notificationChannelConfig.areNotificationsEnabled(context) ||
                !notificationChannelConfig.isMaasChannelEnabled(context)
    }

    sealed class Items {
        data class VtcInfo(
            val id: String?,
            val vtcAttributesCategory: VTCAttributesCategory? = null,
            @StringRes val typeStrRes: Int,
            @DrawableRes val typeImgRes: Int,
            val offerManager: String,
            val purchasePartner: String,
            @DrawableRes val logo: Int?,
            val price: Int?,
            val waitingTime: Int?,
            val passengerCapacity: Int?,
            @StringRes val fuelTypeStrRes: Int?,
            val showWaitingTime: Boolean
        ) : Items()
    }

    /**
     * This must be assigned before showPayment runs, or reading it throws.
     */
    protected lateinit var vtcSearchResponse: VTCSearchResponse
    protected var isGoingToQuotation: Boolean = false
    protected var selectedItem: Items.VtcInfo? = null

    private fun VTCSearchResponseElement.toVtcInfo(showWaitingTime: Boolean) =
        Items.VtcInfo(
            id = this.purchase.id,
            vtcAttributesCategory = carAttributes.category,
            typeStrRes = carAttributes.getTransportTypeLabel(),
            typeImgRes = carAttributes.getTransportTypeImage(),
            offerManager = vtcOfferManager.offerManager,
            purchasePartner = this.purchase.partner,
            logo = this.vtcOfferManager.getLogo(),
            price = this.purchase.price,
            waitingTime = this.driverETA,
            passengerCapacity = this.carAttributes.passengerCapacity,
            fuelTypeStrRes = this.carAttributes.getFuelTypeLabel(),
            showWaitingTime = showWaitingTime
        )

    private fun VTCSearchResponseElement.toMaasOrder(
        origin: Location,
        destination: Location
    ): MaasOrder.MaasQuotationOrder.VtcMaasOrder =
        MaasOrder.MaasQuotationOrder.VtcMaasOrder(
            searchId = purchase.searchId,
            proposalId = this.purchase.id,
            price = this.purchase.price,
            cgvUrl = purchase.termsConditionsUrl,
            origin = origin.shortLabel ?: origin.label.orEmpty(),
            destination = destination.shortLabel ?: destination.label.orEmpty(),
            offerManager = this.vtcOfferManager.offerManager,
            purchasePartner = this.purchase.partner,
            logo = this.vtcOfferManager.getLogo(),
            vtcType = this.carAttributes.type,
            isTaxi = this.carAttributes.taxi
        )

    fun doSelect(selectedItem: Items.VtcInfo, context: Context) {

        // Taps are ignored while a quotation is in progress.
        if (!isGoingToQuotation) {
            this.selectedItem = selectedItem
            // The selection is stored first so that payment can resume after the warning.
            if (isNotificationBlocked(context)) {
                _viewAction.setValue(ViewAction.NotificationsDisabledWarning)
            } else {
                showPayment()
            }
        }
    }

    /**
     * Dismissing the warning goes on to payment with the item stored in doSelect.
     */
    fun onNotificationDisabledWarningDismiss() {
        showPayment()
    }

    protected open fun showPayment() {
        // Precondition: selectedItem must match a result by purchase id, or first throws. A null
        // vtcResults posts a null action.
        _viewAction.setValue(vtcSearchResponse.vtcResults?.let { results ->
            results.first { it.purchase.id == selectedItem?.id }.let { vtcResults ->
                ViewAction.Payment(
                    vtcResults.toMaasOrder(vtcSearchResponse.origin, vtcSearchResponse.destination),
                    vtcResults
                )
            }
        })
    }

    protected fun VTCSearchResponse.toViewModel(isTaxi: Boolean, isDepartureNow: Boolean) =
        this.vtcResults
            ?.filter {
                // Keeps only taxis or only non-taxis. A null list, or nothing left after
                // filtering, falls through to the empty-result error state.
                it.carAttributes.taxi == isTaxi
            }?.takeIf { it.isNotEmpty() }
            ?.let { results ->
                // The waiting time is hidden when the first driver is too far away
                val showWaitingTime = results.first().driverETA.let {
                    (it ?: maxWaitingTime) >= maxWaitingTime
                }.not()
                ViewState(
                    resultsList = results
                        .sortedWith(compareBy({it.purchase.price}, {it.driverETA}, {it.vtcOfferManager.offerManager}))
                        .map { it.toVtcInfo(showWaitingTime) }
                        .toSet(),
                    fareMention = if (isTaxi) R.string.maas_taxi_search_mentions else R.string.maas_search_mentions,
                    isDepartureNow = isDepartureNow,
                    screenName = ScreenName.Maas_SearchResult
                )
            }
            ?: ViewState(
                errorMessageRes = R.string.maas_search_status_result_empty,
                errorImageRes = R.drawable.vtc_driver_placeholder,
                screenName = ScreenName.Maas_Vtc_Search_Error_No_Result,
                isDepartureNow = isDepartureNow
            )
}
