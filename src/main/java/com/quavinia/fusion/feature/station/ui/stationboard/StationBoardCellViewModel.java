package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerHolderLifecycleAware;
import com.quavinia.fusion.feature.station.async.StationsFilter;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Train board cell for one station. Data comes from TrainBoardsBuffer, and rows are built by
 * StationsFilter and delivered through onStationsFiltered.
 */
public class StationBoardCellViewModel extends ContextAwareObservableViewModel implements BindableViewModel<StationBoardCellViewModel.Listener>, Toolbar.OnMenuItemClickListener, TrainBoardsBuffer.Callback, RecyclerHolderLifecycleAware, StationsFilter.Callback {
	@NonNull
	private final Station station;
	/**
	 * Iterators work on a snapshot, so a reader iterating while rows are cleared and refilled
	 * never gets a concurrent modification failure.
	 */
	private final List<BindableViewModel> rowViewModels = new CopyOnWriteArrayList<>();
	private boolean fullDisplayed = true;
	/**
	 * Starts true so progress shows until the first filtered result or error arrives.
	 */
	public ObservableBoolean loading = new ObservableBoolean(true);
	private boolean asCard = false;
	private boolean asSuggestedCard = false;
	private StationsFilter filter;
	private Listener listener;
	@StringRes
	private int errorMessageRes;
	private String errorMessage;
	
	public StationBoardCellViewModel(@NonNull Station station) {
		this.station = station;
	}
	
	private void updateTrainBoards(@Nullable final TypedTrainBoardsPayload trainBoards) {
		// -1 means "no resource". getErrorMessage only resolves ids above zero, and each new
		// payload clears earlier messages.
		errorMessageRes = -1;
		errorMessage = null;
		// With a null payload or no listener attached nothing is filtered, so rows and loading
		// state keep their previous values.
		if (trainBoards != null && listener != null) {
			this.filter = new StationsFilter();
			this.filter.loadResult(this, this.listener, this.station, trainBoards);
		}
	}
	
	StationsFilter getJobRunner() {
		if (this.filter != null) {
			return this.filter;
		}
		else {
			return null;
		}
	}
	
	public StationBoardCellViewModel asCard() {
		this.asCard = true;
		return this;
	}
	
	public StationBoardCellViewModel asSuggestedCard() {
		this.asSuggestedCard = true;
		return this;
	}
	
	public String buildContentDescription(Context context) {
		return context.getString(R.string.Accessibility_Station, this.station.getLabel());
	}
	
	public String buildSuggestedStationText(Context context) {
		return context.getString(R.string.station_board_suggested_text, this.station.getLabel());
	}
	
	@Bindable
	public String getErrorMessage() {
		// The resource id is resolved once and cached. A message already set through
		// setErrorMessage takes precedence over it.
		if (errorMessage == null && errorMessageRes > 0) {
			errorMessage = getContext().getString(errorMessageRes);
		}
		return this.errorMessage;
	}
	
	@Override
	public int getLayoutRes() {
		// The suggested-card layout takes priority over the plain card flag.
		if (asSuggestedCard) {
			return R.layout.card_suggested_station_board;
		}
		
		return (asCard ? R.layout.card_station_board : R.layout.view_station_board);
	}
	
	@Bindable
	public List<BindableViewModel> getRowViewModels() {
		return rowViewModels;
	}
	
	public Station getStation() {
		return station;
	}
	
	public String getTitle() {
		return station.getLabel();
	}
	
	/**
	 * The button is shown only in full display and only when at least one row exists.
	 */
	public boolean isButtonDisplayed() {
		return fullDisplayed && !rowViewModels.isEmpty();
	}
	
	public boolean isFullDisplayed() {
		return fullDisplayed;
	}
	
	@Override
	public void onAttachToRecycler() {
		TrainBoardsBuffer.getInstance().getCacheAsync(station.getUic(), this);
	}
	
	@Override
	public void onDetachFromRecycler() {
		// Unsubscribes so the buffer stops calling back into a cell that is no longer shown.
		TrainBoardsBuffer.getInstance().unsubscribe(station.getUic(), this);
	}
	
	@Override
	public void onError(String error) {
		setErrorMessage(error);
		loading.set(false);
	}
	
	@Override
	public void onLoadingStarted() {
		loading.set(true);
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

				case R.id.station_board_details:
					this.listener.onStationClicked(station, null);
					break;
			}
		}
		// Always returns true, consuming the click even when no listener is attached.
		return true;
	}
	
	@Override
	public void onResultAvailable(TypedTrainBoardsPayload trainBoards) {
		updateTrainBoards(trainBoards);
	}
	
	public void onStationClicked(@NonNull View view) {
		if (this.listener != null) {
			this.listener.onStationClicked(this.station, view);
		}
	}

	@Override
	public void onStationsFiltered(@Nullable List<? extends BindableViewModel<?>> viewModels, int emptyMessage) {
		// A null list is ignored, so loading stays true. emptyMessage is kept as a resource id and
		// resolved later in getErrorMessage.
		if (viewModels != null) {
			this.rowViewModels.clear();
			this.rowViewModels.addAll(viewModels);
			this.errorMessageRes = emptyMessage;
			loading.set(false);
			notifyChange();
		}
	}
	
	public void onSuggestedStationAdd() {
		if (this.listener != null) {
			this.listener.onSuggestedStationAdd(station);
		}
	}
	
	public void onSuggestedStationDelete() {
		if (this.listener != null) {
			this.listener.onSuggestedStationDelete(station);
		}
	}
	
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		notifyChange();
	}
	
	public void setFullDisplayed(boolean fullDisplayed) {
		this.fullDisplayed = fullDisplayed;
	}
	
	@Override
	public void attachListener(Listener listener) {
		this.listener = listener;
	}
	
	@MenuRes
	public int getMenu() {
		return R.menu.station_board_item;
	}

	@Override
	public int getVariableId() {
		return 23;
	}
	
	public interface Listener extends StationBoardRowViewModel.Listener {
		void onCustomizeStationPage();
		void onDeleteStation(@NonNull Station station);
		void onStationClicked(@NonNull Station station, @Nullable View stationCell);

		void onSuggestedStationAdd(Station selectedStation);
		void onSuggestedStationDelete(Station selectedStation);
	}
}
