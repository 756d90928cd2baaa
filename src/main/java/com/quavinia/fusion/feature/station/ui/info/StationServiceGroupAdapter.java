package com.quavinia.fusion.feature.station.ui.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DetailOpeningHours;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.OpeningDay;
import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.common.util.StationServiceUtils;
import com.quavinia.fusion.common.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Lists the services of one group, each with its open, closed or appointment state for the day.
 */
public class StationServiceGroupAdapter extends RecyclerView.Adapter<StationServiceGroupAdapter.StationServiceViewHolder> {
	private final ArrayList<StationService> services = new ArrayList<>();
	private final LayoutInflater inflater;
	private final int dayOfWeek;
	private final boolean isHoliday;
	private final Listener listener;

	public StationServiceGroupAdapter(Context context, Listener listener) {
		inflater = LayoutInflater.from(context);
		// The day and holiday status are captured once, when the adapter is built. A list left
		// open past midnight keeps showing the previous day's state until the adapter is
		// recreated.
		LocalDate today = LocalDate.now();
		this.isHoliday = TimeUtils.isHoliday(today);
		this.dayOfWeek = today.getDayOfWeek();
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return services.size();
	}

	public void setServices(final List<StationService> stationServices) {
		services.clear();
		// Elements are copied into this adapter's own list, so later changes to the caller's list
		// do not show until setServices is called again.
		services.addAll(stationServices);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull StationServiceViewHolder holder, final int position) {
		holder.setService(services.get(position), listener);
	}

	@NonNull
	@Override
	public StationServiceViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		// Every holder gets the same day snapshot that the adapter took at construction.
		return new StationServiceViewHolder(inflater.inflate(R.layout.view_station_service, parent, false), isHoliday, dayOfWeek);
	}

	public interface Listener {
		void onPressService(View originator, final StationService service);
	}

	public static class StationServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private Listener listener;
		private StationService service;

		private final TextView stateView;
		private final TextView nameView;
		private final TextView categoryView;
		private final boolean isHoliday;
		private final int dayOfWeek;

		public StationServiceViewHolder(View itemView, final boolean isHoliday, final int dayOfWeek) {
			super(itemView);
			this.stateView = itemView.findViewById(R.id.service_state);
			this.nameView = itemView.findViewById(R.id.service_name);
			this.categoryView = itemView.findViewById(R.id.service_category);
			this.isHoliday = isHoliday;
			this.dayOfWeek = dayOfWeek;
			itemView.setOnClickListener(this);
		}

		private void bindOpening(StationService service) {
			Opening opening = service.opening;
			if (opening == null) {
				stateView.setVisibility(View.GONE);
				return;
			}
			OpeningDay openingDay = StationServiceUtils.getOpeningDay(dayOfWeek, opening);
			DetailOpeningHours detailOpening = StationServiceUtils.getDetailOpeningHours(isHoliday, openingDay);

			// When there are no hours for today, the state is hidden rather than shown as closed.
			if (detailOpening == null) {
				stateView.setVisibility(View.GONE);
				return;
			}

			stateView.setVisibility(View.VISIBLE);
			// Appointment is checked first, so an appointment-only day never shows as open or
			// closed.
			if (openingDay.appointment) {
				stateView.setText(R.string.Common_Appointment_Hours);
				stateView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_Grey);
			} else if (StationServiceUtils.isOpened(detailOpening)) {
				stateView.setText(R.string.Common_Opened);
				stateView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_Blue);
			} else {
				stateView.setText(R.string.Common_Closed);
				stateView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_Grey);
			}
		}

		@Override
		public void onClick(final View view) {
			if (listener != null) {
				listener.onPressService(nameView, service);
			}
		}

		public void setService(final StationService service, Listener listener) {
			this.nameView.setText(service.name);

			if (StationServiceUtils.hasInfo(service)) {
				this.nameView.setSingleLine(true);
			} else {
				this.nameView.setSingleLine(false);
			}
			// The transition name is per service, and the name view is what onClick reports as the
			// originator. Two services with the same hashCode get the same name.
			ViewCompat.setTransitionName(this.nameView, "service_name_" + service.hashCode());
			this.categoryView.setText(service.category);

			bindOpening(service);
			// Holders are recycled, so the listener and service are reset on every bind. A click
			// always reports the service bound last.
			this.listener = listener;
			this.service = service;
		}
	}
}
