package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.ListItemViewModel;

/**
 * One tappable row of a catalog list, with a marker for unpublished entries.
 */
public class CatalogListItemView extends FrameLayout {

    private TextView mTitleView;
    private ImageView mNotPublishImageView;

    public CatalogListItemView(final Context context) {
        this(context, null);
    }

    public CatalogListItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogListItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_catalog_list_item, this);
        bindView();
    }

    private void bindView() {
        mTitleView = findViewById(R.id.tv_catalog_list_item_title);
        mNotPublishImageView = findViewById(R.id.iv_catalog_list_item_not_published);
    }

    public void setupView(final ListItemViewModel listItem, CatalogListener listener) {
        mTitleView.setText(listItem.getTitle());
        // A tap reports the item's target page id. Calling setupView again replaces this listener
        // rather than adding a second one.
        setOnClickListener(v -> listener.onItemClicked(listItem.getLinkTo()));
        // The marker is shown only when the item is flagged as not published, and is hidden
        // otherwise.
        mNotPublishImageView.setVisibility(listItem.isNotPublished() ? VISIBLE : GONE);
    }

}
