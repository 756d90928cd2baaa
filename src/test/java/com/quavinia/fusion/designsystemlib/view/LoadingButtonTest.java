/*
 * Drives a LoadingButton through one loading cycle. setupText fills both the label and the content
 * description, showLoading disables the button and swaps the label for the progress bar, and
 * finishLoading reverses both changes.
 */
package com.quavinia.fusion.designsystemlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quavinia.fusion.designsystemlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingButtonTest {

    @Test
    public void showLoadingSwapsLabelForProgressAndFinishLoadingRestoresIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingButton button = new LoadingButton(activity);
        button.setupText("Payer");
        // Both children are looked up by id before any state change, so the later visibility
        // checks read the same views that the button toggles.
        TextView label = button.findViewById(R.id.view_loading_button_text);
        View progress = button.findViewById(R.id.view_loading_button_progress_bar);
        assertEquals("Payer", label.getText().toString());
        assertEquals("Payer", button.getContentDescription());
        // The minimum height must already be positive right after setup, before any loading state
        // is entered.
        assertTrue(button.getMinimumHeight() > 0);

        button.showLoading();
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, label.getVisibility());

        button.finishLoading();
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, label.getVisibility());
    }
}
