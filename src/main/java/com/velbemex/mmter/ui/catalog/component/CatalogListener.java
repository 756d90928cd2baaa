package com.velbemex.mmter.ui.catalog.component;

import com.velbemex.mmter.domain.model.CatalogPageId;

/**
 * Receives the target page id when a catalog item is tapped.
 */
public interface CatalogListener {

    void onItemClicked(final CatalogPageId catalogPageId);

}
