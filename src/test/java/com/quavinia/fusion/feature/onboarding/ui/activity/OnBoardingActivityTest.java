/*
 * Builds the onboarding screen through its full lifecycle, clicks its skip text, and checks two
 * things: the first-start flag, read back through a preferences object built on the same activity,
 * and that the activity is finishing.
 */
package com.quavinia.fusion.feature.onboarding.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.onboarding.sharedpreferences.OnBoardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Skipping the onboarding clears its first-start flag and leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void skipClearsTheFlagAndCloses() {
        final OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        final OnBoardingPreferences preferences = new OnBoardingPreferences(activity);
        // The flag must start set; otherwise the later false check would prove nothing about the
        // click.
        assertTrue(preferences.shouldShowOnBoarding());

        activity.findViewById(R.id.onboarding_skip_text_view).performClick();

        assertFalse(preferences.shouldShowOnBoarding());
        assertTrue(activity.isFinishing());
    }
}
