package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.CommercialCard;
import com.velbemex.mmter.domain.model.Region;

import io.reactivex.Single;

import java.util.List;

public interface DefaultCommercialCardsClient {
    Single<List<Region>> defaultRegions();

    /**
     * Parameter order here is country, locale, currency. It differs from
     * CommercialCardsRepository.defaultRegions, so check which strings go where.
     */
    List<Region> defaultRegions(String country, String locale, String currency);

    CommercialCard defaultCommercialCard();
}
