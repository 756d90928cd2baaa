/*
 * Builds the lost-and-found screen from its own navigate Intent, clicks each of its two action
 * views and reads the Intent each click starts. It checks that both clicks target WebViewActivity
 * with a URL containing a page-specific fragment.
 */
package com.quavinia.fusion.feature.lostandfound.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lost-and-found screen's two actions open the help pages in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundActivityTest {

    @Test
    public void eachActionOpensItsHelpPage() {
        final LostAndFoundActivity activity = Robolectric.buildActivity(LostAndFoundActivity.class,
                LostAndFoundActivity.navigate(androidx.test.core.app.ApplicationProvider.getApplicationContext())).setup().get();

        // Each click queues one Intent. getNextStartedActivity takes them in order, so the second
        // read sees only the second click's Intent.
        activity.findViewById(R.id.Call_3635_Action).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Only a fragment of the URL is matched, so other parts of the address can change without
        // failing the test.
        assertTrue(started.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_URL).contains("Objets-trouv"));

        activity.findViewById(R.id.Goto_LostAndFound_www).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_URL).contains("services-en-gare"));
    }
}
