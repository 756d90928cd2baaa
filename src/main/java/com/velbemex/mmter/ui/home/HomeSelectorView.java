package com.velbemex.mmter.ui.home;

import com.velbemex.mmter.domain.model.CatalogRegion;

/**
 * Handed to the presenter through setView. HomeSelectorFragment forwards both calls to its host.
 */
public interface HomeSelectorView {
    void goToCatalog(CatalogRegion national);

    void goToItinerarySearch();
}
