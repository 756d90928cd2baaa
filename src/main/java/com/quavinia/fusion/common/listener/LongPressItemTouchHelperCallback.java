/*
 * Forwards ItemTouchHelper drag events, as adapter positions, to the listener given at
 * construction. During a drag the helper calls onMove for each target the item passes over. When
 * the item is released, clearView signals the end of the drag.
 */
package com.quavinia.fusion.common.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that lets a long press drag a list item up or down. Each move goes to
 * {@link ItemTouchHelperListener#onItemMove}, the drop to {@link ItemTouchHelperListener#onItemMovementFinished}.
 * Items are not swiped away.
 */
public class LongPressItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperListener listener;

    public LongPressItemTouchHelperCallback(ItemTouchHelperListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Dragging is vertical only, and the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Positions are read at the moment of the move; for example, dragging the item at 2 over
        // the one at 3 calls onItemMove(2, 3). Returning true tells the helper the move was
        // accepted, so it keeps tracking the dragged view.
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first so the helper can reset the dragged view before the listener learns the
        // drag has ended.
        super.clearView(recyclerView, viewHolder);
        listener.onItemMovementFinished();
    }
}
