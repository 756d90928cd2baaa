package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerHolderLifecycleAware;
import com.quavinia.fusion.common.util.ErrorMessages;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.cache.BusMetroTramBoardRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openapitools.client.apis.StationApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.StationNextDepartureByLine;
import org.openapitools.client.models.StationNextDeparturesByLineResponse;
import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;

/**
 * Station cell listing next departures per line. It loads on attach and then reloads every minute
 * until it is detached from the recycler.
 */
public class BusMetroTramCellViewModel extends BaseObservable implements BindableViewModel<BusMetroTramCellViewModel.Listener>, Toolbar.OnMenuItemClickListener, RecyclerHolderLifecycleAware {

	private final boolean asCard;
	private boolean loading = false;
	private boolean menuPresent = true;
	@NonNull
	private final Station station;
	@NonNull
	private List<BindableViewModel> rowViewModels = new ArrayList<>();
	private Listener listener;

	private Handler handler;
	private Runnable refreshRunnable;
	private StationApi.HttpResponseStatus error;

	public BusMetroTramCellViewModel(@NonNull Station station) {
		this(station, false);
	}

	public BusMetroTramCellViewModel(@NonNull Station station, boolean asCard) {
		this.station = station;
		this.asCard = asCard;
		// The handler uses the main looper, so the periodic reload runs on the UI thread where
		// loading state is changed and observers are notified.
		handler = new Handler(Looper.getMainLooper());
		refreshRunnable = () -> loadDepartures();
	}

	@Nullable
	public String getErrorMessage(final Context context) {
		// A stored API error wins over an empty list. An empty list with no error gives the "no
		// result" text, and null is returned only when rows exist and there is no error.
		if (error != null) {
			return ErrorMessages.getErrorMessage(error, context);
		}
		else if (rowViewModels.isEmpty()) {
			return context.getString(R.string.Common_No_Result);
		}
		return null;
	}

	@Override
	public int getLayoutRes() {
		return (asCard ? R.layout.station_board_view_bus_metro_tram_cell_card : R.layout.station_board_view_bus_metro_tram_cell);
	}

	@Bindable
	@NonNull
	public List<BindableViewModel> getRowViewModels() {
		return rowViewModels;
	}

	public String getTitle() {
		return station.getLabel();
	}

	public Drawable getTransporterTypeIcon(Context context) {
		return station.getIcon(context);
	}

