package com.velbemex.mmter.ui.common.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import lombok.Builder;

/**
 * SpinnerListener to use when spinner is not directly accessible (ex: inside an adapter)
 */
public class SpinnerListenerProxy implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    public interface SelectionListener {

        void onItemSelected(boolean isItemSelectedOnUserClick);
    }

    /**
     * True only between a touch and the next selection event. Programmatic selections therefore
     * report false.
     */
    private SelectionListener selectionListener;
    private boolean isItemSelectedOnUserClick;

    /**
     * The initial flag lets the caller treat the very first selection as a user one.
     */
    @Builder
    SpinnerListenerProxy(SelectionListener selectionListener, boolean isItemSelectedOnUserClick) {
        this.selectionListener = selectionListener;
        this.isItemSelectedOnUserClick = isItemSelectedOnUserClick;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        selectionListener.onItemSelected(isItemSelectedOnUserClick);
        // Reset after reporting, so only the first selection after a touch counts as the user's.
        isItemSelectedOnUserClick = false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        isItemSelectedOnUserClick = true;
        // Returning false leaves the touch unconsumed, so the spinner still opens normally.
        return false;
    }
}
