/*
 * Draws a separator under each visible contact row, inset by the default spacing on both sides.
 * The constructor fixes the line's thickness and colour once. onDraw then walks the attached
 * children on each frame and asks the adapter for each child's view type, so only rows of type
 * ContactAdapter.TYPE_CONTACT get a line.
 */
package com.quavinia.fusion.feature.contact.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

/**
 * Draws a thin inset line below each contact row of the picker; the header row gets none.
 */
public class ContactItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    private final Paint paint;
    private final int lineHeight;

    public ContactItemDecoration(@NonNull final Context context) {
        // The thickness is one density-independent pixel, cut down to whole pixels and never below
        // 1: a density of 2.75 gives 2 px, and 0.75 gives 1 px.
        lineHeight = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.ds_grey_whisper));
    }

    @Override
    public void onDraw(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final float left = parent.getResources().getDimension(R.dimen.material_spacing_default);
        final float right = parent.getWidth() - left;
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            final View child = parent.getChildAt(i);
            // A child that is being removed or is not yet bound returns NO_POSITION and is
            // skipped, as is every row while no adapter is set.
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null
                    || parent.getAdapter().getItemViewType(position) != ContactAdapter.TYPE_CONTACT) {
                continue;
            }
            // The line starts at the row's bottom edge and runs lineHeight pixels down.
            c.drawRect(left, child.getBottom(), right, child.getBottom() + lineHeight, paint);
        }
    }
}
