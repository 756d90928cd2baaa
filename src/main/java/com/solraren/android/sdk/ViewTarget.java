package com.solraren.android.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public abstract class ViewTarget implements ViewNode {
    @VisibleForTesting
    public final ViewPathBuilder idBuilder = new ViewPathBuilder(new ViewFilter());

    public int x;
    public int top;
    public int bottom;
    public String parentPath;
    public String viewPath;

    /**
     * Position and paths are captured once here; later changes to the view are not reflected.
     */
    public ViewTarget(@NonNull View view) {
        int[] location = new int[2];

        view.getLocationOnScreen(location);
        // x stays in raw screen coordinates; only the vertical values are offset by the bars.
        x = location[0];

        // Example: screen top 300, height 100, navigation bar 48, status bar 24 gives top 228 and
        // bottom 328.
        top = location[1];
        ScreenMetrics screenMetrics = CoreComponent.getInstance().getScreenMetrics();
        int navInfoH = screenMetrics.getNavigationBarHeight();
        int statusInfoH = screenMetrics.getStatusBarHeight();
        view.getWidth();
        int h = view.getHeight();
        // bottom is taken before the bar offsets so both edges shift equally and the height is
        // kept.
        bottom = top + h;

        top -= navInfoH;
        top -= statusInfoH;

        bottom -= navInfoH;
        bottom -= statusInfoH;

        ViewParent viewParent = view.getParent();
        getParentName(viewParent);
        parentPath = buildParentPath(viewParent);
        viewPath = idBuilder.buildPath(view);
    }

    @NonNull
    public static ViewNode create(@NonNull View view) {
        // ViewGroup instances get a group node; every other view becomes a leaf.
        if (view instanceof ViewGroup) {
            return new ViewGroupNode((ViewGroup) view);
        }
        return new LeafViewNode(view);
    }

    public void setVisible(boolean visible) {
    }

    public void setDepth(int depth) {
    }

    public void setStride(int stride) {
    }

    public void setName(String name) {
    }

    @Override
    @NonNull
    public String getViewPath() {
        return viewPath;
    }

    @Override
    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String path) {
        this.parentPath = path;
    }

    public void setLabel(CharSequence label) {
    }

    @Nullable
    public final String getParentName(@Nullable ViewParent viewParent) {
        return viewParent != null ? viewParent.getClass().getSimpleName() : null;
    }

    @Nullable
    public final String buildParentPath(@Nullable ViewParent viewParent) {
        // Null when the parent is not a View, such as the view root, or when there is no parent.
        return viewParent instanceof View
                ? ViewPathUtils.getPath((View) viewParent, null)
                : null;
    }

    /*
     * No-op defaults, so that subclasses only override the callbacks they need.
     */
    public void onChangeB(boolean value) {
    }

    public void onChangeC(boolean value) {
    }

    public void onChangeD(boolean value) {
    }

    public void onChangeE(boolean value) {
    }

    public void onChangeF(boolean value) {
    }

    public void onChangeG(boolean value) {
    }

    public void onChangeH(boolean value) {
    }
}
