package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.CarouselItemViewModel;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Item within a catalog carousel component.
 *
 * A mark is shown on items that are not published.
 */
public class CatalogCarouselItemView extends FrameLayout {
    private TextView mTitleView;
    private ImageView mImageView;
    private ImageView mNotPublishedImageView;

    public CatalogCarouselItemView(Context context) {
        this(context, null);
    }

    public CatalogCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before bindView, so the child lookups find their
     * targets.
     */
    public CatalogCarouselItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_catalog_carousel_item, this);
        bindView();
    }

    private void bindView() {
        mTitleView = findViewById(R.id.tv_catalog_carousel_item_title);
        mImageView = findViewById(R.id.iv_catalog_carousel_item_image);
        mNotPublishedImageView = findViewById(R.id.iv_catalog_carousel_not_published);
    }

    public void setupView(final CarouselItemViewModel item, final CatalogListener listener) {
        Glide.with(getContext())
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.terWindowBackground))))
                .into(mImageView);
        mTitleView.setText(item.getDescription());

        // Fall back to the title when neither description nor image alternate text is available
        final boolean isSame = TextUtils.isEmpty(item.getDescription()) && TextUtils.isEmpty(item.getImageAlt());
        // Null values become empty strings so the formatted description never contains "null".
        final String imageAlternateText = item.getImageAlt() == null ? "" : item.getImageAlt();
        final String descriptionText = item.getDescription() != null ? item.getDescription() : "";
        AccessibilityUtils.setMMTContentDescription(this,
                getContext().getResources().getString(R.string.accessible_catalog_carousel_description,
                        (isSame ? item.getTitle() : descriptionText),
                        imageAlternateText));
        // The listener must not be null. A tap anywhere on the item sends its linkTo target.
        setOnClickListener(view -> listener.onItemClicked(item.getLinkTo()));
        // GONE rather than INVISIBLE, so a published item reserves no space for the mark.
        mNotPublishedImageView.setVisibility(item.isNotPublished() ? View.VISIBLE : View.GONE);
    }
}
