/*
 * Drives the compensation flow end to end under Robolectric. The summary screen's button starts
 * the loading screen, which fetches the user's form address from the test backend, starts the web
 * view screen with it and then finishes.
 */
package com.quavinia.fusion.feature.g30.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.station.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the menu's compensation screen explains the guarantee; its button opens the form at the address the backend gives the user. */
@RunWith(RobolectricTestRunner.class)
public class G30SummaryActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theSummaryButtonOpensTheUsersForm() throws Exception {
        backend.answer("/g30", "{\"url\":\"http://127.0.0.1/g30/form?id=42\"}");
        final Context context = ApplicationProvider.getApplicationContext();
        final G30SummaryActivity summary = Robolectric.buildActivity(G30SummaryActivity.class, G30SummaryActivity.navigate(context)).setup().get();

        // The collected screen text is the assertion message, so a failure shows what the summary
        // did display.
        final String texts = Backend.texts(summary);
        assertTrue(texts, texts.contains(context.getString(R.string.G30_Summary_Text)));
        final Button button = summary.findViewById(R.id.g30_button);
        assertEquals(context.getString(R.string.G30_Summary_Button), button.getText().toString());
        button.performClick();

        // The click only records the started intent; building the loading screen from that intent
        // is what actually runs it.
        final G30Activity loading = Robolectric.buildActivity(G30Activity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        // The address arrives from background work, so the main looper is idled until the loading
        // screen starts something.
        TestBackend.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        final Intent form = shadowOf(loading).getNextStartedActivity();
        assertEquals("http://127.0.0.1/g30/form?id=42", form.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_URL));
        assertTrue(loading.isFinishing());
    }
}
