package com.quavinia.fusion.common.listener;

/**
 * Receives move, dismiss and end-of-movement events for list items. Positions are indexes in the
 * list being edited.
 */
public interface ItemTouchHelperListener {

    /**
     * Event notification when item has been moved
     *
     * @param fromPosition the previous position of the item
     * @param toPosition   the new position of the item
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * Event notification when item has been removed
     *
     * @param position the position of the removed item
     */
    void onItemDismiss(int position);

    /**
     * Event notification when item movement has been finished
     */
    void onItemMovementFinished();
}
