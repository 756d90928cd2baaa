package com.quavinia.fusion.common.ui.viewmodel.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two lists for DiffUtil. Items that implement DiffUtilCallback decide for themselves;
 * others are the same item when they are equal, and have the same content when they are equal.
 * The lists are read while DiffUtil.calculateDiff runs, so they must not change before it returns.
 */
public class DiffCallback extends DiffUtil.Callback {

    private final List<?> oldList;
    private final List<?> newList;

    public DiffCallback(final List<?> oldList, final List<?> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        final Object oldItem = oldList.get(oldItemPosition);
        final Object newItem = newList.get(newItemPosition);
        if (oldItem instanceof DiffUtilCallback) {
            return ((DiffUtilCallback) oldItem).areItemsTheSame(newItem);
        }
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final Object oldItem = oldList.get(oldItemPosition);
        final Object newItem = newList.get(newItemPosition);
        if (oldItem instanceof DiffUtilCallback) {
            return ((DiffUtilCallback) oldItem).areContentsTheSame(newItem);
        }
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }
}
