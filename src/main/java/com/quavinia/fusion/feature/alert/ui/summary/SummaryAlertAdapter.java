package com.quavinia.fusion.feature.alert.ui.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.ui.component.DisruptionDetailsView;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.view.TransporterView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Adapter over a flat list that mixes headers and disruption rows. Each item's type field is its
 * view type and must match a case in onCreateViewHolder.
 */
public class SummaryAlertAdapter extends RecyclerView.Adapter<SummaryAlertAdapter.SummaryHolder> {
	private final List<SummaryItem> items = new ArrayList<>();
	private final LayoutInflater inflater;

	public SummaryAlertAdapter(final Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(final int position) {
		return items.get(position).type;
	}

	/**
	 * The entries are copied into the adapter's own list, so later changes to the caller's list
	 * are not seen until the next call. data must not be null. notifyDataSetChanged rebinds every
	 * row.
	 */
	public void setData(final List<SummaryItem> data) {
		items.clear();
		items.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull final SummaryHolder holder, final int position) {
		holder.setItem(items.get(position));
	}

	@Override
	@NonNull
	public SummaryHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		SummaryHolder holder;

		switch (viewType) {
			case SummaryItem.TYPE_LINE_HEADER:
				holder = new LineHeaderHolder(inflater.inflate(R.layout.view_summary_disruption_line_header, parent, false));
				break;

			case SummaryItem.TYPE_ALERT_DETAIL:
				holder = new DetailHolder(inflater.inflate(R.layout.view_summary_disruption_alert_detail, parent, false));
				break;

			// Description rows and detail rows share one layout. They differ only in how their
			// holder fills the DisruptionDetailsView.
			case SummaryItem.TYPE_ALERT_DESCRIPTION:
				holder = new DisruptionHolder(inflater.inflate(R.layout.view_summary_disruption_alert_detail, parent, false));
				break;

			case SummaryItem.TYPE_OD_HEADER:
				holder = new TrainHeaderHolder(inflater.inflate(R.layout.view_summary_disruption_train_header, parent, false));
				break;

			// Any type outside the four SummaryItem constants stops here with an exception instead
			// of producing a blank row.
			default:
				throw new IllegalStateException("Did not expect to have this kind of element : " + viewType);
		}

		return holder;
	}

	public abstract static class SummaryHolder extends RecyclerView.ViewHolder {
		public SummaryHolder(final View itemView) {
			super(itemView);
		}

		public abstract void setItem(final SummaryItem item);
	}

	private static class LineHeaderHolder extends SummaryHolder {
		private final TransporterView    transporterView;
		private final TextView transporterTextView;

		public LineHeaderHolder(final View itemView) {
			super(itemView);
			transporterView = itemView.findViewById(R.id.transporterView);
			transporterTextView = itemView.findViewById(R.id.transporter_textview);
		}

		@Override
		public void setItem(final SummaryItem item) {
			transporterView.setTransporter(item.lineTransporter, TransporterView.DisplayMode.TYPE_AND_NAME);
			transporterTextView.setText(TransportationViewAdapter.getFullLabel(itemView.getContext(), item.transportationInfo, true));
		}
	}

	private static class DisruptionHolder extends SummaryHolder {
		private final DisruptionDetailsView detailsView;

		public DisruptionHolder(final View itemView) {
			super(itemView);
			detailsView = itemView.findViewById(R.id.summary_disruption_details);
		}

		@Override
		public void setItem(final SummaryItem item) {
			// Builds a temporary DisruptionDetails from the item's title and description. This
			// lets a plain disruption go through the same view as a detail item.
			DisruptionDetails details = new DisruptionDetails();
			details.content = item.alertDescription;
			details.title = item.title;
			detailsView.setDisruptionDetails(details, item.disruptionType, item.disruptionScopeType, item.disruptionCategoryType);
		}
	}

	private static class DetailHolder extends SummaryHolder {
		private final DisruptionDetailsView detailsView;

