package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.CategoryViewModel;

/**
 * View displaying a list of catalog categories.
 */
public class CatalogCategoryListView extends LinearLayout {
    private ViewGroup mListView;

    public CatalogCategoryListView(Context context) {
        this(context, null);
    }

    public CatalogCategoryListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogCategoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width with height wrapping its content. Vertical orientation is set before
        // inflating so the inflated content stacks top to bottom.
        configureLayout();
        LinearLayout.inflate(context, R.layout.view_catalog_category_list, this);
        bindView();
    }

    private void configureLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    private void bindView() {
        mListView = findViewById(R.id.ln_catalog_category_list_container);
    }

    /**
     * Appends one category view per item without clearing the container, so calling this twice
     * shows every entry twice.
     */
    public void setupView(final CategoryViewModel[] items, final CatalogListener listener) {
        for (CategoryViewModel item : items) {
            final CatalogCategoryView view = new CatalogCategoryView(getContext());
            view.setupView(item, listener);
            mListView.addView(view);
        }
    }
}
