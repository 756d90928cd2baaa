package com.quavinia.fusion.feature.dashboard.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quavinia.fusion.common.card.bo.AdsCard
import com.quavinia.fusion.common.extension.addCustomTargeting
import com.quavinia.fusion.common.extension.addCustomsTargeting
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.ad.AdsTargeting
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds one ad. The card stays hidden and zero-sized until an ad actually loads.
 */
class AdsCardHolder(itemContainer: ViewGroup) : DashBoardCardHolder(itemContainer) {
    // Retrieve & setup UI elements ------------------------------------------------------------------------------------
    private val adView = itemContainer.findViewWithTag<AdManagerAdView>(PublisherAdViewTag)

    override fun viewRemoved() {
        // nothing to do
    }


    override fun viewDetached() {
        // nothing to do
    }

    override fun viewAttached() {
        // nothing to do
    }

    companion object {
        const val PublisherAdViewTag = "PublisherAdViewTag"
    }


    /**
     * if data has already been loaded, this operation is skipped
     */

    override fun setData(dashBoardItem: DashBoardItem) {

        // Collapse first so an empty gap never shows. Only onAdLoaded restores the size, so a
        // failed load leaves the card invisible.
        if (adView.adUnitId == null) {
            itemView.visibility = View.GONE
            itemView.layoutParams?.apply {
                height = 0
                width = 0
            }
        }

        // Expects a non-empty list whose first card is an AdsCard. An empty list or another card
        // type throws.
        val currentCard = dashBoardItem.cardList.first() as AdsCard
        // A null ad unit id means the view was never configured. The SDK lets the unit id be set
        // only once, so a rebound holder skips setup and keeps its current ad.
        if (adView.adUnitId == null) {
            adView.setAdSizes(currentCard.adSize)
            adView.adUnitId = currentCard.adUnit


            // Attached before loadAd so the loaded and failed callbacks are never missed.
            attachAdListener(adView)


            // The user lookup runs off the main thread. loadAd is then posted back to Main because
            // it touches the view.
            GlobalScope.launchSafely {
                val connectUseCase = ConnectUseCase(WsConnectRepository(), LocalConnectRepository())
                val context = adView.context
                val connectUser = connectUseCase.getUser(context)

                withContext(Dispatchers.Main) {
                    adView.loadAd(buildAdRequest(adView.context, connectUser))
                }
            }
        }
    }

    private fun attachAdListener(adView: AdManagerAdView) {
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            // Failure is only logged, and the card stays collapsed.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.e(
                    "cause = ${adError.cause} / domain = ${adError.domain} " +
                            "/ errorCode = ${adError.code} / errorMessage = ${adError.message}"
                )
            }

            override fun onAdOpened() {
            }

            override fun onAdLoaded() {
                itemView.visibility = View.VISIBLE
                // Undoes the zero size set in setData so the ad takes the full row width.
                itemView.layoutParams?.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

        }
    }

    /**
     * Builds the targeting key-values for the request. With a null connectUser, only the
     * user-independent keys are sent.
     */
    suspend fun buildAdRequest(context: Context, connectUser: ConnectUser?) : AdManagerAdRequest{
        val adRequestBuilder = AdManagerAdRequest.Builder().apply {
            // location
            addCustomTargeting(AdsTargeting.getUserLocation(context))

            addCustomTargeting(AdsTargeting.isBannerShown())

            addCustomTargeting(AdsTargeting.isConnectedToConnect(context))

            addCustomTargeting(AdsTargeting.isNewUser(context))

            // user pre-selected platform
            addCustomTargeting(AdsTargeting.getUserPlatform())

            // user device type
            addCustomTargeting(AdsTargeting.getUserDevice())

            // user got a TGVMax card
            addCustomTargeting(AdsTargeting.isConnectedToTgvMax())

            addCustomTargeting(AdsTargeting.isConnectedToFid(connectUser))

            connectUser?.let{
                addCustomTargeting(AdsTargeting.isConnectedToFid(connectUser))

                // With no dematerialised cards, neither card key is added.
                connectUser.dematCardList?.let{dematCardList ->
                    addCustomsTargeting(AdsTargeting.getDematCardsData(dematCardList))
                    addCustomsTargeting(AdsTargeting.getDematCardsExpirationDatesData(dematCardList))
                }
            }

            //List of upcoming/active trip information
            addCustomsTargeting(AdsTargeting.getOriginsForActiveTripsData())
            addCustomsTargeting(AdsTargeting.getDestinationsForActiveTripsData())
        }
        return adRequestBuilder.build()
    }
}
