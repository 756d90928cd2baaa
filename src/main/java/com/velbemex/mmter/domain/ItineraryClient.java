package com.velbemex.mmter.domain;

import androidx.annotation.Nullable;

import com.velbemex.mmter.data.remote.model.NfcContext;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.JourneyEntity;

import io.reactivex.Single;

import java.util.List;

public interface ItineraryClient {
    /**
     * nfcContext may be null when there is no NFC context to send.
     */
    Single<List<JourneyEntity>> itineraries(SearchOffersWishes wishes, @Nullable NfcContext nfcContext);
}
