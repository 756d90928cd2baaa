package com.velbemex.mmter.domain.v2;

import androidx.annotation.Nullable;

import com.velbemex.mmter.data.remote.model.NfcContext;
import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.StationRepository;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.domain.v2.itineraries.models.JourneyEntity;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Singleton facade for the itinerary screens: traveler calls go to PassengerManagerV2, the search
 * to the "mpdV2" itinerary client, station lookups to the station repository.
 */
@Singleton
public class ItineraryManagerV2 {

    private final PassengerManagerV2 mPassengerManager;
    private final ItineraryClient mItineraryClient;
    private final StationRepository mStationRepository;

    @Inject
    public ItineraryManagerV2(PassengerManagerV2 passengerManager, @Named("mpdV2") ItineraryClient itineraryClient, StationRepository stationRepository) {
        mPassengerManager = passengerManager;
        mItineraryClient = itineraryClient;
        mStationRepository = stationRepository;
    }

    /**
     * No itinerary is given, so the default traveler gets a null region code and label.
     */
    public TravelerEntity createDefaultTraveler() {
        return mPassengerManager.defaultTraveler();
    }

    /**
     * Null when no stored traveler is marked main.
     */
    @Nullable
    public TravelerEntity findOwner() {
        return mPassengerManager.findOwner();
    }

    /**
     * A null context is passed through unchanged.
     */
    public Single<List<JourneyEntity>> itineraries(SearchOffersWishes wishes, @Nullable NfcContext context) {
        return mItineraryClient.itineraries(wishes, context);
    }

    /**
     * The code is looked up as an RR code.
     */
    public Observable<Station> toStation(String code) {
        return mStationRepository.findByRrCode(code);
    }

    public Travelers travelers(List<TravelerEntity> travelers) {
        return mPassengerManager.travelers(travelers);
    }
}
