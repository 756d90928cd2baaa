/*
 * Lays out a 1000x1500 sheet inside a 1000x2000 CoordinatorLayout using
 * BottomSheetBehaviorHiddenVisible, with a peek height of 600 and a hidden height of 100. It then
 * checks the sheet's top in each state. Collapsed puts the top at 2000 - 600 = 1400, hidden at
 * 2000 - 100 = 1900 so 100 pixels stay visible, and expanded at 2000 - 1500 = 500. Asking for
 * hidden while not hideable leaves the sheet collapsed and sends no callback, as the recorded
 * state list shows.
 */
package com.quavinia.fusion.common.ui.behavior;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetBehaviorHiddenVisibleTest {

    @Test
    public void hiddenSheetKeepsItsHiddenHeightShownAndNotHideableFallsBackToCollapsed() {
        CoordinatorLayout parent = new CoordinatorLayout(ApplicationProvider.getApplicationContext());
        FrameLayout sheet = new FrameLayout(parent.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(1000, 1500);
        params.setBehavior(new BottomSheetBehaviorHiddenVisible<FrameLayout>());
        parent.addView(sheet, params);
        BottomSheetBehaviorHiddenVisible<FrameLayout> behavior = BottomSheetBehaviorHiddenVisible.from(sheet);
        behavior.setPeekHeight(600);
        behavior.setHiddenHeight(100);
        List<Integer> states = new ArrayList<>();
        // Records every reported state; the final check expects exactly the two changes requested
        // after hideable is set.
        behavior.setBottomSheetCallback(new BottomSheetBehaviorHiddenVisible.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                states.add(newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // The first layout places the sheet at its collapsed position.
        parent.layout(0, 0, 1000, 2000);
        assertEquals(1400, sheet.getTop());

        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());

        // Hidden is honoured only from here on.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        assertEquals(1900, sheet.getTop());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(500, sheet.getTop());
        assertEquals(List.of(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_EXPANDED), states);
    }
}
