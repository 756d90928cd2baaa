package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.ProductViewModel;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Product card with a title, a description, the left image and an unpublished marker. The whole
 * card is one click target.
 */
public class CatalogProductView extends FrameLayout {

    private TextView mTitleView;
    private TextView mDescriptionView;
    private ImageView mImageView;
    private ImageView mNotPublishedImageView;

    public CatalogProductView(final Context context) {
        this(context, null);
    }

    public CatalogProductView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogProductView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_catalog_product, this);
        bindView();
    }

    private void bindView() {
        mTitleView = findViewById(R.id.tv_catalog_product_title);
        mDescriptionView = findViewById(R.id.tv_catalog_product_description);
        mImageView = findViewById(R.id.iv_catalog_product_image);
        mNotPublishedImageView = findViewById(R.id.iv_catalog_product_not_published);
    }

    public void setupView(final ProductViewModel product, final CatalogListener listener) {
        mTitleView.setText(product.getTitle());
        mDescriptionView.setText(product.getDescription());
        // Only the left image URL is used for the card's picture.
        Glide.with(getContext()).load(product.getImageUrlLeft())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.terWindowBackground))))
                .into(mImageView);
        // A tap anywhere on the card reports the product's target page id.
        setOnClickListener(v -> listener.onItemClicked(product.getLinkTo()));
        mNotPublishedImageView.setVisibility(product.isNotPublished() ? VISIBLE : GONE);

        final String imageAlt = product.getImageAlt();
        // The whole card is read as one string, "alt, title, description". Alt "Train", title
        // "Pass" and description "Weekly" give "Train, Pass, Weekly". An alt that Strings.isEmpty
        // treats as empty gives ", Pass, Weekly".
        AccessibilityUtils.setMMTContentDescription(this, String.format("%s, %s, %s",
                Strings.isEmpty(imageAlt) ? "" : imageAlt,
                product.getTitle(),
                product.getDescription()));
    }

}
