package com.velbemex.mmter.data.remote;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.CatalogOffersSearchClient;
import com.velbemex.mmter.domain.model.CatalogProductsEntity;
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Adapter onto MpdV2ApiService. Argument order differs between the interface and the service, so
 * each call reorders explicitly.
 */
public class MPDCatalogOffersSearchClient implements CatalogOffersSearchClient {

    private final MpdV2ApiService mMPDv2ApiService;

    @Inject
    public MPDCatalogOffersSearchClient(MpdV2ApiService mpDv2ApiService) {
        this.mMPDv2ApiService = mpDv2ApiService;
    }

    @Override
    public Maybe<List<CatalogProductsEntity.ZoneEntity>> catalogOfferWishDestinationZones(String catalogId, String originId, String productCode) {
        // The service takes productCode before originId.
        return mMPDv2ApiService.destinationZones(catalogId, productCode, originId);
    }

    @Override
    public Maybe<List<LocalityEntity>> catalogOfferWishDestinations(String catalogId, String productCode, LocalityEntity origin) {
        // Only the UIC code of the origin is sent, and origin must not be null.
        return mMPDv2ApiService.destinationStations(catalogId, origin.getUic(), productCode);
    }

    @Override
    public Maybe<List<DateTime>> catalogOfferWishInwardDates(String catalogId, String productCode, DateTime outwardDate) {
        // The outward date goes before the product code.
        return mMPDv2ApiService.inwardDates(catalogId, outwardDate, productCode);
    }

    @Override
    public Maybe<CatalogProductsEntity> catalogOfferWishes(String catalogId, String productCode) {
        return mMPDv2ApiService.productInfos(catalogId, productCode);
    }
}
