/*
 * Builds one CalendarMonth by hand, with a title row, an empty cell and a date cell, and passes it
 * to TrafficInfoCalendarPagerAdapter with a listener that records the tapped dates.
 * instantiateItem adds a CalendarRecyclerView to the container. The test checks that page's
 * adapter, its seven-column grid and its span sizes. It then lays the page out and clicks the date
 * cell to see the listener receive the date.
 */
package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrafficInfoCalendarPagerAdapterTest {

    @Test
    public void aMonthPageShowsItsDaysInAWeekGridAndReportsTheTappedDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container is the activity's content, so the page added to it is attached to a
        // window.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        LocalDate day = LocalDate.of(2026, 12, 14);
        TrafficInfoCalendarPagerAdapter.CalendarMonth month = new TrafficInfoCalendarPagerAdapter.CalendarMonth();
        month.title = "Décembre";
        month.mListCalendarItems = new ArrayList<>();
        month.mListCalendarItems.add(new TrafficInfoCalendarAdapter.CalendarItem(TrafficInfoCalendarAdapter.CalendarItem.TITLE, day));
        // The empty cell has no date; the cast selects the constructor that takes a LocalDate.
        month.mListCalendarItems.add(new TrafficInfoCalendarAdapter.CalendarItem(TrafficInfoCalendarAdapter.CalendarItem.EMPTY, (LocalDate) null));
        // Only the DATE item takes a disruption list, here an empty one.
        month.mListCalendarItems.add(new TrafficInfoCalendarAdapter.CalendarItem(TrafficInfoCalendarAdapter.CalendarItem.DATE, day, new ArrayList<>()));
        List<LocalDate> selected = new ArrayList<>();
        List<TrafficInfoCalendarPagerAdapter.CalendarMonth> months = new ArrayList<>();
        months.add(month);

        TrafficInfoCalendarPagerAdapter adapter = new TrafficInfoCalendarPagerAdapter(months, (date, list) -> selected.add(date));
        // instantiateItem adds the page as the container's first child and returns the key object
        // for it.
        Object page = adapter.instantiateItem(container, 0);
        CalendarRecyclerView view = (CalendarRecyclerView) container.getChildAt(0);
        // isViewFromObject must pair the added view with that key, or a pager could not find the
        // page.
        assertTrue(adapter.isViewFromObject(view, page));
        // Three items go in and three rows come out; none are dropped or merged.
        assertEquals(3, view.getAdapter().getItemCount());
        GridLayoutManager layoutManager = (GridLayoutManager) view.getLayoutManager();
        assertEquals(7, layoutManager.getSpanCount());
        // A span of 7 makes the title at position 0 fill a whole row, while the date at position 2
        // takes one column.
        assertEquals(7, layoutManager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, layoutManager.getSpanSizeLookup().getSpanSize(2));

        // Laying out at 700 by 350 gives each of the 7 columns 100 px, so view holders exist and
        // can be clicked.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(350, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 350);
        // Clicking the DATE cell at position 2 must pass its date to the listener.
        view.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(day, selected.get(0));
    }
}
