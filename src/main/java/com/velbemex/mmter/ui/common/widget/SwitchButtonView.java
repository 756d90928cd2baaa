package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Two-tab switch built on a TabLayout. The left tab always sits at position 0 and the right at 1,
 * and the selection listener depends on that order.
 */
public class SwitchButtonView extends FrameLayout {

    private TabLayout tabLayout;

    private String leftText;
    private String rightText;
    private String leftContentDescription;
    private String rightContentDescription;

    private TabLayout.Tab leftTab;
    private TabLayout.Tab rightTab;

    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating must come before bindView, or findViewById cannot find tl_sliding_tabs.
        FrameLayout.inflate(context, R.layout.view_switch, this);
        extractStyles(context, attrs, defStyle);
        bindView();
        setBackground(ContextCompat.getDrawable(context, R.color.terBackground));
    }


    private void bindView() {
        tabLayout = (TabLayout) findViewById(R.id.tl_sliding_tabs);
    }

    private void extractStyles(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = null;

        try {
            // Unset attributes come back as null, so any of the four strings may be null.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyle, 0);
            leftText = typedArray.getString(R.styleable.SwitchButton_leftText);
            rightText = typedArray.getString(R.styleable.SwitchButton_rightText);
            leftContentDescription = typedArray.getString(R.styleable.SwitchButton_leftContentDescription);
            rightContentDescription = typedArray.getString(R.styleable.SwitchButton_rightContentDescription);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

    }

    private void setupTabs() {
        leftTab = tabLayout.newTab().setText(leftText);
        rightTab = tabLayout.newTab().setText(rightText);

        AccessibilityUtils.setMMTContentDescription(leftTab.view, leftContentDescription);
        AccessibilityUtils.setMMTContentDescription(rightTab.view, rightContentDescription);

        // Clearing first keeps repeated setupViews calls from piling up tabs. Adding left before
        // right is what puts the left tab at position 0.
        tabLayout.removeAllTabs();
        tabLayout.addTab(leftTab);
        tabLayout.addTab(rightTab);
    }

    public void setOnTabSelectedListener(@NonNull TabLayout.OnTabSelectedListener listener) {
        // This adds rather than replaces; setupViews removes its own previous listener first.
        tabLayout.addOnTabSelectedListener(listener);
    }

    public void setupViews(@NonNull final Listener listener) {
        setupViews(listener, true);
    }

    public void setupWithViewPager(ViewPager viewPager){
        tabLayout.setupWithViewPager(viewPager);
    }
    public void setupViews(@NonNull final Listener listener,boolean select) {
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        setupTabs();
        // The initial selection happens before the listener is attached, so it never fires
        // onLeftButtonClick or onRightButtonClick.
        if (select) {
            leftTab.select();
        } else {
            rightTab.select();
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Only position 0 counts as left; every other position is reported as right.
                if (position == 0) {
                    listener.onLeftButtonClick();
                } else {
                    listener.onRightButtonClick();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        setOnTabSelectedListener(tabSelectedListener);
    }

    public interface Listener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

}
