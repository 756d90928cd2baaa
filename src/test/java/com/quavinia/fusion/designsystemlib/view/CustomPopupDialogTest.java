/*
 * Builds a CustomPopupDialog with a title, a description, a positive text and listener, and nulls
 * for the other arguments, then checks what the shown dialog displays. The image and the negative
 * button are gone, while the positive button shows "OK" and runs its listener once per click.
 */
package com.quavinia.fusion.designsystemlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.fusion.designsystemlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CustomPopupDialogTest {

    @Test
    public void showsGivenTextsAndOnlyTheButtonsGivenAndCallsTheirListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AtomicInteger gives the lambda a mutable counter it can capture.
        AtomicInteger positiveClicks = new AtomicInteger();
        CustomPopupDialog dialog = new CustomPopupDialog(activity, "Titre", "Description", null,
                "OK", null, null, v -> positiveClicks.incrementAndGet(), null);
        dialog.show();

        assertEquals("Titre", ((TextView) dialog.findViewById(R.id.popup_dialog_title)).getText().toString());
        assertEquals("Description", ((TextView) dialog.findViewById(R.id.popup_dialog_description)).getText().toString());
        // The image and the negative button get no value, so both are hidden rather than shown
        // empty.
        assertEquals(View.GONE, dialog.findViewById(R.id.popup_dialog_image).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.popup_dialog_negative_button).getVisibility());
        Button positive = dialog.findViewById(R.id.popup_dialog_positive_button);
        assertEquals(View.VISIBLE, positive.getVisibility());
        assertEquals("OK", positive.getText().toString());

        // performClick runs the listener synchronously, so the count is already 1 on the next
        // line.
        positive.performClick();
        assertEquals(1, positiveClicks.get());

        // no cancelable value given: back does not dismiss it
        dialog.onBackPressed();
        assertEquals(true, dialog.isShowing());
    }
}
