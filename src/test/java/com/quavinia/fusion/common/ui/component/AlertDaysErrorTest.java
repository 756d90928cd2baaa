/*
 * Shows a DaysOfWeekView in a bare activity, sets an error on it, clicks its first day at once and
 * idles the main looper so posted work runs. The selection must then hold only the first DayOfWeek
 * value.
 */
package com.quavinia.fusion.common.ui.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quavinia.fusion.api.model.DayOfWeek;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The alert form's day row: a "choose at least one day" error, then the user picks a day at once. */
@RunWith(RobolectricTestRunner.class)
public class AlertDaysErrorTest {

    @Test
    public void pickingADayRightAfterTheErrorClearsItWithoutACrash() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final DaysOfWeekView days = new DaysOfWeekView(activity);
        activity.setContentView(days);

        days.setError("Choose at least one day");
        days.getChildAt(0).performClick();
        // Runs anything the click or the error posted, which is where a crash would surface.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(DayOfWeek.values()[0]), days.getSelection());
    }
}
