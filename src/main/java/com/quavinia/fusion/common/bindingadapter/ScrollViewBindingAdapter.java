package com.quavinia.fusion.common.bindingadapter;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.BindingAdapter;

public class ScrollViewBindingAdapter {

    /**
     * The scroll is posted so child.getTop() is read after pending layout, when positions are
     * known. A null child does nothing.
     */
    @BindingAdapter("smoothScroll")
    public static void setSmoothScroll(final ScrollView scrollView, final View child) {
        if (child != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    int otherScrollViewTop = child.getTop();
                    scrollView.scrollTo(0, otherScrollViewTop);
                }
            });
        }
    }
}
