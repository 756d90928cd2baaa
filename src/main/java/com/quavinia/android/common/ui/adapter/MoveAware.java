package com.quavinia.android.common.ui.adapter;

/**
 * A view holder that tells whether its item may be dragged to another position.
 */
public interface MoveAware {
    boolean canMove();
}
