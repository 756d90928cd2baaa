package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.common.livedata.SingleLiveEvent

/**
 * ViewModel to manage the data displayed on the IDFM NFC product detail screen
 */
internal class NfcIdfmProductDetailViewModel: ViewModel() {

    // view states to dispatch to view
    private val mutableViewState = MutableLiveData<ViewState>()
    /**
     * Read-only view of the state, so only this ViewModel can publish new states.
     */
    val viewState: LiveData<ViewState> = mutableViewState

    // view actions to dispatch to view
    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    /**
     * Exposed as plain LiveData so the view can observe actions but not post them.
     */
    val viewAction: LiveData<ViewAction> = mutableViewAction


    /**
     * representation of all the states the view can display to the user
     * @param productTitle Product title
     * @param productDescription Product description
     * @param logoImgRes Transporteur's logo
     * @param logoIdfmRes IDFM logo
     * @param zone Area code of product validity
     * @param validityDescription Product validity description
     * @param validityPersonalSpace Personal space information
     * @param availableQuantity Quantity label to be displayed if available
     * @param purchaseInformationTitle Purchase's section title
     * @param purchaseInformationDate Purchase's date label
     * @param purchaseInformationPrice Purchase's price label
     * @param cgvTitle CGV item label
     */
    data class ViewState (
        val availableQuantity: Int?,
            val zone: String?,
            val productTitle: String,
            @StringRes val validityDescription: Int,
            @StringRes val validityPersonalSpace: Int,
            @DrawableRes val logoImgRes: Int,
            @DrawableRes val logoIdfmRes: Int,
            val purchaseInformationTitle: String,
            val purchaseInformationDate: String?,
            val purchaseInformationPrice: String,
            @StringRes val cgvTitle: Int,
            val productDescription: String)



    /**
     * All possible actions from the viewmodel to the UI
     */
    sealed class ViewAction {
        /**
         * Carries a ready-built Intent so the view only has to start it.
         */
        data class ShowPersonnalSpace (val intent: Intent): ViewAction()
        /**
         * Same as ShowPersonnalSpace, but for the CGV screen.
         */
        data class ShowCgv (val intent: Intent): ViewAction()
    }
}
