package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.android.common.ui.behaviour.ScrollAwareFabBehaviour;

public class BehaviourFloatingActionButton extends FloatingActionButton {

    public BehaviourFloatingActionButton(Context context) {
        super(context);
    }

    public BehaviourFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehaviourFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This only acts inside a CoordinatorLayout. Anywhere else the button is left as it is.
     */
    private void attachScrollBehaviour() {
        ViewGroup.LayoutParams params = getLayoutParams();

        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams)params).setBehavior(
                    new ScrollAwareFabBehaviour());

            // Re-setting the params requests a layout so the parent applies the change.
            setLayoutParams(params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // By attach time the parent has assigned layout params. Each attach installs a fresh
        // behaviour, replacing any set earlier.
        super.onAttachedToWindow();

        attachScrollBehaviour();
    }
}
