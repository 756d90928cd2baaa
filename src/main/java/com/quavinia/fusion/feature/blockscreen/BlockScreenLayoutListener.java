package com.quavinia.fusion.feature.blockscreen;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

/**
 * Forwards global layout events to {@link BlockScreenFragment} together with the views to lay out.
 */
public final class BlockScreenLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These are strong references to the fragment and its views, held for as long as the listener
     * stays registered.
     */
    public final BlockScreenFragment fragment;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Button firstButton;
    public final Button secondButton;

    /**
     * The views are handed on to BlockScreenFragment.revealScreen in exactly this order.
     */
    public BlockScreenLayoutListener(final BlockScreenFragment fragment,
                              final View firstView,
                              final View secondView,
                              final View thirdView,
                              final View fourthView,
                              final TextView firstTextView,
                              final TextView secondTextView,
                              final Button firstButton,
                              final Button secondButton) {
        super();

        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;

    }

    /**
     * This runs on every global layout pass, not just the first, and the listener never
     * unregisters itself, so revealScreen may run many times.
     */
    @Override
    public final void onGlobalLayout() {
        BlockScreenFragment.Companion.revealScreen(fragment, firstView, secondView,
                thirdView, fourthView, firstTextView, secondTextView, firstButton, secondButton);
    }
}
