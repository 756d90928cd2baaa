/*
 * RecyclerView decoration that reads the theme's listDivider drawable once, reserves its size
 * after each item in getItemOffsets, and draws it into that space in onDraw. Any orientation other
 * than LinearLayout.VERTICAL is treated as horizontal. When the theme gives no divider, both
 * methods do nothing.
 */
package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider between the items of a list, the start of each line shifted by
 * the given padding (pixels). No divider follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;
    private final int mOrientation;
    private final float mPadding;

    public DividerItemDecoration(Context context, int orientation, float padding) {
        // The attribute is resolved against the context's theme; index 0 is the single entry of
        // ATTRS, and recycle returns the TypedArray while the drawable is kept.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
        mPadding = padding;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        // The loop stops one short of the attached child count, so the last attached child gets no
        // divider, and with zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayout.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // The padding moves only the left edge; with padding 16.7f and parent left padding
                // 8, the divider starts at x = 24 because the cast truncates to 16.
                mDivider.setBounds(parent.getPaddingLeft() + (int) mPadding, top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                // In horizontal mode the padding moves the top edge instead of the left.
                mDivider.setBounds(left, parent.getPaddingTop() + (int) mPadding,
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            // The same drawable is reused for every child, so its bounds are reset before each
            // draw.
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        if (mOrientation == LinearLayout.VERTICAL) {
            // Space is reserved after every item, including the last, so that a drawn divider
            // never overlaps the next row.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
