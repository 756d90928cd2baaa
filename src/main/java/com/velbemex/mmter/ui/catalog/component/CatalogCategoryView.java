package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.CategoryViewModel;

/**
 * Display a clickable category entry inside a catalog.
 */
public class CatalogCategoryView extends FrameLayout {
    private TextView mTitleView;

    public CatalogCategoryView(Context context) {
        this(context, null);
    }

    public CatalogCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureLayout();
        FrameLayout.inflate(context, R.layout.view_catalog_category, this);
        bindView();
    }

    private void configureLayout() {
        // Full-width row sized to its content. These params take effect when a parent adds the
        // view without supplying its own.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void bindView() {
        mTitleView = findViewById(R.id.tv_catalog_category_title);
    }

    /**
     * The whole row is the tap target and sends the category's linkTo to the listener, which must
     * not be null.
     */
    public void setupView(final CategoryViewModel item, final CatalogListener listener) {
        mTitleView.setText(item.getTitle());

        setOnClickListener(view -> listener.onItemClicked(item.getLinkTo()));
    }
}
