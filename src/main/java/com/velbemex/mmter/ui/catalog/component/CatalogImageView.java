package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.ImageViewModel;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Shows one catalog image, loaded from a URL and center-cropped.
 */
public class CatalogImageView extends FrameLayout {

    private ImageView mImageView;

    public CatalogImageView(final Context context) {
        this(context, null);
    }

    public CatalogImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_catalog_image, this);
        bindView();
    }

    private void bindView() {
        mImageView = findViewById(R.id.iv_catalog_image);
    }

    public void setupView(ImageViewModel imageViewModel) {
        Glide.with(getContext()).load(imageViewModel.getImageUrl())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.terWindowBackground))))
                .into(mImageView);
        // Screen readers read the model's alt text instead of a generic image label.
        AccessibilityUtils.setMMTContentDescription(mImageView, imageViewModel.getImageAlt());
    }

}
