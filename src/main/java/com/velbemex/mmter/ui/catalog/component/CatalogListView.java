package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.ListItemViewModel;

/**
 * Vertical list of catalog items, one row view per model.
 */
public class CatalogListView extends FrameLayout {

    private ViewGroup mListView;

    public CatalogListView(final Context context) {
        this(context, null);
    }

    public CatalogListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_catalog_list, this);
        bindView();
    }

    private void bindView() {
        mListView = findViewById(R.id.ln_catalog_list_container);
    }

    /**
     * Appends rows without clearing earlier ones, so a second call shows the items twice. An empty
     * array adds no rows.
     */
    public void setupView(final ListItemViewModel[] list, final CatalogListener listener) {
        for (final ListItemViewModel listItem : list) {
            final CatalogListItemView listItemView = new CatalogListItemView(getContext());
            listItemView.setupView(listItem, listener);
            mListView.addView(listItemView);
        }

    }
}
