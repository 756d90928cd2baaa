package com.velbemex.mmter.domain.model;

import javax.inject.Singleton;

@Singleton
public interface CatalogRegionRepository {

    CatalogRegion catalogRegion();

    /**
     * Stores the region that catalogRegion() returns; clearRegion() removes it.
     */
    void saveCatalogRegion(CatalogRegion catalogRegion);

    void clearRegion();
}
