/*
 * Stubs the POI autocomplete with one agency and opens AroundMeActivity pointed at the Paris Est
 * station, then checks that the map is shown. It types a search and waits for the list sheet to
 * hold a section title and the agency. Last, it checks the query that was sent to the backend.
 */
package com.quavinia.fusion.feature.aroundme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.station.bo.Station;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: around a station (its boards' button), the map opens with its list sheet, whose search lists the places the backend proposes. */
@RunWith(RobolectricTestRunner.class)
public class AroundMeActivityTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aroundAStationTheListSheetSearchesPlaces() throws Exception {
        backend.answer("/autocomplete/pois", "{\"aroundMe\":[{\"label\":\"Agence Paris Est\",\"latitude\":48.8765,\"longitude\":2.3590,\"types\":[\"agency\"]}],\"others\":[]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final AroundMeActivity activity = Robolectric.buildActivity(AroundMeActivity.class,
                AroundMeActivity.navigatePointedStation(context, new Station("87113001", "Paris Est", 48.8766, 2.3592))).setup().get();
        assertTrue(activity.findViewById(R.id.aroundme_map_view).isShown());

        ((EditText) activity.findViewById(R.id.aroundme_text_search)).setText("Paris Est");
        // The list and the decor view are fetched once; the polling below measures the decor view
        // and counts the list's children.
        final RecyclerView list = activity.findViewById(R.id.aroundme_recycler);
        final View root = activity.getWindow().getDecorView();
        // Each poll forces a 1080 by 1920 measure and layout of the whole window, so the
        // RecyclerView binds its rows before they are counted.
        TestBackend.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // Two children are expected: the around-me header row and the single agency row.
            return list.getChildCount() == 2;
        });
        assertEquals(context.getString(R.string.AutoComplete_AroundMe_Title), ((TextView) list.getChildAt(0).findViewById(R.id.label)).getText().toString());
        assertEquals("Agence Paris Est", ((TextView) list.getChildAt(1).findViewById(R.id.autocomplete)).getText().toString());
        // The q parameter of the recorded request must equal the typed text.
        assertEquals("Paris Est", backend.take("/autocomplete/pois").getRequestUrl().queryParameter("q"));
    }
}
