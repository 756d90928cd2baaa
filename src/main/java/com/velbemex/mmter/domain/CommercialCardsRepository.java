package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.Region;

import io.reactivex.Single;

import java.util.List;

public interface CommercialCardsRepository {
    Single<List<Region>> find();

    /**
     * Synchronous, unlike find(). Parameter order is country, currency, deviceToken.
     */
    List<Region> defaultRegions(String country, String currency, String deviceToken);
}
