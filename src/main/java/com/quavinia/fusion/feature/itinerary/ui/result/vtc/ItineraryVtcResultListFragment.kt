package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.designsystemlib.view.CustomPopupDialog
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchResultViewModel
import org.joda.time.LocalDateTime

class ItineraryVtcResultListFragment : ItineraryCabResultListFragment() {
    companion object {
        @JvmStatic
        fun newInstance(@VtcMode.VtcModeAnnotation vtcMode: Int): ItineraryVtcResultListFragment {
            val fragment = ItineraryVtcResultListFragment()

            val arguments = Bundle()
            // Whatever reads the mode back must use this same key string.
            arguments.putInt("ARGS_VTC_MODE", vtcMode)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Obtained on first use only, with this fragment passed as the owner.
     */
    private val viewModelLazy =
        lazy { ViewModelFactory.obtainViewModel(ItineraryVtcResultViewModel::class.java, this) }

    private var paramsObserver: Observer<ItinerarySearchResultViewModel.Params>? = null
    /**
     * While true, params from the persistent and one-shot observers are ignored. Refresh and
     * post-popup params still get through.
     */
    private var expirationPopupShown = false

    private lateinit var uberExpirationPopup: CustomPopupDialog

    /**
     * Called by the persistent observer registered in observeParentViewModel.
     */
    private fun onParamsReceived(params: ItinerarySearchResultViewModel.Params) {
        if (!expirationPopupShown)
            onReceiveSearchParams(params)
    }

    private fun onParamsReceivedOnce(params: ItinerarySearchResultViewModel.Params) {
        if (!expirationPopupShown)
            onReceiveSearchParams(params)
    }

    /**
     * Refresh ignores expirationPopupShown and passes false.
     */
    private fun onRefreshParamsReceived(params: ItinerarySearchResultViewModel.Params) =
        onReceiveSearchParams(params, false)

    private fun showUberExpirationPopup() {
        uberExpirationPopup = CustomPopupDialog(
            requireContext(),
            getString(R.string.maas_offers_uber_expiration_popin_title),
            getString(R.string.maas_offers_uber_expiration_popin_description),
            positiveButtonText = getString(R.string.common_word_refresh_button),
            onPositiveButtonClicked = this::onExpirationPopupRefreshClicked
        )
        uberExpirationPopup.show()
        // Set after show() so params arriving while the popup is up are dropped.
        expirationPopupShown = true
    }

    private fun onExpirationPopupRefreshClicked(view: View) {
        callback.onOrderProposalExpired()
        // Takes only the next params, so one refresh per click and no extra persistent observer.
        searchResultViewModel?.params?.observeOnce(this::onExpirationParamsReceived)
        // Clearing the flag lets the regular observers deliver params again.
        expirationPopupShown = false
        uberExpirationPopup.dismiss()
    }

    private fun onExpirationParamsReceived(params: ItinerarySearchResultViewModel.Params) {
        onReceiveSearchParams(params, false)
    }

    override val viewModel: ItineraryVtcResultViewModel?
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_itinerary_result_list_vtc, container, false)
    }

    fun isCurrentTab(isCurrentTab: Boolean) {
        // host is null while the fragment is detached. Calls made then are dropped, and visibility
        // stays unchanged.
        if (host != null) {
            viewModel?.isOnScreen(isCurrentTab)
        }
    }

    override fun reactToActionEvent(action: ItineraryCabResultViewModel.ViewAction?) {
        when (action) {
            is ItineraryCabResultViewModel.ViewAction.Refresh -> {
                searchResultViewModel?.params?.observeOnce(this::onRefreshParamsReceived)
            }
            is ItineraryCabResultViewModel.ViewAction.Payment -> {
                goToQuotation(action.vtcMaasOrder,
                        action.vtcSearchResponseElement,
                        true)
            }
            is ItineraryCabResultViewModel.ViewAction.ShowExirationPopin -> {
                showUberExpirationPopup()
            }
            is ItineraryCabResultViewModel.ViewAction.NotificationsDisabledWarning -> {
                showNotificationDisabledDialog()
            }
            is ItineraryCabResultViewModel.ViewAction.ChangeDisplayedDateToNow -> callback.onSetDisplayedDate(
                    LocalDateTime.now()
            )
            null -> Unit
        }
    }

    /**
     * The first call registers one persistent observer. Later calls only take one value, so
     * observers never pile up on the same LiveData.
     */
    override fun observeParentViewModel() {
        if (paramsObserver == null) {
            paramsObserver = Observer<ItinerarySearchResultViewModel.Params> {
                this.onParamsReceived(it)
            }

            searchResultViewModel?.params?.observe(this, paramsObserver!!)
        } else {
            searchResultViewModel?.params?.observeOnce(this::onParamsReceivedOnce)
        }
    }

    fun shouldAutoReopenPurchaseScreen(): Boolean {
        // With no view model, or no known expiry, the screen reopens.
        return !(viewModel?.isProposalExpired() ?: false)
    }

    fun onPurchaseScreenHasClosed(closedBecauseOfExpiration: Boolean) {
        viewModel?.purchaseScreenHasClosed(closedBecauseOfExpiration)
    }
}
