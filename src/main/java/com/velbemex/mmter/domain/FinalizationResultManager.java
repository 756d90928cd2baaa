package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives the finalization result access to the main traveler through the traveler repository.
 */
@Singleton
public class FinalizationResultManager {
    private final TravelerRepositoryV2 travelerRepository;

    @Inject
    public FinalizationResultManager(TravelerRepositoryV2 travelerRepository) {
        this.travelerRepository = travelerRepository;
    }

    public TravelerEntity findMainTraveler() {
        return travelerRepository.findMainTraveler();
    }
}
