/*
 * Adds a TextView to the view's collapsible container, shows it and checks that each click on the
 * header, the child with id android.R.id.widget_frame, toggles isExpanded, starting from expanded.
 */
package com.quavinia.android.common.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollapsibleViewTest {

    @Test
    public void clickOnTheHeaderCollapsesThenExpandsTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CollapsibleView view = new CollapsibleView(activity);
        TextView content = new TextView(activity);
        content.setText("Contenu");
        view.getCollapsibleView().addView(content);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isExpanded());

        View header = view.findViewById(android.R.id.widget_frame);
        header.performClick();
        // Half a second on the main looper lets the collapse finish before the state is read; the
        // same wait follows the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(view.isExpanded());

        header.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(view.isExpanded());
        // After expanding again the added content must be visible, not left hidden by the
        // collapse.
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
