package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.domain.model.CatalogRegion;

import java.util.List;

public interface CatalogRegionsView extends BaseCatalogView {

    /**
     * Receives the regions to list. The fragment builds its adapter from them.
     */
    void setupView(final List<CatalogRegion> catalogRegions);
}
