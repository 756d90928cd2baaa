package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Catalog.
 */
public interface CatalogRepository {

    /**
     * Maybe may complete empty when no regions are available.
     */
    Maybe<List<CatalogRegion>> regions();

    /**
     * Returns a ready view model rather than a domain entity.
     */
    Maybe<PageViewModel> page(CatalogPageId catalogpageId);
}
