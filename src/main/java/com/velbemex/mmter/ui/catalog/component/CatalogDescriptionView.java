package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.DescriptionViewModel;

/**
 * Shows one catalog description text.
 */
public class CatalogDescriptionView extends FrameLayout {

    private TextView mDescriptionView;

    public CatalogDescriptionView(final Context context) {
        this(context, null);
    }

    public CatalogDescriptionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogDescriptionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_catalog_description, this);
        bindView();
    }

    private void bindView() {
        mDescriptionView = findViewById(R.id.tv_catalog_description_description);
    }

    /**
     * Replaces the text on each call; nothing else in the view changes.
     */
    public void setupView(DescriptionViewModel description) {
        mDescriptionView.setText(description.getDescription());
    }

}
