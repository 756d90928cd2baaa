package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.ProductViewModel;

/**
 * Vertical list of product cards that fills the parent's width.
 */
public class CatalogProductListView extends LinearLayout {

    private ViewGroup mListView;

    public CatalogProductListView(final Context context) {
        this(context, null);
    }

    public CatalogProductListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogProductListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        configureLayout();
        inflate(context, R.layout.view_catalog_product_list, this);
        bindView();
    }

    private void configureLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    private void bindView() {
        mListView = findViewById(R.id.ln_catalog_product_list_container);
    }

    /**
     * Appends cards without clearing earlier ones. An empty array adds nothing.
     */
    public void setupView(final ProductViewModel[] products, final CatalogListener listener) {
        for (final ProductViewModel product : products) {
            final CatalogProductView productView = new CatalogProductView(getContext());
            productView.setupView(product, listener);
            mListView.addView(productView);
        }

    }

}
