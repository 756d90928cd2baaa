/*
 * Binds the pollution indicator manager to a plain TextView in an empty activity. It loads the
 * pollution of a point through the loader against the test backend's pollution answer and passes
 * the result to the manager. The button must then become visible with the high-level label, the
 * request must carry the latitude, and a click must add the dialog fragment under its tag.
 */
package com.quavinia.fusion.feature.pollution.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerary.loader.PollutionLoader;
import com.quavinia.fusion.feature.pollution.bo.PollutionBo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the pollution of the place, from the backend, shows as a level badge that opens its explanation. */
@RunWith(RobolectricTestRunner.class)
public class PollutionIndicatorManagerTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theLevelShowsAndOpensTheDialog() throws Exception {
        backend.answer("/pollution", "{\"city\":\"Paris\",\"pi\":62,\"level\":\"HIGH\",\"sport\":\"RED\",\"bike\":\"ORANGE\",\"sensitive\":\"RED\",\"outside\":\"ORANGE\"}");
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final TextView button = new TextView(activity);
        final PollutionIndicatorManager manager = new PollutionIndicatorManager(activity);
        manager.setPollutionButton(button);
        // The indicator is hidden first, so the visibility check below shows that setting the data
        // reveals it.
        manager.hideIndicator();

        // loadInBackground runs on the test thread, so the request is made and its answer parsed
        // before the next line.
        final PollutionBo pollution = new PollutionLoader(activity, 48.8765, 2.3590).loadInBackground().getResult();
        manager.setPollutionData(pollution);

        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(activity.getString(R.string.Pollution_High), button.getText().toString());
        // The latitude 48.8765 goes out with eight decimals, as 48.87650000.
        assertEquals("48.87650000", backend.take("/pollution").getRequestUrl().queryParameter("latitude"));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("pollution-dialog"));
    }
}
