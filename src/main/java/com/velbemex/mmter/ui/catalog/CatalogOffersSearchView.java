package com.velbemex.mmter.ui.catalog;

import androidx.annotation.Nullable;

import com.velbemex.mmter.domain.model.CatalogProductsEntity;
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity;
import com.velbemex.mmter.ui.common.BaseView;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Screen contract for the catalog offers search. Destination and destination zone accept null, so
 * implementations must handle a cleared destination. The origin setters carry no such annotation.
 */
public interface CatalogOffersSearchView extends BaseView {
    void hideInwardDates();

    void reloadViews();

    void selectDestination(@Nullable LocalityEntity destination);

    void selectDestinationZone(@Nullable CatalogProductsEntity.ZoneEntity zone);

    void selectInwardDate(LocalDate date);

    void selectOrigin(LocalityEntity origin);

    void selectOriginZone(CatalogProductsEntity.ZoneEntity zone);

    void selectOutwardDate(LocalDate date);

    void selectStartingDate(LocalDate date);

    void setSingleChoiceZonesCombination(CatalogProductsEntity.ZoneEntity zone);

    void setupChildrenView(List<Integer> children);

    void setupDestinationZonesView(List<CatalogProductsEntity.ZoneEntity> zones);

    void setupDestinationsView(List<LocalityEntity> destinations);

    void setupInwardDates(List<DateTime> dates);

    void setupViews(CatalogProductsUi products);

    void showLocalitiesMode();

    void showZonesMode();
}
