package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.velbemex.mmter.ui.catalog.viewmodel.TabViewModel;
import com.velbemex.mmter.ui.common.widget.WrapContentViewPager;

/**
 * Pager adapter for catalog tabs. Each page is a CatalogTabsItemView, and the tab strip shows each
 * item's title.
 */
public class CatalogTabsAdapter extends PagerAdapter {

    private final Context mContext;
    private final TabViewModel[] mItems;
    /**
     * Starts at -1 so the first setPrimaryItem call always triggers a measure.
     */
    private int mCurrentPosition = -1;


    public CatalogTabsAdapter(Context context, TabViewModel[] items) {
        mContext = context;
        mItems = items;
    }

    public int getCount() {
        return mItems.length;
    }

    public Object instantiateItem(ViewGroup collection, int position) {
        final CatalogTabsItemView itemView = new CatalogTabsItemView(mContext);
        itemView.setupView(mItems[position]);
        // The page's position is stored as its tag.
        itemView.setTag(position);
        collection.addView(itemView);
        return itemView;
    }

    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so identity is the match.
        return view == object;
    }

    public CharSequence getPageTitle(int position) {
        return mItems[position].getTitle();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        if (position != mCurrentPosition) {
            final CatalogTabsItemView pageView = (CatalogTabsItemView) object;
            // Requires the container to be a WrapContentViewPager. Any other pager type fails this
            // cast.
            final WrapContentViewPager viewPager = (WrapContentViewPager) container;
            mCurrentPosition = position;
            viewPager.measureCurrentView(pageView);
        }
    }
}
