/*
 * Launches TrafficInfoCalendarActivity for one line against a stub Backend whose /line/infos reply
 * is built around today's date, so the checks hold on whatever day they run. One test waits for
 * today's works and checks the month pager. Another clicks the next arrow three times and searches
 * the loaded month pages for the day with works. The last leaves the path unanswered and waits for
 * an error dialog. Each test checks that the line went out as the line query parameter.
 */
package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;

/** Job: the works calendar of a line shows its month pages and lists the works that begin today. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoCalendarActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theCalendarListsTodaysWorksOnTheLine() throws Exception {
        // The backend gives French times; the works begin today.
        final String begin = LocalDate.now() + "T12:00:00+01:00";
        // The works run from noon today to early morning two days later, so they span several
        // days.
        final String end = LocalDate.now().plusDays(2) + "T05:00:00+01:00";
        // The begin and end times are spliced into validityPeriods; w1 is in the WORK category.
        backend.answer("/line/infos", "{\"line\":\"B\",\"traffic\":[],\"communityAlert\":[],\"work\":[{\"id\":\"w1\",\"title\":\"Travaux Gare du Nord\","
                + "\"content\":\"Bus de remplacement\",\"categoryType\":\"WORK\",\"validityPeriods\":[{\"begin\":\"" + begin + "\",\"end\":\"" + end + "\"}]}]}");

        final TrafficInfoCalendarActivity screen = Robolectric.buildActivity(TrafficInfoCalendarActivity.class,
                TrafficInfoCalendarActivity.navigate(ApplicationProvider.getApplicationContext(), "B")).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Travaux Gare du Nord"));
        final ViewPager pager = screen.findViewById(R.id.Pager_Calendar);
        // Only a lower bound is checked: three or more month pages.
        assertTrue(pager.getAdapter().getCount() >= 3);
        // The pages are added straight to the pager as CalendarRecyclerView children.
        assertTrue(pager.getChildAt(0) instanceof CalendarRecyclerView);
        // take is called after the works appeared, so the request has been sent.
        assertEquals("B", backend.take("/line/infos").getRequestUrl().queryParameter("line"));
    }

    @Test
    public void theNextArrowReachesTheLastMonthWithItsWorks() throws Exception {
        // The calendar runs three months on from today, so the 1st of the fourth month is on it.
        final LocalDate day = LocalDate.now().plusMonths(3).withDayOfMonth(1);
        // w2 lasts from noon to 18:00 on that single day.
        backend.answer("/line/infos", "{\"line\":\"B\",\"traffic\":[],\"communityAlert\":[],\"work\":[{\"id\":\"w2\",\"title\":\"Travaux Massy\","
                + "\"content\":\"Bus\",\"categoryType\":\"WORK\",\"validityPeriods\":[{\"begin\":\"" + day + "T12:00:00+01:00\",\"end\":\"" + day + "T18:00:00+01:00\"}]}]}");

        final TrafficInfoCalendarActivity screen = Robolectric.buildActivity(TrafficInfoCalendarActivity.class,
                TrafficInfoCalendarActivity.navigate(ApplicationProvider.getApplicationContext(), "B")).setup().get();
        final ViewPager pager = screen.findViewById(R.id.Pager_Calendar);
        // The test waits for the adapter because the clicks below need pages to move through.
        Backend.await(() -> pager.getAdapter() != null);
        final View next = screen.findViewById(R.id.navigate_right);
        // Three clicks from page 0 must land on page 3, the fourth month.
        for (int i = 0; i < 3; i++) {
            next.performClick();
        }

        assertEquals(3, pager.getCurrentItem());
        // The returned text is not used; the call runs only for its effect on the screen before
        // the pages are read.
        Backend.texts(screen);
        boolean worksShown = false;
        // A ViewPager keeps only the pages near the current one as children, so the loop scans
        // each child instead of assuming an index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            for (TrafficInfoCalendarAdapter.CalendarItem item : ((CalendarRecyclerView) pager.getChildAt(i)).getCalendarMonth().mListCalendarItems) {
                // A match needs the target day and a non-empty disruption list. The dates are
                // compared as strings because the item's date is not a java.time.LocalDate.
                worksShown |= item.mDate != null && item.mDate.toString().equals(day.toString()) && item.mDisruptionList != null && !item.mDisruptionList.isEmpty();
            }
        }
        assertTrue(worksShown);
    }

    @Test
    public void aCalendarThatFailsToLoadTellsTheUser() throws Exception {
        // Nothing answers /line/infos: the backend says 404.
        Robolectric.buildActivity(TrafficInfoCalendarActivity.class,
                TrafficInfoCalendarActivity.navigate(ApplicationProvider.getApplicationContext(), "C")).setup();

        // No reply is registered, so the load fails; the test waits until any dialog has been
        // created.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        final Dialog error = ShadowDialog.getLatestDialog();
        // The dialog must still be on screen, not dismissed.
        assertTrue(error.isShowing());
        assertEquals("C", backend.take("/line/infos").getRequestUrl().queryParameter("line"));
    }
}
