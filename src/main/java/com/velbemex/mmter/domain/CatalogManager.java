package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;
import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton facade over the catalog repository (pages and regions) and the repository that
 * persists the chosen catalog region.
 */
@Singleton
public class CatalogManager {
    private final CatalogRepository mCatalogRepository;
    private final CatalogRegionRepository mCatalogRegionRepository;

    @Inject
    public CatalogManager(CatalogRepository catalogRepository, CatalogRegionRepository catalogRegionRepository) {
        mCatalogRepository = catalogRepository;
        mCatalogRegionRepository = catalogRegionRepository;
    }

    public Maybe<List<CatalogRegion>> regions() {
        return mCatalogRepository.regions();
    }

    public CatalogRegion catalogRegion() {
        return mCatalogRegionRepository.catalogRegion();
    }

    /**
     * Relies on catalogRegion() returning null when no region has been saved.
     */
    public boolean isCatalogRegionSaved() {
        return catalogRegion() != null;
    }

    public Maybe<PageViewModel> page(CatalogPageId catalogpageId) {
        return mCatalogRepository.page(catalogpageId);
    }

    /**
     * A null region clears the stored one instead of being saved, so isCatalogRegionSaved() then
     * reports false.
     */
    public void saveCatalogRegion(CatalogRegion catalogRegion) {
        if (catalogRegion == null) {
            mCatalogRegionRepository.clearRegion();
        } else {
            mCatalogRegionRepository.saveCatalogRegion(catalogRegion);
        }
    }
}
