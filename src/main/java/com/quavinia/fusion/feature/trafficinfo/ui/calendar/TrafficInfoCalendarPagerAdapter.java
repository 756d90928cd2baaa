package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

/**
 * One page per CalendarMonth. Each page's view is kept in viewsByPosition so that setSelectedDate
 * can reach every page created so far.
 */
public class TrafficInfoCalendarPagerAdapter extends PagerAdapter {

	private List<CalendarMonth> calendarMonths;
	private TrafficInfoCalendarAdapter.Listener listener;
	Map<Integer, CalendarRecyclerView> viewsByPosition = new HashMap<>();

	public static class CalendarMonth {
		public String title;
		public List<TrafficInfoCalendarAdapter.CalendarItem> mListCalendarItems;
		public int monthOfYear;
	}

	public TrafficInfoCalendarPagerAdapter(List<CalendarMonth> listItems, TrafficInfoCalendarAdapter.Listener listener) {
		this.calendarMonths = listItems;
		this.listener = listener;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
		container.removeView(viewsByPosition.get(position));
	}

	@Override
	public int getCount() {
		return calendarMonths.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return calendarMonths.get(position).title;
	}

	@Override
	public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {
		CalendarRecyclerView recyclerView = new CalendarRecyclerView(container.getContext());
		CalendarMonth calendarMonth = calendarMonths.get(position);
		recyclerView.setListener(listener);
		recyclerView.setCalendarMonth(calendarMonth);
		viewsByPosition.put(position, recyclerView);
		// Fixed height for every page
		container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, 350);
		// The month itself is the page key, and isViewFromObject matches a view back to it.
		return calendarMonth;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object item) {
		// CalendarMonth does not override equals, so this holds only for the exact instance
		// returned by instantiateItem.
		return ((CalendarRecyclerView)view).getCalendarMonth().equals(item);
	}

	/**
	 * This relies on each page's adapter being a TrafficInfoCalendarAdapter.
	 */
	public void setSelectedDate(LocalDate date) {
		for (CalendarRecyclerView recyclerView : viewsByPosition.values()) {
			((TrafficInfoCalendarAdapter)recyclerView.getAdapter()).setDateSelected(date);
		}
	}

}
