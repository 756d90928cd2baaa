package com.velbemex.mmter.ui.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.velbemex.mmter.R;

public class StickyShadowHelper {

    private StickyShadowHelper() {
        // Constructor not used
    }


    /**
     * The shadow stays at full elevation until the end of the content reaches the bottom of the
     * viewport. It then fades linearly across the margin plus button height and reaches zero past
     * it. Example: with elevation 8, an area of 100 px and 25 px remaining, the elevation is 8 *
     * 0.25 = 2.
     */
    private static void computeShadowVisibility(Context context, ScrollView scrollView, View stickyButton) {
        int marginHeight = context.getResources().getDimensionPixelSize(R.dimen.ter_cta_level1_vertical_margin);
        int buttonHeight = context.getResources().getDimensionPixelSize(R.dimen.ter_cta_level1);
        int elevation = context.getResources().getDimensionPixelSize(R.dimen.ter_cta_level1_shadow);

        int elevationHeight = marginHeight + buttonHeight;

        int scrollY = scrollView.getScrollY();
        int scrollViewHeight = scrollView.getHeight();
        // Reads the scroll view's first child as the whole content, so the view must already have
        // that child.
        int scrollContentHeight = scrollView.getChildAt(0).getHeight();
        int scrollContentAndPaddingHeight = scrollContentHeight + elevationHeight;
        int scrollViewAndScrollHeight = scrollViewHeight + scrollY;

        float finalElevation = elevation;
        if (scrollViewAndScrollHeight < scrollContentHeight) {
            // View isn't at the end of list, so we use default elevation
            finalElevation = elevation;
        } else if (scrollViewAndScrollHeight < scrollContentAndPaddingHeight) {
            // View is at the end of list but buttons isn't, so we decrease elevation according to height remaining
            float shadowPercentage = ((float) (scrollContentAndPaddingHeight - scrollViewAndScrollHeight)) / elevationHeight;
            finalElevation *= shadowPercentage;
        } else {
            // View and button are at the end of list, we remove elevation
            finalElevation = 0;
        }

        setButtonShadow(stickyButton, finalElevation);
    }

    private static void setButtonShadow(View stickyButton, float finalElevation) {
        // This runs on every scroll event, so setElevation is skipped when the value has not
        // changed.
        if (stickyButton.getElevation() != finalElevation) {
            stickyButton.setElevation(finalElevation);
        }
    }

    public static void setupStickyButton(Context context, ScrollView scrollView, View stickyButton) {
        // post() delays the first computation until after layout, when the heights are known. The
        // listener then recomputes the shadow on every scroll.
        scrollView.post(() -> computeShadowVisibility(context, scrollView, stickyButton));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> computeShadowVisibility(context, scrollView, stickyButton));
    }

}
