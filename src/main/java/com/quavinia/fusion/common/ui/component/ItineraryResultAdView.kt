package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.common.extension.addCustomTargeting
import com.quavinia.fusion.common.extension.addCustomsTargeting
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.ad.AdsTargeting
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import timber.log.Timber

class ItineraryResultAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : CardView(context, attrs, defStyleAttr) {

    private lateinit var adId: String

    private var origin: AutocompleteProposal? = null
    private var destination: AutocompleteProposal? = null


    init {
        // The style attribute is passed as the default style resource.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItineraryResultAdView, 0, defStyleAttr)
        try {
            // requireNotNull throws when the ad unit attribute is missing; the finally block still
            // recycles the array in that case.
            adId = requireNotNull(array.getString(R.styleable.ItineraryResultAdView_adUnitId))
        } finally {
            array.recycle()
        }
        // Runs during construction; each further call adds another ad view child to this card.
        load()
    }

    fun load() {
        // Tied to the hosting screen: closing it cancels the lookup and releases the ad view.
        ((context as? LifecycleOwner)?.lifecycleScope ?: GlobalScope).launchSafely {

            val cuc = ConnectUseCase(WsConnectRepository(), LocalConnectRepository())
            val user = cuc.getUser(context)

            // The ad view is created, attached and loaded on the main thread; only the user lookup
            // runs before this switch.
            withContext(Dispatchers.Main) {

                val mAdView = AdManagerAdView(context)

                // FLUID lets the ad take the container's width and size its height to the content.
                mAdView.setAdSizes(AdSize.FLUID)
                mAdView.adUnitId = adId
                mAdView.adListener = object : AdListener() {

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Timber.e("onAdFailedToLoad : adUnitId = ${mAdView.adUnitId} / adSizes = ${mAdView.adSizes}  / adError = $adError")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        mAdView.visibility = View.VISIBLE
                    }

                }
                // Hidden until onAdLoaded shows it; after a failed load it stays GONE and the
                // error is only logged.
                mAdView.visibility = View.GONE
                addView(mAdView)

                val adRequest = AdManagerAdRequest.Builder().apply {

                    addCustomTargeting(AdsTargeting.isBannerShown())

                    addCustomTargeting(AdsTargeting.isConnectedToConnect(mAdView.context))
                    // Card targeting is added only when both the user and the card list are
                    // non-null.
                    if (user != null) {
                        user.dematCardList?.let { dematCardList ->
                            addCustomsTargeting(AdsTargeting.getDematCardsData(dematCardList))
                            addCustomsTargeting(AdsTargeting.getDematCardsExpirationDatesData(dematCardList))
                        }
                    }

                    addCustomsTargeting(AdsTargeting.getOriginsForActiveTripsData())
                    addCustomsTargeting(AdsTargeting.getDestinationsForActiveTripsData())

                    addCustomTargeting(AdsTargeting.isNewUser(mAdView.context))
                    addCustomTargeting(AdsTargeting.getUserPlatform())
                    addCustomTargeting(AdsTargeting.getUserDevice())
                    addCustomTargeting(AdsTargeting.isConnectedToTgvMax())
                    addCustomTargeting(AdsTargeting.isConnectedToFid(user))
                    addCustomTargeting(AdsTargeting.getUserLocation(mAdView.context))

                    // City targeting is added only for proposals that pass
                    // containsTrainOrIsAllStations.
                    origin?.let {
                        if (AdsTargeting.containsTrainOrIsAllStations(it)) {
                            addCustomTargeting(AdsTargeting.getOriginCityTargeting(it.city))
                        }
                    }

                    destination?.let {
                        if (AdsTargeting.containsTrainOrIsAllStations(it)) {
                            addCustomTargeting(AdsTargeting.getDestinationCityTargeting(it.city))
                        }
                    }

                }.build()

                mAdView.loadAd(adRequest)
                if (context is LifecycleOwner) try { awaitCancellation() } finally { mAdView.destroy() }
            }
        }
    }

    /**
     * Stored values are read only when load builds a request, so calling this later affects only
     * later load calls.
     */
    fun setOriginDestLocations(origin: AutocompleteProposal, destination: AutocompleteProposal) {
        this.origin = origin
        this.destination = destination
    }
}
