package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.Backend;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the works calendar of a line shows its month pages and lists the works that begin today. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoCalendarActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theCalendarListsTodaysWorksOnTheLine() throws Exception {
        // The backend gives French times; the works begin today.
        final String begin = LocalDate.now() + "T12:00:00+01:00";
        final String end = LocalDate.now().plusDays(2) + "T05:00:00+01:00";
        backend.answer("/line/infos", "{\"line\":\"B\",\"traffic\":[],\"communityAlert\":[],\"work\":[{\"id\":\"w1\",\"title\":\"Travaux Gare du Nord\","
                + "\"content\":\"Bus de remplacement\",\"categoryType\":\"WORK\",\"validityPeriods\":[{\"begin\":\"" + begin + "\",\"end\":\"" + end + "\"}]}]}");

        final TrafficInfoCalendarActivity screen = Robolectric.buildActivity(TrafficInfoCalendarActivity.class,
                TrafficInfoCalendarActivity.navigate(ApplicationProvider.getApplicationContext(), "B")).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Travaux Gare du Nord"));
        final ViewPager pager = screen.findViewById(R.id.Pager_Calendar);
        assertTrue(pager.getAdapter().getCount() >= 3);
        assertTrue(pager.getChildAt(0) instanceof CalendarRecyclerView);
        assertEquals("B", backend.take("/line/infos").getRequestUrl().queryParameter("line"));
    }
}
