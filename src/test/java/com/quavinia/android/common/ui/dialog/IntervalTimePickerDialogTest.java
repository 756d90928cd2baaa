/*
 * Opens a 24-hour picker at 10:30 with a 15-minute step and presses the positive button; since 30
 * is a whole number of 15-minute steps, the listener must get 10 and 30 unchanged.
 */
package com.quavinia.android.common.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntervalTimePickerDialogTest {
    @Test
    public void aQuarterHourPickerShowsAndReportsTheChosenTime() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Holds -1 until the listener writes, so a time that is never reported fails both checks.
        final int[] time = {-1, -1};
        final IntervalTimePickerDialog dialog = new IntervalTimePickerDialog(activity, (view, hour, minute) -> {
            time[0] = hour;
            time[1] = minute;
        }, 10, 30, true, 15);
        dialog.show();
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(10, time[0]);
        assertEquals(30, time[1]);
    }
}
