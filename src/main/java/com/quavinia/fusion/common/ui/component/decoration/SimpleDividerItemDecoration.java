package com.quavinia.fusion.common.ui.component.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

/**
 * Space is reserved above every item, and the divider drawn under child i lands in the top gap of
 * child i+1.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int marginLeft;
    private int marginRight;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.recycler_horizontal_divider);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Margins are 0 until the setters are called. The setters don't redraw, so new values show
        // on the next draw.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - (parent.getPaddingRight() + marginRight);

        final int childCount = parent.getChildCount();
        // Don't draw anything for the last element
        int maxIter = childCount - 1;
        // Counts attached children, so the skipped one is the last visible row. With no children
        // maxIter is -1 and nothing is drawn.
        for (int i = 0; i < maxIter; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }
}
