package com.quavinia.fusion.common.ui.component.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

/**
 * Draws a line under every attached child, the last one included, inset from both sides by
 * spacing_default plus the parent padding.
 */
public class DefaultItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static, so the height is shared by every instance.
     */
    private static int dividerHeight = 1;
    private final int inset;
    private final Paint dividerPaint = new Paint();

    public DefaultItemDecoration(Context context) {
        dividerPaint.setColor(context.getResources().getColor(R.color.ds_alto_grey));
        dividerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        inset = context.getResources().getDimensionPixelSize(R.dimen.spacing_default);
    }

    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reserves exactly the line height below each item, so the line drawn in onDraw sits in
        // that gap and not over the next row.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, so margins keep the line off the item.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            c.drawRect(new RectF(left, top, right, bottom), dividerPaint);
        }
    }
}
