package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.domain.model.ErrorCode;
import com.velbemex.mmter.ui.common.BaseView;

/**
 * Contract for catalog screens: an error message and two distinct empty states.
 */
public interface BaseCatalogView extends BaseView {

    void showError(ErrorCode errorCode);

    void showNoContentEmptyView();

    void showErrorEmptyView();
}
