package com.quavinia.sdkcommon.mpd.domain.offer

import com.quavinia.sdkcommon.mpd.data.offer.model.MpdOffer

import io.reactivex.Maybe

interface MpdOfferRepository {
    /**
     * ticketingSupport is Any, so no argument type is checked at compile time.
     */
    fun getOffers(region: String, ticketingSupport: Any): Maybe<List<MpdOffer>>
}
