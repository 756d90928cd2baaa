package com.solraren.android.sdk;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Describes the properties of a single {@link ViewGroup}.
 */
public class ViewGroupNode extends ViewTarget {
    public ViewGroupNode(@NonNull final ViewGroup target) {
        super(target);

        setName(target.getClass().getSimpleName());

        // Stride and parent path are set only for a nonzero id; otherwise they keep the ViewTarget
        // defaults.
        if (target.getId() != 0) {
            setStride(target.getId());
            setParentPath(ViewPathResolver.resolvePath(target, "null"));
        }
        setDepth(target.getChildCount());

        // Both accessors are guarded at API 23 here. Older devices get an empty label and false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            setLabel(target.getAccessibilityClassName());
            setTouchscreenBlocksFocus(target.getTouchscreenBlocksFocus());
        } else {
            setLabel("");
            setTouchscreenBlocksFocus(false);
        }

        setEnabled(target.isEnabled());
        setVisible(target.isActivated());
        setClickable(target.isClickable());
        setFocusable(target.isFocusable());
        setFocused(target.isFocused());
        setShown(target.isShown());

        setVisibility(target.getVisibility() == View.VISIBLE);
    }
}
