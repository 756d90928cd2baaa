package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.CatalogProductsEntity;
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity;

import io.reactivex.Maybe;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Catalog.
 */
public interface CatalogOffersSearchClient {

    /**
     * Maybe results may complete empty, so callers need an empty-case path as well as success and
     * error.
     */
    Maybe<CatalogProductsEntity> catalogOfferWishes(String wishId, String context);


    /**
     * zoneType is passed through as given. Its accepted values are not checked here.
     */
    Maybe<List<CatalogProductsEntity.ZoneEntity>> catalogOfferWishDestinationZones(String wishId,
                                                                                   String context,
                                                                                   String zoneType);

    /**
     * Destinations are resolved relative to the given locality for the same wish and context.
     */
    Maybe<List<LocalityEntity>> catalogOfferWishDestinations(String wishId,
                                                             String context,
                                                             LocalityEntity locality);

    /**
     * Inward dates depend on the chosen outward date, so this is queried after an outward date is
     * picked.
     */
    Maybe<List<DateTime>> catalogOfferWishInwardDates(String wishId, String context, DateTime outwardDate);

}
