package com.velbemex.mmter.ui.catalog;

import android.net.Uri;

import com.velbemex.mmter.domain.CatalogOffersSearchClient;
import com.velbemex.mmter.domain.model.CatalogProductsEntity;
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Thin layer over CatalogOffersSearchClient. Only localities changes its input before passing it
 * on.
 */
public class CatalogOffersSearchManager {

    private final CatalogOffersSearchClient mCatalogOffersSearchClient;

    @Inject
    CatalogOffersSearchManager(CatalogOffersSearchClient catalogOffersSearchClient) {
        mCatalogOffersSearchClient = catalogOffersSearchClient;
    }

    public Maybe<CatalogProductsEntity> localities(String keyword, String productCode) {
        // The second argument is the set of characters left unencoded, not a charset. Every letter
        // in it is already unreserved, so for example "Le Mans" becomes "Le%20Mans".
        String encodedKeyword = Uri.encode(keyword, "utf-8");
        return mCatalogOffersSearchClient
                .catalogOfferWishes(encodedKeyword, productCode);

    }

    /**
     * Package-private, so only code in this package can call it. The remaining methods forward
     * their arguments unchanged.
     */
    Maybe<List<CatalogProductsEntity.ZoneEntity>> destinationZones(String analyticsId
            , String productCode,String countryCode) {
        return mCatalogOffersSearchClient
                .catalogOfferWishDestinationZones(analyticsId,productCode,countryCode);

    }

    Maybe<List<LocalityEntity>> destinations(String analyticsId, String productCode,LocalityEntity zoneEntity) {
        return mCatalogOffersSearchClient
                .catalogOfferWishDestinations(analyticsId,productCode,zoneEntity);

    }

    Maybe<List<DateTime>> inwardDates(String analyticsId, String productCode, DateTime date) {
        return mCatalogOffersSearchClient
                .catalogOfferWishInwardDates(analyticsId,productCode,date);
    }

}
