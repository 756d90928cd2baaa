package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.os.ConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Feeds a seven-column grid from a flat list of CalendarItem rows; the item type picks both the
 * view holder and the span.
 */
public class TrafficInfoCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Listener listener;
    private LocalDate selectedDate;

    private final LayoutInflater layoutInflater;
    private List<CalendarItem> calendarList;

    public TrafficInfoCalendarAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        calendarList = new ArrayList<>();
        selectedDate = LocalDate.now();
    }

    @Override
    public int getItemCount() {
		return calendarList.size();
    }

    @Override
    public int getItemViewType(int position) {
		return calendarList.get(position).mTypeItem;
    }

    /**
     * Span in a seven-column grid: a TITLE fills a whole week row, every other item takes one day
     * cell.
     */
    public int getSpanSize(int position) {
		int type = getItemViewType(position);

		switch (type) {
			case CalendarItem.TITLE:
				return 7;
			default:
				return 1;
		}
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		CalendarItem item = calendarList.get(position);

		switch (item.mTypeItem) {
			case CalendarItem.DATE:
				DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
				dateViewHolder.setData(item.mDate, item.mDisruptionList);
				break;
			case CalendarItem.TITLE:
				TrafficInfoCalendarAdapter.TitleViewHolder titleViewHolder = (TrafficInfoCalendarAdapter.TitleViewHolder) viewHolder;
				titleViewHolder.setTitle(item.mDate);
				break;
			case CalendarItem.DAY_OF_WEEK:
				DayOfWeekViewHolder dayOfWeekViewHolder = (DayOfWeekViewHolder) viewHolder;
				dayOfWeekViewHolder.setData(item.mDayOfWeek);
				break;
			case CalendarItem.EMPTY:
			default:
				break;
		}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case CalendarItem.DATE:
				return new DateViewHolder(parent, layoutInflater, listener);
			case CalendarItem.EMPTY:
				return new EmptyDateViewHolder(context);
			case CalendarItem.TITLE:
				return new TitleViewHolder(parent, layoutInflater);
			case CalendarItem.DAY_OF_WEEK:
				return new DayOfWeekViewHolder(parent, layoutInflater);
			default:
				// A new CalendarItem type needs a case here and in onBindViewHolder, or creating
				// its holder throws.
				throw new IllegalStateException("Unknown view type");
		}
    }

    /**
     * The list is kept by reference and redrawn entirely; later changes to it appear only after
     * another notify.
     */
    public void setCalendarList(List<CalendarItem> calendarList) {
		this.calendarList = calendarList;

		notifyDataSetChanged();
    }

    public void setDateSelected(LocalDate date) {
		selectedDate = date;
		notifyDataSetChanged();
    }

    /**
     * Must be called before holders are created: each DateViewHolder keeps the listener it was
     * built with, and a click with none throws.
     */
    public void setListener(Listener listener) {
		this.listener = listener;
    }

    /**
     * The fields used depend on the type: DATE reads date and disruption list, TITLE reads date
     * for the month name, DAY_OF_WEEK reads mDayOfWeek, EMPTY reads nothing.
     */
    public static class CalendarItem {

		public static final int TITLE = 1;
		public static final int EMPTY = 2;
		public static final int DATE = 3;
		public static final int DAY_OF_WEEK = 4;

		public int mTypeItem;
		public int mDayOfWeek;
		public LocalDate mDate;
		public List<TransilienDisruptionDetail> mDisruptionList;

		public CalendarItem(int type, LocalDate date) {
			mTypeItem = type;
			mDate = date;
		}

		/**
		 * dayOfWeek is an ISO number from 1 for Monday to 7 for Sunday; DayOfWeek.of throws for
		 * anything else.
		 */
		public CalendarItem(int type, int dayOfWeek) {
			mTypeItem = type;
			mDayOfWeek = dayOfWeek;
		}

		public CalendarItem(int type, LocalDate date, List<TransilienDisruptionDetail> disruptionList) {
			mTypeItem = type;
			mDate = date;
			mDisruptionList = disruptionList;
		}
    }

    public interface Listener {
		void onSelectedDate(LocalDate date, List<TransilienDisruptionDetail> list);
    }

    /**
     * Inner rather than static so it can read the adapter's selectedDate and change it on click.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView dayText;
		ViewGroup markersContainer;
		private LocalDate date;
		private List<TransilienDisruptionDetail> disruptions;
		private final Context context;
		private final Listener listener;

		public DateViewHolder(ViewGroup listView, LayoutInflater inflater, Listener listener) {
			super(inflater.inflate(R.layout.view_calendar_date, listView, false));

			this.context = listView.getContext();
			this.listener = listener;
			this.dayText = itemView.findViewById(R.id.text);
			this.markersContainer = itemView.findViewById(R.id.markers);
		}

		/**
		 * Allows checking if there is any disruption of the asked type
		 *
		 * @param disruptions the list of disruptions for the day
		 * @param type        the disruption type to look for
		 * @return true if there is any, false otherwise
		 */
		private boolean hasDisruptionOfType(final List<TransilienDisruptionDetail> disruptions, final int type) {
			return disruptions.stream().anyMatch(t -> t.getType() == type);
		}

		@Override
		public void onClick(View view) {
			listener.onSelectedDate(date, disruptions);
			setDateSelected(date);
		}

		/**
		 * disruptions must not be null; an empty list only clears the markers. The day shows with
		 * two digits, so the 5th reads 05.
		 */
		public void setData(LocalDate date, List<TransilienDisruptionDetail> disruptions) {

			this.disruptions = disruptions;
			this.date = date;

			// Defining the listener
			itemView.setOnClickListener(this);

			// Displaying day of the month for calendar "days box"
			dayText.setText(date.format(DateTimeFormatter.ofPattern("dd")));

			// For the accessibility action
			String contentDescription = date.format(DateTimeFormatter.ofPattern(context.getResources().getString(R.string.calendar_date_time_format)
					+ "."));

			// Displaying the colors
			if (date.isEqual(selectedDate)) {
				// Both branches are needed because holders are recycled and could keep the
				// previous date's selected state.
				itemView.setSelected(true);
			} else {
				itemView.setSelected(false);
			}

			// Adding the colored bars
			if (!disruptions.isEmpty()) {

				// for times with event, remove possible existing markers, and add new ones
				markersContainer.removeAllViews();

				// Zero width with weight 1 splits the row equally: one bar fills it, two take half
				// each.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F);

				// Type 1 is drawn red and type 0 orange; the red bar is added first so it sits on
				// the left.
				boolean isTraficWorks = hasDisruptionOfType(disruptions, 1);
				boolean isTraficDisruptions = hasDisruptionOfType(disruptions, 0);

				if (isTraficWorks) {
					View red = new View(context);
					red.setBackgroundColor(context.getResources().getColor(R.color.ds_red_brick));
					markersContainer.addView(red, params);
				}

				if (isTraficDisruptions) {
					View orange = new View(context);
					orange.setBackgroundColor(context.getResources().getColor(R.color.iv_line_disrupted));
					markersContainer.addView(orange, params);
				}

				int eventTypeResourceId = 0;
				if (isTraficWorks) {

					if (isTraficDisruptions) {
						eventTypeResourceId = R.string.Accessibility_Both_Work_And_Disruptions_Events_On_Calendar;
					} else {
						eventTypeResourceId = R.string.Accessibility_Work_Events_On_Calendar;
					}
				} else if (isTraficDisruptions) {
					eventTypeResourceId = R.string.Accessibility_Disruptions_Events_On_Calendar;
				}

				String eventType = context.getResources().getString(eventTypeResourceId);
				contentDescription = contentDescription + context.getResources().getString(R.string.Accessibility_Touch_To_Display, eventType);
			} else {
				// for times with no event, remove possible existing markers
				markersContainer.removeAllViews();
			}

			// Styling
			if (LocalDate.now().isEqual(date)) {
				// Today is checked at bind time, so the highlight only moves after a rebind.
				dayText.setTextColor(context.getResources().getColorStateList(R.color.text_calendar_today_selector));
			} else {
				dayText.setTextColor(context.getResources().getColorStateList(R.color.text_calendar_selector));
			}

			itemView.setContentDescription(contentDescription);
		}
    }

    /**
     * This holder displays the short name of a weekday in the calendar header.
     */
    public static class DayOfWeekViewHolder extends RecyclerView.ViewHolder {

		public DayOfWeekViewHolder(ViewGroup listView, LayoutInflater inflater) {
			super(inflater.inflate(R.layout.view_calendar_header_date, listView, false));
		}

		public void setData(int dayOfWeek) {

			// Only the language of the first configured locale is kept for formatting; the region
			// is dropped.
			Locale locale = ConfigurationCompat.getLocales(itemView.getContext().getResources().getConfiguration()).get(0);
			String language = locale.getLanguage();
			LocalDate now = LocalDate.now();
			// Takes that weekday in the current ISO week only to obtain its name; for 1 this gives
			// Monday.
			LocalDate day = now.with(DayOfWeek.of(dayOfWeek));
			// The enum name, such as MONDAY, is used as content description whatever the locale.
			String name = day.getDayOfWeek().toString();
			String text = day.format(DateTimeFormatter.ofPattern("EEE", Locale.forLanguageTag(language)));
			((TextView) itemView).setText(text);
			itemView.setContentDescription(name);
		}
    }

    /**
     * This holder displays the name of the month as title.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

		public TitleViewHolder(ViewGroup listView, LayoutInflater inflater) {
			super(inflater.inflate(R.layout.view_calendar_title_month, listView, false));
		}

		public void setTitle(LocalDate localDate) {

			Locale locale = ConfigurationCompat.getLocales(itemView.getContext().getResources().getConfiguration()).get(0);
			String language = locale.getLanguage();

			String month = localDate.format(DateTimeFormatter.ofPattern("MMMM", Locale.forLanguageTag(language)));

			((TextView) itemView).setText(month);
		}
    }

    /**
     * This holder fills the empty markers for the days of the month.
     */
    public static class EmptyDateViewHolder extends RecyclerView.ViewHolder {

		public EmptyDateViewHolder(Context context) {
			super(new View(context));

			itemView.setBackgroundColor(context.getResources().getColor(R.color.ds_rock_grey));
		}
    }
}
