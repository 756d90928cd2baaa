package com.quavinia.sdkcommon.mpd.data.offer

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService
import com.quavinia.sdkcommon.mpd.data.offer.model.MpdOffer
import com.quavinia.sdkcommon.mpd.data.offer.model.MpdSearchOffersRequest
import com.quavinia.sdkcommon.mpd.domain.TicketingContext
import com.quavinia.sdkcommon.mpd.domain.offer.MpdOfferRepository
import io.reactivex.Maybe

class MpdOfferRepositoryImpl(
    private val mpdApiService: MpdApiService
) : MpdOfferRepository {

    /**
     * map only unwraps the list. An empty Maybe stays empty, and errors pass through unchanged.
     * ticketingSupport is passed into TicketingContext as given.
     */
    override fun getOffers(region: String, ticketingSupport: Any): Maybe<List<MpdOffer>> =
        mpdApiService
            .offers(region, MpdSearchOffersRequest(TicketingContext(ticketingSupport)))
            .map { it.offers }
}
