package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.TabViewModel;

/**
 * Body of a single tab, showing the tab's description. The title is used only as the pager's page
 * title.
 */
public class CatalogTabsItemView extends FrameLayout {

    private TextView mDescriptionView;

    public CatalogTabsItemView(final Context context) {
        this(context, null);
    }

    public CatalogTabsItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogTabsItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_catalog_tabs_item, this);
        bindView();
    }

    private void bindView() {
        mDescriptionView = findViewById(R.id.tv_catalog_tabs_item_description);
    }

    public void setupView(final TabViewModel tab) {
        mDescriptionView.setText(tab.getDescription());
    }

}
