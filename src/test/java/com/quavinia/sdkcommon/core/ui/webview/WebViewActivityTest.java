/*
 * Checks that WebViewActivity, started from the intent its companion builds, shows the title it
 * was given and loads the given page into its web view.
 */
package com.quavinia.sdkcommon.core.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsThePageOfTheIntentUnderItsTitle() {
        Intent intent = WebViewActivity.Companion.intent(ApplicationProvider.getApplicationContext(),
                "http://127.0.0.1/faq.html", "FAQ");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("FAQ", activity.getTitle().toString());
        // Robolectric's WebView shadow records the last URL it was asked to load, so the check
        // holds without any page being fetched.
        assertEquals("http://127.0.0.1/faq.html", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
