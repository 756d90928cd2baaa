package com.quavinia.fusion.feature.dashboard.animation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quavinia.android.common.ui.view.ViewUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.BotUtils;

import javax.annotation.Nullable;

public class DashboardSearchBarAnimation {

    private static float searchBarHeight;
    private static float searchBarMarginHorizontal;
    private static float searchBarToolbarHeight;
    private static float searchBarToolbarMarginHorizontal;
    private static float searchBarToolbarMarginTop;

    public DashboardSearchBarAnimation(@NonNull Context context) {
        Resources resources = context.getResources();
        searchBarHeight = resources.getDimensionPixelOffset(R.dimen.dashboard_search_bar_height);
        searchBarToolbarHeight = resources.getDimensionPixelOffset(R.dimen.dashboard_search_bar_for_toolbar_height);
        searchBarMarginHorizontal = resources.getDimensionPixelOffset(R.dimen.dashboard_search_bar_margin_horizontal);
        searchBarToolbarMarginHorizontal = resources.getDimensionPixelOffset(R.dimen.dashboard_search_bar_for_toolbar_margin_horizontal);
        searchBarToolbarMarginTop = resources.getDimensionPixelOffset(R.dimen.dashboard_search_bar_for_toolbar_margin_top);
    }

    /**
     * Height of the search bar at the list bar's current position, between the list height and the
     * docked toolbar height.
     */
    private float computeHeight(@NonNull Activity activity, @NonNull View toolbar, @NonNull View toSearch) {
        return interpolate(activity, toolbar, toSearch, searchBarHeight, searchBarToolbarHeight);
    }

    /**
     * Horizontal margin for the same position, between the list margin and the docked toolbar
     * margin.
     */
    private float computeMargin(@NonNull Activity activity, @NonNull View toolbar, @NonNull View toSearch) {
        return interpolate(activity, toolbar, toSearch, searchBarMarginHorizontal, searchBarToolbarMarginHorizontal);
    }

    /**
     * Do a linear interpolation between input values and output values.
     * @param activity Activity
     * @param toolbar View
     * @param toSearch View
     * @param input start value
     * @param output end value
     * @return output value computed
     */
    private float interpolate(@NonNull Activity activity, @NonNull View toolbar, @NonNull View toSearch,
                              float input, float output) {
        // Linear in the bar's distance above the toolbar bottom: 0 gives input, the full span up
        // to toolbarTop gives output. Example: bottom 200, toolbarTop 40, bar top 120, input 48,
        // output 32 gives 48 - 80 * 16 / 160 = 40.
        int toolbarAbsoluteY = ViewUtils.getAbsoluteY(activity, toolbar);

        int toolbarTop = (int) (toolbarAbsoluteY + searchBarToolbarMarginTop);

        int toolbarBottom = toolbarAbsoluteY + toolbar.getMeasuredHeight();
        int searchBarTop = ViewUtils.getAbsoluteY(activity, toSearch);

        int x0 = toolbarBottom - searchBarTop;
        int x1 = toolbarBottom - toolbarTop;

        return input - Math.abs(x0) * (input - output) / Math.abs(x1);
    }

    /**
     * Docked end state: top margin below the toolbar, toolbar height and margins, visible.
     */
    private void showInToolbar(@NonNull View toSearch, int toSearchFinalY) {
        toSearch.setY(toSearchFinalY);
        setHeight(toSearch, (int) searchBarToolbarHeight);
        setHorizontalMargin(toSearch, (int) searchBarToolbarMarginHorizontal);
        toSearch.requestLayout();
        toSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Start state: the copy is parked at the toolbar bottom with list dimensions and hidden, and
     * the list bar is shown instead.
     */
    private void showInList(@NonNull Activity activity, @NonNull View toolbar, @NonNull View fromSearch, @NonNull View toSearch) {
        int startY = ViewUtils.getAbsoluteY(activity, toolbar) + toolbar.getMeasuredHeight();
        toSearch.setY(startY);
        setHeight(toSearch, (int) searchBarHeight);
        setHorizontalMargin(toSearch, (int) searchBarMarginHorizontal);
        toSearch.requestLayout();
        toSearch.setVisibility(View.INVISIBLE);
        fromSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Mutates the existing params in place; the view must already have layout params and callers
     * must request a layout afterwards.
     */
    private void setHeight(@NonNull View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
    }

    private void setHorizontalMargin(@NonNull View view, int horizontalMargin) {
        // Does nothing for params without margins; top and bottom margins are kept.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, layoutParams.topMargin, horizontalMargin, layoutParams.bottomMargin);
        }
    }

    /**
     * Places searchBarForToolbar from where searchBarInList has scrolled relative to the toolbar.
     */
    public void extractSearchAndMoveInToolbar(@NonNull Activity activity, @NonNull View toolbar, @Nullable View searchBarInList, @NonNull View searchBarForToolbar, @NonNull int state) {

        int toolbarAbsoluteY = ViewUtils.getAbsoluteY(activity, toolbar);
        int toolbarTop = (int) (toolbarAbsoluteY + searchBarToolbarMarginTop);

        // calculate if a transition/animation is needed
        if (searchBarInList == null) {
            // With no list bar there is nothing to animate from, so the copy goes straight to the
            // docked state.
            showInToolbar(searchBarForToolbar, toolbarTop);
        }
        else if (state != 3) {
            // any app bar state other than 3 keeps the search bar in the list
            showInList(activity, toolbar, searchBarInList, searchBarForToolbar);
        }
        else if ((ViewUtils.getAbsoluteY(activity, searchBarInList) <= toolbarTop)) {
            // The list bar has reached the docked top, so the copy is fully docked.
            showInToolbar(searchBarForToolbar, toolbarTop);
        }
        else if (ViewUtils.getAbsoluteY(activity, searchBarInList) < toolbarAbsoluteY + toolbar.getMeasuredHeight()) {
            // Set before computeHeight and computeMargin, which read this view's absolute Y.
            searchBarForToolbar.setY(ViewUtils.getAbsoluteY(activity, searchBarInList));
            setHeight(searchBarForToolbar, (int) computeHeight(activity, toolbar, searchBarForToolbar));
            setHorizontalMargin(searchBarForToolbar, (int) computeMargin(activity, toolbar, searchBarForToolbar));
            searchBarForToolbar.requestLayout();
            searchBarForToolbar.setVisibility(View.VISIBLE);
            View botSearch = searchBarForToolbar.findViewById(R.id.search_voice_btn);
            botSearch.setVisibility(BotUtils.isBotAvailable(activity)? View.VISIBLE : View.GONE);
            // The list bar is hidden while the copy stands in for it.
            searchBarInList.setVisibility(View.INVISIBLE);
        } else {
            // The list bar is still below the toolbar bottom.
            showInList(activity, toolbar, searchBarInList, searchBarForToolbar);
        }
    }
}
