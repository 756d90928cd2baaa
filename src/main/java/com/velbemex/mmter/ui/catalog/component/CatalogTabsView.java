package com.velbemex.mmter.ui.catalog.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.catalog.viewmodel.TabViewModel;
import com.velbemex.mmter.ui.common.widget.SwitchButtonView;

/**
 * Vertical container that pairs a catalog view pager with a switch button bar bound to it.
 */
public class CatalogTabsView extends LinearLayout {

    private ViewPager viewpager;

    private SwitchButtonView switchButtonView;

    public CatalogTabsView(@NonNull Context context) {
        this(context, null);
    }

    public CatalogTabsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogTabsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureLayout();
        inflate(context, R.layout.view_catalog_tabs, this);
        bindView();
    }

    private void configureLayout() {
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
    }

    private void bindView() {
        viewpager = findViewById(R.id.vp_catalog_tabs);
        switchButtonView = findViewById(R.id.catalog_switch_btn);
    }

    /**
     * Call once after construction. Each selection reports the tab's title text as the product
     * code, so the adapter's tab titles must be those codes and never null.
     */
    public void setupView(TabViewModel[] items, Listener listener) {
        CatalogTabsAdapter adapter = new CatalogTabsAdapter(getContext(), items);
        viewpager.setAdapter(adapter);
        switchButtonView.setupWithViewPager(viewpager);
        switchButtonView.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // do nothing
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's text is passed on as the product code, so this fails if a tab has no
                // text.
                listener.onTabSelected(tab.getText().toString());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // do nothing
            }
        });
    }

    public interface Listener {
        void onTabSelected(String productCode);
    }

}
