package com.quavinia.fusion.common.ui.viewmodel.recycler;

/**
 * A view model that tells DiffCallback whether another item stands for the same thing and whether
 * it shows the same content.
 */
public interface DiffUtilCallback {

    boolean areItemsTheSame(Object item);

    boolean areContentsTheSame(Object item);
}
