package com.quavinia.fusion.feature.batch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.batch.android.Batch;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.batch.BatchConstants;
import com.quavinia.fusion.feature.batch.sharedpreferences.BatchOnBoardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Accepting the push opt-in screen opts the user in, and the screen is not offered again. */
@RunWith(RobolectricTestRunner.class)
public class BatchOnBoardingActivityTest {

    @Test
    public void acceptOptsInAndEndsTheOnboarding() {
        final BatchOnBoardingActivity activity = Robolectric.buildActivity(BatchOnBoardingActivity.class).setup().get();
        assertTrue(new BatchOnBoardingPreferences(activity).shouldShowBatchOnBoarding());

        // the buttons ignore taps in the first second of the clock (debounce); a device's clock is long past it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.batch_accept_button).performClick();

        assertEquals(Boolean.TRUE, Batch.User.getAttribute(BatchConstants.BATCH_IS_OPTIN_ATTRIBUTE));
        assertFalse(Batch.isOptedOut(activity));
        assertFalse(new BatchOnBoardingPreferences(activity).shouldShowBatchOnBoarding());
        assertTrue(activity.isFinishing());
    }
}
