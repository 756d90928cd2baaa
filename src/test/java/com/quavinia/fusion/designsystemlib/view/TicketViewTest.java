/*
 * Builds a TicketView from attributes that give a left padding and dark mode. It checks the three
 * children, the left padding less the nine-patch's included padding, and the tint on the first
 * child, then shows that setTopView replaces the first section's content instead of appending to
 * it.
 */
package com.quavinia.fusion.designsystemlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinia.fusion.designsystemlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketViewTest {

    @Test
    public void takesTheNinePatchPaddingOffAndReplacesTheContentOfASection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftPadding, "20px")
                .addAttribute(R.attr.isDarkMode, "true")
                .build();
        TicketView ticket = new TicketView(activity, attrs);
        int included = activity.getResources().getDimensionPixelSize(R.dimen.ds_ticketview_included_padding_inside_9_patch_in_dp);

        assertEquals(3, ticket.getChildCount());
        // With leftPadding at 20px and, for example, an included padding of 4px, the view must
        // report 16px. The included value is read from resources so that the expectation follows
        // the dimension.
        assertEquals(20 - included, ticket.getPaddingLeft());
        assertNotNull(ticket.getChildAt(0).getBackgroundTintList());

        ViewGroup top = (ViewGroup) ticket.getChildAt(0);
        TextView first = new TextView(activity);
        TextView second = new TextView(activity);
        ticket.setTopView(first);
        ticket.setTopView(second);
        assertEquals(1, top.getChildCount());
        assertSame(second, top.getChildAt(0));
    }
}
