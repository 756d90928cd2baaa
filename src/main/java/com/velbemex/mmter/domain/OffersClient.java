package com.velbemex.mmter.domain;

import androidx.annotation.Nullable;

import com.velbemex.mmter.data.remote.model.NfcContext;
import com.velbemex.mmter.data.remote.model.ProductOfferRequest;
import com.velbemex.mmter.data.remote.model.ProductTravelEntity;
import com.velbemex.mmter.data.remote.model.RemoteTitleProof;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface OffersClient {
    Maybe<ProductTravelEntity> catalogOffers(ProductOfferRequest productOfferRequest);

    /**
     * nfcContext may be null. OffersManager passes null whenever it has no container list.
     */
    Maybe<TravelEntity> offers(SearchOffersWishes wishes, @Nullable NfcContext nfcContext);

    /**
     * All identity fields are plain strings passed through unchanged.
     */
    Single<List<RemoteTitleProof>> titleProof(String offerWishId,
                                              List<String> productIds,
                                              String lastName,
                                              String firstName,
                                              String birthDate);
}
