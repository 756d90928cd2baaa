package com.quavinia.fusion.feature.station.ui.stationboard;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

import java.util.List;

import org.openapitools.client.models.TransportationInfo;
import org.threeten.bp.ZonedDateTime;

/**
 * One line and direction row, with the TransportationInfo built by the cell plus the arrival times
 * and realtime flag. It takes no listener.
 */
public class BusMetroTramRowViewModel implements BindableViewModel<BusMetroTramRowViewModel.Listener> {

	@NonNull
	private final TransportationInfo transportationInfo;
	/**
	 * Stored exactly as received from the departure entry, with no copy or null check.
	 */
	private final List<ZonedDateTime> arrivalTimes;
	private final boolean realtime;

	public BusMetroTramRowViewModel(@NonNull TransportationInfo transportationInfo, List<ZonedDateTime> arrivalTimes, boolean realtime) {
		this.transportationInfo = transportationInfo;
		this.arrivalTimes = arrivalTimes;
		this.realtime = realtime;
	}

	@Override
	public void attachListener(Listener listener) {
		// do nothing
	}

	public List<ZonedDateTime> getArrivalTimes() {
		return arrivalTimes;
	}

	@NonNull
	public TransportationInfo getTransportationInfo() {
		return transportationInfo;
	}

	public boolean isRealtime() {
		return realtime;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.station_board_view_bus_metro_tram_row;
	}

	@Override
	public int getVariableId() {
		return 23;
	}

	public interface Listener {}
}
