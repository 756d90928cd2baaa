package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.ui.catalog.viewmodel.PageViewModel;

/**
 * Adds a page title, page content and an empty state to the BaseCatalogView contract.
 */
public interface CatalogPageView extends BaseCatalogView {
    void showTitle(String title);
    void setupView(PageViewModel pageViewModel);
    void showEmptyView();
}
