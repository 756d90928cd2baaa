package com.quavinia.fusion.common.ui.component.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;

/**
 * Paints separators by adapter view type: types 1, 8 and 10 get a full-width band above, types 2
 * and 20 a band below, and any other type a thin inset line below.
 */
public class AutoCompleteItemDecoration extends RecyclerView.ItemDecoration {

    private Paint separatorPaint;
    private Paint insetPaint;
    private int   spacingMedium;
    /**
     * Truncated to whole pixels: a density of 2.75 gives a 2 px line, and 0.75 gives 0.
     */
    private int   density;

    public AutoCompleteItemDecoration(final Context context) {
        initGreySeparator(context);
        initWhisperPaint(context);
    }

    /**
     * A type 1 row that comes first (-1) or follows a type 2 or 20 row gets no top band painted,
     * so two bands don't stack. getItemOffsets still reserves its top space.
     */
    private boolean isNewSection(final int lastViewType, final int viewType) {
        return isSeparatorSkipType(lastViewType) && viewType == 1;
    }

    private void drawBottomDivider(final Canvas canvas, final View child, final float right) {
        canvas.drawRect(0, child.getBottom(), right, child.getBottom() + spacingMedium, separatorPaint);
    }

    private void drawInsetBottomDivider(final Canvas canvas, final View child, final float left, final float right) {
        canvas.drawRect(left, child.getBottom(), right, child.getBottom() + density, insetPaint);
    }

    private void drawTopDivider(final Canvas canvas, final View child, final float right) {
        canvas.drawRect(0, child.getTop() - spacingMedium, right, child.getTop(), separatorPaint);
    }

    private void initGreySeparator(final Context context) {
        separatorPaint = new Paint();
        separatorPaint.setColor(ContextCompat.getColor(context, R.color.separator_autocomplete_grey));
        spacingMedium = (int)context.getResources().getDimension(R.dimen.spacing_medium);
    }

    private void initWhisperPaint(final Context context) {
        insetPaint = new Paint();
        insetPaint.setColor(ContextCompat.getColor(context, R.color.ds_grey_whisper));
        density = (int)context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // The adapter must be set, since it is read without a null check.
        final int itemViewType = parent.getAdapter().getItemViewType(position);

        switch (itemViewType) {
            case 1:
            case 8:
            case 10:
                outRect.set(0, spacingMedium, 0, 0);
                break;
            case 2:
            case 20:
                outRect.set(0, 0, 0, spacingMedium);
                break;
            default:
                outRect.set(0, 0, 0, density);
                break;
        }
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView parent,
                       @NonNull final RecyclerView.State state) {
        // The cast requires the adapter to be an AutoCompletionAdapter.
        final AutoCompletionAdapter adapter = (AutoCompletionAdapter)parent.getAdapter();
        final float left = parent.getContext().getResources().getDimension(R.dimen.material_spacing_default);
        // The inset line keeps the same margin from both edges.
        final float right = parent.getWidth() - left;
        final float parentRight = parent.getWidth();
        final int childCount = parent.getChildCount();
        // -1 means no row painted yet, so a leading type 1 row counts as a new section.
        int lastViewType = -1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            // Rows with no adapter position stay at -1 and get the inset line.
            int itemViewType = -1;
            if (position != RecyclerView.NO_POSITION) {
                itemViewType = adapter.getItemViewType(position);
            }

            if (!isNewSection(lastViewType, itemViewType)) {
                switch (itemViewType) {
                    case 1:
                    case 8:
                    case 10:
                        drawTopDivider(canvas, child, parentRight);
                        break;
                    case 2:
                    case 20:
                        drawBottomDivider(canvas, child, parentRight);
                        break;
                    default:
                        drawInsetBottomDivider(canvas, child, left, right);
                        break;
                }
                // Only advances when a row was painted. After a type 2 or 20 row, a whole run of
                // type 1 rows therefore gets no top bands.
                lastViewType = itemViewType;
            }
        }
    }

    private boolean isSeparatorSkipType(final int lastViewType) {
        return lastViewType == -1 || lastViewType == 2 || lastViewType == 20;
    }
}
