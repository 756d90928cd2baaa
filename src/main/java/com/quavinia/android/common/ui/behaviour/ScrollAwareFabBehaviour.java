package com.quavinia.android.common.ui.behaviour;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the {@link FloatingActionButton} while the list is scrolling down and shows it again
 * when the list scrolls up.
 */

public class ScrollAwareFabBehaviour extends FloatingActionButton.Behavior {

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The visibility checks stop every scroll step from restarting a hide or show that is
        // already done.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // list is scrolling down. Hide the FAB.
            child.hide(new InvisibleOnHiddenListener());
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // list is scrolling up. Show the FAB
            child.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Only an exact vertical axis value is accepted here; any other mask goes to the
        // superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    /**
     * Leaves the button INVISIBLE rather than GONE after hiding. CoordinatorLayout skips GONE
     * children when it dispatches nested scrolls, so a GONE button would never receive the upward
     * scroll that shows it again.
     */
    private static class InvisibleOnHiddenListener extends FloatingActionButton.OnVisibilityChangedListener {
        @Override
        public void onHidden(FloatingActionButton fab) {
            super.onHidden(fab);
            fab.setVisibility(View.INVISIBLE);
        }
    }

}
