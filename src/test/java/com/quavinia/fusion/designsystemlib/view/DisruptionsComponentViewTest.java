/*
 * Builds a DisruptionsComponentView inside a started activity, then switches it to the icon-only
 * style and back to the full style. It checks that the first child regains a full width and its
 * original top padding.
 */
package com.quavinia.fusion.designsystemlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisruptionsComponentViewTest {

    @Test
    public void theFullStyleGetsItsLayoutBackAfterTheIconOnlyStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisruptionsComponentView component = new DisruptionsComponentView(activity, Robolectric.buildAttributeSet().build());
        View parent = component.getChildAt(0);
        int padding = parent.getPaddingTop();
        // The starting padding must be nonzero, otherwise the final equality would hold even if
        // the style switch had zeroed it.
        assertNotEquals(0, padding);

        component.setComponentStyle(DisruptionsComponentView.ComponentStyle.ICON_ONLY);
        component.setComponentStyle(DisruptionsComponentView.ComponentStyle.FULL);

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, parent.getLayoutParams().width);
        assertEquals(padding, parent.getPaddingTop());
    }
}
