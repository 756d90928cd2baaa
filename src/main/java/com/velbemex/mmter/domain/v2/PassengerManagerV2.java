package com.velbemex.mmter.domain.v2;

import androidx.annotation.Nullable;

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.Region;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.order.models.RegionEntity;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.utils.Strings;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Travelers manager for MMTer V2 workflow
 */
@Singleton
public class PassengerManagerV2 {

    /**
     * Only reported through getMaxSupportedTravelers; this class does not enforce the limit.
     */
    private static final int MAX_PASSENGERS_SUPPORTED = 9;

    private final CommercialCardsRepositoryV2 mCommercialCardsRepository;
    private final TravelerRepositoryV2 mTravelerRepository;
    private final SessionManager mSessionManager;

    @Inject
    public PassengerManagerV2(CommercialCardsRepositoryV2 commercialCardsRepository, TravelerRepositoryV2 travelerRepository, SessionManager sessionManager) {
        mCommercialCardsRepository = commercialCardsRepository;
        mTravelerRepository = travelerRepository;
        mSessionManager = sessionManager;
    }

    /**
     * Returns the first stored traveler marked main, or null when none is or the store is empty.
     */
    @Nullable
    public TravelerEntity findOwner() {
        List<TravelerEntity> travelers = mTravelerRepository.findAll();
        TravelerEntity owner = null;
        for (TravelerEntity traveler : travelers) {
            if (traveler.isMain()) {
                owner = traveler;
                break;
            }
        }
        return owner;
    }

    /**
     * Deleting passengers is allowed only while the session's order id is empty.
     */
    public boolean isDeletePassengerAvailable() {
        return Strings.isEmpty(mSessionManager.orderId());
    }

    public Single<List<Region>> getRegions() {
        return mCommercialCardsRepository.find();
    }

    /**
     * A missing region sends null label and trigram; a missing business card sends a null card
     * label.
     */
    public List<Region> defaultRegions(TravelerEntity traveler) {
        final RegionEntity regionEntity = traveler.getRegion();
        final CommercialCardData businessCard = traveler.getBusinessCard();
        return mCommercialCardsRepository.defaultRegions(
                regionEntity == null ? null : regionEntity.getRegionLabel(),
                regionEntity == null ? null : regionEntity.getRegionTrigram(),
                businessCard != null ? businessCard.getCardLabel() : null
        );
    }

    public void delete(TravelerEntity traveler) {
        mTravelerRepository.delete(traveler);
    }

    public void delete(List<TravelerEntity> travelers) {
        mTravelerRepository.delete(travelers);
    }

    public TravelerEntity findTraveler(TravelerEntity traveler) {
        return mTravelerRepository.find(traveler);
    }

    public boolean areTravelersAlreadySaved() {
        return mTravelerRepository.count() > 0;
    }

    /**
     * Null when nothing is stored. The single traveler is copied into an ArrayList so Travelers
     * does not get the immutable singleton list.
     */
    public Travelers findFirstTraveler() {
        List<TravelerEntity> travelers = mTravelerRepository.findAll();
        TravelerEntity first = travelers.size() > 0 ? travelers.get(0) : null;
        return first == null ? null : new Travelers(new ArrayList<>(Collections.singletonList(first)));
    }

    public List<TravelerEntity> findAllTravelers() {
        return mTravelerRepository.findAll();
    }

    public void saveOwner(String email) {
        mSessionManager.saveOwner(new Owner(email));
    }

    public void saveOrUpdateTraveler(TravelerEntity traveler) {
        mTravelerRepository.save(traveler);
    }

    public void cleanUp() {
        mTravelerRepository.cleanUp();
    }

    public int getMaxSupportedTravelers() {
        return MAX_PASSENGERS_SUPPORTED;
    }

    /**
     * The result holds what the repository's synchronize returns, not the input list itself.
     */
    public Travelers travelers(List<TravelerEntity> entities) {
        List<TravelerEntity> travelers = mTravelerRepository.synchronize(entities);
        return new Travelers(travelers);
    }

    /**
     * Package-private shortcut with no itinerary, so region code and label are null.
     */
    TravelerEntity defaultTraveler() {
        return defaultTraveler(null);
    }

    /**
     * A null itinerary gives a null region code and label.
     */
    public TravelerEntity defaultTraveler(ItineraryEntity journeyEntity) {
        String codeRegion = journeyEntity == null ? null : journeyEntity.getCodeRegion();
        String regionLabel = journeyEntity == null ? null : journeyEntity.getRegionLabel();
        return mTravelerRepository.defaultTraveler(codeRegion, regionLabel);
    }
}