	public String getTransporterTypeIconContentDescription() {
		return station.getIconContentDescription();
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isMenuPresent() {
		return menuPresent;
	}

	@Override
	public void onAttachToRecycler() {
		loadDepartures();
	}

	@Override
	public void onDetachFromRecycler() {
		// This stops further reloads only. A task already running still finishes and delivers its
		// rows through its weak reference.
		handler.removeCallbacks(refreshRunnable);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (listener != null) {
			switch (item.getItemId()) {
				case R.id.station_board_customize:
					this.listener.onCustomizeStationPage();
					break;

				case R.id.station_board_delete:
					this.listener.onDeleteStation(station);
					break;
			}
		}
		// Always returns true, so the click is consumed even with no listener or an unknown item
		// id.
		return true;
	}

	public void onStationClicked(View view) {
		if (this.listener != null) {
			this.listener.onStationClicked(this.station, view);
		}
	}

	public void setMenuPresent(boolean menuPresent) {
		this.menuPresent = menuPresent;
	}

	private void loadDepartures() {
		// The loading flag is raised and published before the task starts, so the view shows
		// progress until onPostExecute clears it.
		loading = true;
		notifyChange();
		AsyncTaskCompat.executeParallel(new BusMetroTramLoadTask(this, station), new Void[0]);

		// Each load schedules the next one 60 * 1000 = 60 000 ms later, so reloading keeps going
		// until onDetachFromRecycler removes the callback.
		handler.postDelayed(refreshRunnable, 60 * 1000);
	}

	@Override
	public void attachListener(Listener listener) {
		this.listener = listener;
	}

	@MenuRes
	public int getMenu() {
		return R.menu.bus_metro_tram_cell_menu;
	}

	private static class BusMetroTramLoadTask extends AsyncTask<Void, Void, List<BusMetroTramRowViewModel>> {

		/**
		 * A weak reference means a pending task does not keep a discarded cell alive. If the cell
		 * is gone, the result is dropped.
		 */
		private final WeakReference<BusMetroTramCellViewModel> callerRef;
		private Station station;
		private StationApi.HttpResponseStatus error;

		BusMetroTramLoadTask(BusMetroTramCellViewModel caller, Station station) {
			this.callerRef = new WeakReference<>(caller);
			this.station = station;
		}

		@Override
		@NonNull
		protected List<BusMetroTramRowViewModel> doInBackground(Void... params) {

			// Stays empty on a null response or a caught exception. The cell then shows the stored
			// error, or "no result" if there is none.
			List<BusMetroTramRowViewModel> result = new ArrayList<>();
			String realtimeApiUrl = MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl();
			try {

				StationApi nextDeparturesByLineAPI =
					new StationApi(realtimeApiUrl);

				StationNextDeparturesByLineResponse response = nextDeparturesByLineAPI.ratpnextDeparturesByLine(station.getUic());

				// A null response takes the error cached for this UIC in the repository instead of
				// a fresh one.
				if (response == null) {
					// Load in case of error
					error = BusMetroTramBoardRepository.getInstance().getError(station.getUic());
					return result;
				}
				else {
					error = null;
				}

				result = toRows(response);

			}
			catch (StationApi.HttpResponseStatus | ClientException | ServerException | IllegalArgumentException e) {
				// An HTTP status is kept as the task's error. On the other exceptions the error
				// stays as it was (null unless set earlier), so only the log records the failure.
				if (e instanceof StationApi.HttpResponseStatus) {
					error = (StationApi.HttpResponseStatus) e;
				}
				Logger.log(e, String.format("Error while loading next departures in ratp for ratpId %s", station.getUic()));
			}

			return result;
		}

		private List<BusMetroTramRowViewModel> toRows(StationNextDeparturesByLineResponse response) {
			List<BusMetroTramRowViewModel> rowViewModels = new ArrayList<>();

			for (StationNextDepartureByLine nextDepartureByLine : response.getNextDepartures()) {

				String noctiliens = null;
				TransportationType transporterType = null;
				// Only the station's first transportation info supplies the offer manager and
				// type. With none, both stay null for every row.
				Iterator<TransportationInfo> it = ToOpenApiExtentionsKt.toOpenApi(station.getTransportationInfos()).iterator();
				if (it.hasNext()) {
					TransportationInfo bot = it.next();
					noctiliens = bot.getOfferManager();
					transporterType = bot.getType();
				}

				// This is a positional constructor. Only the 2nd (line), 3rd (offer manager), 4th
				// (type) and 10th (direction) arguments are set, so keep the order when the model
				// changes.
				TransportationInfo transportationInfo = new TransportationInfo(
					null,
					nextDepartureByLine.getLine(),
					noctiliens,
					transporterType,
					null,
					null,
					null,
					null,
					null,
					nextDepartureByLine.getDirection(),
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null);

				BusMetroTramRowViewModel rowViewModel = new BusMetroTramRowViewModel(transportationInfo, nextDepartureByLine.getArrivalTimes(), nextDepartureByLine.getRealtime());
				rowViewModels.add(rowViewModel);
			}
			return rowViewModels;
		}

		@Nullable
		public StationApi.HttpResponseStatus getError2() {
			return error;
		}

		@Override
		protected void onPostExecute(@NonNull final List<BusMetroTramRowViewModel> result) {
			super.onPostExecute(result);
			if (callerRef.get() != null) {
				BusMetroTramCellViewModel caller = callerRef.get();

				// Runs on the UI thread. Rows are replaced in place, then one notifyChange
				// publishes rows, error and loading together.
				caller.rowViewModels.clear();
				caller.rowViewModels.addAll(result);
				caller.error = getError2();
				caller.loading = false;

				caller.notifyChange();
			}
		}
	}

	public interface Listener {

		void onCustomizeStationPage();

		void onDeleteStation(@NonNull Station station);

		void onStationClicked(@NonNull Station station, @Nullable View ratpStationCell);
	}

	@Override
	public int getVariableId() {
		return 23;
	}
}
