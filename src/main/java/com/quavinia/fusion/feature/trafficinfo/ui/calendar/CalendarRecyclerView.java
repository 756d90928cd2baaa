/*
 * The constructor wires a seven-span GridLayoutManager to a TrafficInfoCalendarAdapter and takes
 * each position's span size from that adapter. setCalendarMonth stores the month and hands its
 * item list to the adapter, and getCalendarMonth returns the stored month, which is null until one
 * is set.
 */
package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One month page of the works calendar: a seven-column grid fed by a TrafficInfoCalendarAdapter.
 */
public class CalendarRecyclerView extends RecyclerView {

	private static final int DAYS_IN_WEEK = 7;

	private final TrafficInfoCalendarAdapter calendarAdapter;
	private TrafficInfoCalendarPagerAdapter.CalendarMonth calendarMonth;

	public CalendarRecyclerView(@NonNull Context context) {
		super(context);
		calendarAdapter = new TrafficInfoCalendarAdapter(context);
		GridLayoutManager layoutManager = new GridLayoutManager(context, DAYS_IN_WEEK);
		// An item of span 7 fills a whole row, and a day cell of span 1 takes one column;
		// GridLayoutManager rejects a span larger than 7.
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return calendarAdapter.getSpanSize(position);
			}
		});
		setLayoutManager(layoutManager);
		setAdapter(calendarAdapter);
	}

	public void setListener(TrafficInfoCalendarAdapter.Listener listener) {
		// The listener lives on the adapter, so it can be set before or after the month.
		calendarAdapter.setListener(listener);
	}

	public void setCalendarMonth(TrafficInfoCalendarPagerAdapter.CalendarMonth calendarMonth) {
		this.calendarMonth = calendarMonth;
		// calendarMonth must not be null; its item list replaces what the adapter showed.
		calendarAdapter.setCalendarList(calendarMonth.mListCalendarItems);
	}

	public TrafficInfoCalendarPagerAdapter.CalendarMonth getCalendarMonth() {
		return calendarMonth;
	}
}
