package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.ImageViewModel;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Vertical thumbnail: an image loaded from a URL above a caption, with the whole view clickable.
 */
public class CatalogThumbnailView extends LinearLayout {

    private ImageView imageView;
    private TextView textView;

    public CatalogThumbnailView(Context context) {
        this(context, null);
    }

    public CatalogThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_catalog_thumbnail, this);
        setOrientation(LinearLayout.VERTICAL);
        bindViews();
    }

    private void bindViews() {
        imageView = findViewById(R.id.iv_catalog_thumbnail_image);
        textView = findViewById(R.id.iv_catalog_thumbnail_btn);
    }

    public void setupView(@NonNull ImageViewModel currentItem, View.OnClickListener onClickListener) {
        // The caption here is whatever the inflated layout holds, because this view never sets it.
        // For example, alt "Beach" and caption "Discover" give "Beach, Discover".
        AccessibilityUtils.setMMTContentDescription(
                this,
                currentItem.getImageAlt() + ", " + textView.getText()
        );

        // The image is center-cropped, and the window background colour shows until loading
        // finishes.
        Glide.with(getContext()).load(currentItem.getImageUrl())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.terWindowBackground)))
                ).into(imageView);
        setOnClickListener(onClickListener);

    }
}
