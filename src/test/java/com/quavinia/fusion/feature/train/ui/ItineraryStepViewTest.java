/*
 * Measures an ItineraryStepView that holds a single LineWay of a given type and compares its width
 * with the line_way_width dimension. measuredWidthFor builds a fresh activity and view for each
 * type and sets a LineWayViewModel with that one way and an empty second list. It measures with a
 * width of at most 1000 and an exact height of 100. Ways that stay in the centre column are
 * expected to take a third of the dimension, and ways that reach a side the whole of it.
 */
package com.quavinia.fusion.feature.train.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.quavinia.fusion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ItineraryStepViewTest {

    private int measuredWidthFor(LineWayType type) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItineraryStepView view = new ItineraryStepView(activity, null, 0);
        view.setLineWayViewModel(new LineWayViewModel(
                new ArrayList<>(Collections.singletonList(new LineWay(type, 0xFF1E88E5, LineType.LINE, false, false))),
                new ArrayList<>()));
        // AT_MOST 1000 lets the view choose its own width up to that bound, and that chosen width
        // is what the test reads.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        return view.getMeasuredWidth();
    }

    @Test
    public void aCentreLineTakesOneColumnAndABranchTakesThree() {
        // The dimension is cast to int, and max / 3 uses integer division: for example, 30 gives
        // 10 and 31 also gives 10, so the view must round the same way.
        int max = (int) Robolectric.buildActivity(Activity.class).get().getResources().getDimension(R.dimen.line_way_width);
        assertEquals(max / 3, measuredWidthFor(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER));
        // A way that ends at the bottom left reaches a side, so it needs all three columns.
        assertEquals(max, measuredWidthFor(LineWayType.TOP_CENTER_TO_BOTTOM_LEFT));
        assertEquals(max, measuredWidthFor(LineWayType.MIDDLE_RIGHT_TO_BOTTOM_RIGHT));
        // A centre line that stops at the middle row stays one column wide.
        assertEquals(max / 3, measuredWidthFor(LineWayType.TOP_CENTER_TO_MIDDLE_CENTER));
    }
}
