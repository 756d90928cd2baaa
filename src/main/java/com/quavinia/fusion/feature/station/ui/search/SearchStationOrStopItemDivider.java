package com.quavinia.fusion.feature.station.ui.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

public class SearchStationOrStopItemDivider extends RecyclerView.ItemDecoration {

    @NonNull
    private Paint paint;
    private int offset;

    //region Constructors
    SearchStationOrStopItemDivider(Context context) {
        int dividerColor = ContextCompat.getColor(context, R.color.ds_grey_whisper);
        // density is pixels per dp, so the line is 1 dp thick. At density 3.0, the stroke is 3 px
        // and offset is 3.
        float dividerHeight = context.getResources().getDisplayMetrics().density;

        this.paint = new Paint();
        this.paint.setColor(dividerColor);
        this.paint.setStrokeWidth(dividerHeight);

        this.offset = (int) dividerHeight;
    }

    //endregion

    //region Private methods

    private void drawDivider(Canvas c, final View view, float left, float right) {
        // Placed offset pixels below the child's bottom. The stroke is centred on y.
        float y = view.getBottom() + offset;
        c.drawLine(left, y, right, y, paint);
    }

    //endregion

    //region override methods
    @Override
    public void onDraw(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        Context context = parent.getContext();

        // Both ends are inset by the default spacing, so the line never reaches the list edges.
        float separatorMargin = context.getResources().getDimension(R.dimen.material_spacing_default);
        float left = separatorMargin;
        float right = parent.getWidth() - separatorMargin;

        // Only attached children get a divider, the last visible one included.
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            drawDivider(c, child, left, right);
        }
    }

    //endregion
}
