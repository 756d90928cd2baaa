package com.quavinia.fusion.feature.trafficinfo.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.openapitools.client.apis.LineApi;
import org.openapitools.client.models.LineInfos;
import org.openapitools.client.models.TransilienDisruption;
import org.openapitools.client.models.TransilienValidityPeriod;
import org.threeten.bp.LocalDate;

/**
 * Builds calendar month pages for one Transilien line. Each page holds the line's work and traffic
 * disruptions, grouped by day.
 */
public class TrafficInfoCalendarLoader extends BaseLoader<LoaderResult<List<TrafficInfoCalendarPagerAdapter.CalendarMonth>>>
{
	private final String lineTransilien;

	public TrafficInfoCalendarLoader(final Context context, final String lineTransilien)
	{
		super(context);
		this.lineTransilien = lineTransilien;
	}


	/**
	 * Walks day by day from the 1st of the current month. A page is added to the list each time
	 * the month changes, and once more for the last month.
	 */
	private List<TrafficInfoCalendarPagerAdapter.CalendarMonth> buildCalendarMonths(HashMap<LocalDate, TreeSet<TransilienDisruptionDetail>> mapDisruption)
	{
		List<TrafficInfoCalendarPagerAdapter.CalendarMonth> pages = new ArrayList<>();

		LocalDate begin = LocalDate.now().withDayOfMonth(1);
		LocalDate nowPlus3Months = LocalDate.now().plusMonths(3);
		LocalDate end = nowPlus3Months.withDayOfMonth(nowPlus3Months.getDayOfMonth());

		LocalDate today = begin;
		List<TrafficInfoCalendarAdapter.CalendarItem> itemList = new ArrayList<>();
		// -1 matches no month, so the first day always opens a new page.
		int currentMonth = -1;
		LocalDate firstDayOfTheMonth = begin;
		// Adding one day makes the end date inclusive.
		while(today.isBefore(end.plusDays(1)))
		{
			if(currentMonth != today.getMonthValue())
			{
				if(!itemList.isEmpty())
				{
					TrafficInfoCalendarPagerAdapter.CalendarMonth calendarMonth = new TrafficInfoCalendarPagerAdapter.CalendarMonth();
					calendarMonth.mListCalendarItems = itemList;
					calendarMonth.monthOfYear = firstDayOfTheMonth.getMonthValue();
					calendarMonth.title = firstDayOfTheMonth.getMonthValue() + " " + firstDayOfTheMonth.getYear();
					pages.add(calendarMonth);
				}
				itemList = new ArrayList<>();
				firstDayOfTheMonth = today;
				currentMonth = today.getMonthValue();
				// month header, then one header per day of the week
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(1, today));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 1));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 2));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 3));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 4));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 5));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 6));
				itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(4, 7));
				// empty cells before the first day of the month
				int dayOfWeek = (today.getDayOfWeek().getValue() - 1) % 7;
				for(int i = 0; i < dayOfWeek; i++)
					itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(2, null));
			}

			// Days without disruptions still get a cell, with an empty list.
			TreeSet<TransilienDisruptionDetail> details = mapDisruption.get(today);
			ArrayList<TransilienDisruptionDetail> detailsArray = new ArrayList<>();
			if(details != null)
				detailsArray.addAll(details);
			itemList.add(new TrafficInfoCalendarAdapter.CalendarItem(3, today, detailsArray));
			today = today.plusDays(1);

		}
		if(!itemList.isEmpty())
		{
			TrafficInfoCalendarPagerAdapter.CalendarMonth calendarMonth = new TrafficInfoCalendarPagerAdapter.CalendarMonth();
			calendarMonth.mListCalendarItems = itemList;
			calendarMonth.monthOfYear = firstDayOfTheMonth.getMonthValue();
			calendarMonth.title = firstDayOfTheMonth.getMonthValue() + " " + firstDayOfTheMonth.getYear();
			pages.add(calendarMonth);
		}
		return pages;
	}

	/**
	 * Work is added before traffic. Within each day the TreeSet ordering still puts traffic first.
	 */
	private HashMap<LocalDate, TreeSet<TransilienDisruptionDetail>> buildDisruptionMap(LineInfos lineInfos)
	{
		HashMap<LocalDate, TreeSet<TransilienDisruptionDetail>> mapDisruption = new HashMap<>();
		if(lineInfos.getWork() != null && !lineInfos.getWork().isEmpty())
		{
			addDisruptions(mapDisruption, lineInfos.getWork(), TransilienDisruptionDetail.TYPE_WORK);
		}
		if(lineInfos.getTraffic() != null && !lineInfos.getTraffic().isEmpty())
		{
			addDisruptions(mapDisruption, lineInfos.getTraffic(), TransilienDisruptionDetail.TYPE_TRAFFIC);
		}

		return mapDisruption;
	}

	/**
	 * Each validity period is filed only under the date it begins, so a multi-day period shows on
	 * its first day only. A disruption with several periods appears once per period. Disruptions
	 * with no period list are skipped.
	 */
	private void addDisruptions(final HashMap<LocalDate, TreeSet<TransilienDisruptionDetail>> mapDisruption, final List<TransilienDisruption> disruptions, final int type)
	{
		for(TransilienDisruption disruption : disruptions)
		{
			if(disruption.getValidityPeriods() == null)
				continue;
			for(TransilienValidityPeriod validityPeriod : disruption.getValidityPeriods())
			{
				TreeSet<TransilienDisruptionDetail> treeDisruption = mapDisruption.get(validityPeriod.getBegin().toLocalDate());
				if(treeDisruption == null)
					treeDisruption = new TreeSet<>();
				treeDisruption.add(new TransilienDisruptionDetail(ToOpenApiExtentionsKt.toWadl(disruption), type, ToOpenApiExtentionsKt.toWadl(validityPeriod)));
				mapDisruption.put(validityPeriod.getBegin().toLocalDate(), treeDisruption);
			}
		}
	}

	/**
	 * Any failure, from the network call or from building the pages, is returned as an error
	 * result instead of thrown.
	 */
	@NonNull
	@Override
	public LoaderResult<List<TrafficInfoCalendarPagerAdapter.CalendarMonth>> loadInBackground()
	{
		LineApi api = new LineApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
		try
		{
			LineInfos disruptionsResponse = api.infos(lineTransilien);
			HashMap<LocalDate, TreeSet<TransilienDisruptionDetail>> mapDisruption = buildDisruptionMap(disruptionsResponse);
			List<TrafficInfoCalendarPagerAdapter.CalendarMonth> calendarMonths = buildCalendarMonths(mapDisruption);
			return new LoaderResult<>(calendarMonths);
		}
		catch(Exception e)
		{
			return new LoaderResult<>(e);
		}
	}
}
