package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.velbemex.mmter.ui.catalog.viewmodel.CarouselItemViewModel;

/**
 * Pager adapter that builds one carousel item view per entry in the given array. The array is kept
 * as passed, and its length is the page count.
 */
public class CatalogCarouselAdapter extends PagerAdapter {

    private final Context mContext;
    private final CarouselItemViewModel[] mItems;
    private final CatalogListener mListener;

    CatalogCarouselAdapter(Context context, CarouselItemViewModel[] items, CatalogListener listener) {
        mContext = context;
        mItems = items;
        mListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mItems.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mItems[position].getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CatalogCarouselItemView view = new CatalogCarouselItemView(mContext);
        view.setupView(mItems[position], mListener);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, valid because instantiateItem returns the page view itself.
        return view == object;
    }
}
