package com.quavinia.fusion.common.bindingadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class RelativeLayoutBindingAdapter {
    private RelativeLayoutBindingAdapter() {
    }

    /**
     * The margins are copied by the MarginLayoutParams constructor, the rules by hand. The array
     * index is the rule verb and the value is its anchor.
     */
    @NonNull
    private static RelativeLayout.LayoutParams copyLayoutParams(ViewGroup.LayoutParams viewLayoutParamsToCopy) {
        RelativeLayout.LayoutParams layoutParams = viewLayoutParamsToCopy instanceof ViewGroup.MarginLayoutParams
                ? new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) viewLayoutParamsToCopy)
                : new RelativeLayout.LayoutParams(viewLayoutParamsToCopy);

        if (viewLayoutParamsToCopy instanceof RelativeLayout.LayoutParams) {
            int[] rules = ((RelativeLayout.LayoutParams) viewLayoutParamsToCopy).getRules();

            for (int i = 0; i < rules.length; i++) {
                layoutParams.addRule(i, rules[i]);
            }
        }

        return layoutParams;
    }

    /**
     * Each call sets a fresh params object, which requests a new layout.
     */
    @BindingAdapter("layout_alignParentTop_dynamic")
    public static void setAlignParentTopDynamically(View view, boolean alignParentTop) {
        RelativeLayout.LayoutParams layoutParams = copyLayoutParams(view.getLayoutParams());

        if (alignParentTop) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            // An anchor of 0 removes the rule.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        }

        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("layout_centerVertical_dynamic")
    public static void setCenterVerticalDynamically(View view, boolean centerVertical) {
        RelativeLayout.LayoutParams layoutParams = copyLayoutParams(view.getLayoutParams());

        if (centerVertical) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        }

        view.setLayoutParams(layoutParams);
    }
}