		public DetailHolder(final View itemView) {
			super(itemView);
			detailsView = itemView.findViewById(R.id.summary_disruption_details);
		}

		@Override
		public void setItem(final SummaryItem item) {
			detailsView.setDisruptionDetails(item.detail, item.disruptionType,
			                                 item.disruptionScopeType, item.disruptionCategoryType);
		}
	}

	private static class TrainHeaderHolder extends SummaryHolder {
		private final TextView dateTextView;

		public TrainHeaderHolder(final View itemView) {
			super(itemView);
			dateTextView = itemView.findViewById(android.R.id.text1);
		}

		@Override
		public void setItem(final SummaryItem item) {
			final Context context = dateTextView.getContext();
			// With a departure date, the text has two lines: the formatted date, then od. Without
			// one, only od is shown.
			String time = item.departureDate != null ?
					context.getString(R.string.Common_Train_Date, TimeUtils.formatDateTime(context, item.departureDate, R.string.joda_departure_date_itinerary_format_simple)) + "\n" + item.od:
					item.od;

			dateTextView.setText(time);
		}
	}

	/**
	 * One row of the summary. The constructor is private, so every item comes from a factory. Each
	 * factory sets type plus the fields its row needs, and leaves the rest at their defaults.
	 */
	public static class SummaryItem {
		public static final int TYPE_LINE_HEADER = 0;
		public static final int TYPE_ALERT_DESCRIPTION = 1;
		public static final int TYPE_ALERT_DETAIL = 2;
		public static final int TYPE_OD_HEADER = 3;

		public              int type;
		@Nullable public    DisruptionType disruptionType;
		@Nullable public    DisruptionScopeType disruptionScopeType;
		@NonNull public     DisruptionCategoryType disruptionCategoryType;
		/**
		 * Private, but the holders can still read it because they are nested in the same outer
		 * class.
		 */
		private             String title;
		@Nullable public    String alertDescription;
		@Nullable public    DisruptionDetails detail;
		public              Transporter lineTransporter;
		@Nullable public    DateTime departureDate;
		public TransportationInfo transportationInfo;
		public String od;

		private SummaryItem() {
		}

		/**
		 * The parameter named type is stored as disruptionScopeType.
		 */
		public static SummaryItem details(final DisruptionType disruptionType, final DisruptionDetails details, final DisruptionScopeType type, final DisruptionCategoryType disruptionCategoryType) {
			SummaryItem item = new SummaryItem();
			item.type = TYPE_ALERT_DETAIL;
			item.disruptionType = disruptionType;
			item.disruptionScopeType = type;
			item.detail = details;
			item.disruptionCategoryType = disruptionCategoryType;
			return item;
		}

		public static SummaryItem disruption(final String title,
		                                     final String description,
		                                     final DisruptionType disruptionType,
		                                     final DisruptionScopeType type, final DisruptionCategoryType disruptionCategoryType) {
			SummaryItem item = new SummaryItem();
			item.type = TYPE_ALERT_DESCRIPTION;
			item.title = title;
			item.alertDescription = description;
			item.disruptionType = disruptionType;
			item.disruptionScopeType = type;
			item.disruptionCategoryType = disruptionCategoryType;
			return item;
		}

		public static SummaryItem lineHeader(final Transporter transporter) {
			SummaryItem item = new SummaryItem();
			item.type = TYPE_LINE_HEADER;
			item.lineTransporter = transporter;
			return item;
		}

		/**
		 * departureDate may be null. TrainHeaderHolder then shows only od.
		 */
		public static SummaryItem trainHeader(final DateTime departureDate,
                                              final String od,
                                              final TransportationInfo transportationInfo) {
			SummaryItem item = new SummaryItem();
			item.type = TYPE_OD_HEADER;
			item.departureDate = departureDate;
			item.od = od;
			item.transportationInfo = transportationInfo;
			return item;
		}
	}
}
