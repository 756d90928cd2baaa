package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.CarouselItemViewModel;

/**
 * Carousel to navigate and display catalog items with a page indicator.
 */
public class CatalogCarouselView extends FrameLayout {
    private ViewPager mViewpager;
    private CirclePageIndicator mCirclePageIndicator;

    public CatalogCarouselView(Context context) {
        this(context, null);
    }

    public CatalogCarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.view_catalog_carousel, this);
        bindView();
    }

    private void bindView() {
        mViewpager = findViewById(R.id.vp_catalog_carousel);
        mCirclePageIndicator = findViewById(R.id.circle_page_indicator_catalog_carousel);
    }

    /**
     * Each call builds a new adapter that replaces the previous pages.
     */
    public void setupView(final CarouselItemViewModel[] items, final CatalogListener listener) {
        CatalogCarouselAdapter adapter = new CatalogCarouselAdapter(getContext(), items, listener);
        mViewpager.setAdapter(adapter);
        // This must follow setAdapter, because the indicator refuses a ViewPager that has no
        // adapter yet.
        mCirclePageIndicator.setViewPager(mViewpager);
    }
}
