package com.velbemex.mmter.ui.common.autocompletion;

import com.velbemex.mmter.domain.model.AutoCompleteItem;
import com.velbemex.mmter.ui.common.BaseView;

import java.util.List;

public interface ItemsAutoCompleteView extends BaseView {

    /**
     * The wildcard accepts a list of any AutoCompleteItem subtype, but the method cannot add items
     * to it.
     */
    void showItems(List<? extends AutoCompleteItem> items);

    void nextClickSelectItem(AutoCompleteItem item);

    void showNoMatchingItemsView();

}
