package com.quavinia.fusion.feature.dashboard.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerHolderLifecycleAware;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardListenerActions;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple data binding wrapper for a list of {@link Station}s.
 * It exposes at most two cell view models, either a {@link StationBoardCellViewModel}
 * or a {@link BusMetroTramCellViewModel} depending on the station type.
 */
public class StationsViewModel extends BaseObservable implements Toolbar.OnMenuItemClickListener,
        StationBoardCellViewModel.Listener, RecyclerHolderLifecycleAware {

    /**
     * This list is owned here. setStations replaces its whole content with a copy of the given
     * list.
     */
    private final List<Station> stations = new ArrayList<>();
    /**
     * The cells built by the last getStationViewModels call. Attach and detach reach only these
     * cells.
     */
    private final List<BindableViewModel> viewModels = new ArrayList<>();

    private Listener listener;
    private boolean moreButtonVisible;
    private boolean attached;

    /**
     * Rebuilds the cells on every read. With no stations it returns a new empty list, and the
     * cells from the previous build stay in viewModels.
     */
    @Bindable
    public List<? extends BindableViewModel> getStationViewModels() {
        if (!stations.isEmpty()) {
            boolean wasAttached = attached;
            if (wasAttached) {
                onDetachFromRecycler();
            }
            viewModels.clear();
            // At most two cells, even if more stations were set.
            for (int i=0; i < Math.min(2, stations.size()); i++) {
                Station station = stations.get(i);

                // depending on the station type it is either a train station or bus/metro/tram
                if (station.isTrainStation()) {
                    StationBoardCellViewModel stationBoardItemViewModel = new StationBoardCellViewModel(station);
                    // Only train-station cells report clicks and disruptions back here. Bus, metro
                    // and tram cells get no listener.
                    stationBoardItemViewModel.attachListener(this);
                    stationBoardItemViewModel.setFullDisplayed(false);
                    viewModels.add(stationBoardItemViewModel);
                } else {
                    BusMetroTramCellViewModel busMetroTramCellViewModel = new BusMetroTramCellViewModel(station);
                    busMetroTramCellViewModel.setMenuPresent(false);
                    viewModels.add(busMetroTramCellViewModel);
                }
            }

            if (wasAttached) {
                onAttachToRecycler();
            }
            return viewModels;
        }

        return new ArrayList<>();
    }

    @Bindable
    public List<Station> getStations() {
        return stations;
    }

    /**
     * Returns UIC codes in display order, as a new list on each call.
     */
    public ArrayList<String> getStationsUic() {
        ArrayList<String> uics = new ArrayList<>();
        for (Station station : stations) {
            uics.add(station.getUic());
        }
        return uics;
    }

    /**
     * Not bindable, and the setter sends no notification. The layout sees a new value only on the
     * next rebinding, e.g. the one notifyChange in setStations schedules.
     */
    public boolean isMoreButtonVisible() {
        return moreButtonVisible;
    }

    @Override
    public void onCustomizeStationPage() {
        // NOT USED
    }

    public void onAddStationClicked() {
        if (listener != null) {
            listener.onAddStation();
        }
    }

    @Override
    public void onAttachToRecycler() {
        attached = true;
        for (BindableViewModel viewModel: viewModels) {
            if (viewModel instanceof RecyclerHolderLifecycleAware) {
                ((RecyclerHolderLifecycleAware)viewModel).onAttachToRecycler();
            }
        }
    }

    @Override
    public void onDetachFromRecycler() {
        attached = false;
        for (BindableViewModel viewModel: viewModels) {
            if (viewModel instanceof RecyclerHolderLifecycleAware) {
                ((RecyclerHolderLifecycleAware)viewModel).onDetachFromRecycler();
            }
        }
    }

    @Override
    public void onDeleteStation(@NonNull Station station) {
        // NOT USED
    }

    @Override
    public void onDisruptionDetails(TransportationInfo transportationInfo, String arret, List<Disruption> disruptions, List<UserReport> userReportsDisruption) {
        // No null check here or in the next two handlers, so setListener must be called before the
        // cells can call back.
        listener.onDisruptionDetails(transportationInfo, arret, disruptions, userReportsDisruption);
    }

    public void onExpandOrCollapseClick() {
        if (listener != null) {
            listener.onExpandOrCollapseClick();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (listener != null) {
            // With no listener set, or for any other menu id, nothing happens, but the click is
            // still reported as handled.
            switch (item.getItemId()) {
                case R.id.dashboard_add_station:
                    listener.onAddStation();
                    break;
                case R.id.dashboard_show_stations:
                    listener.onShowStationPage();
                    break;
            }
        }
        return true;
    }

    public void onShowStationClicked() {
        if (listener != null) {
            listener.onShowStationPage();
        }
    }

    @Override
    public void onShowStationPosition(Location destination) {
        listener.onShowStationPosition(destination);
    }

    @Override
    public void onStationClicked(@NonNull Station station, View view) {
        listener.onShowStation(station);
    }

    @Override
    public void onSuggestedStationAdd(Station station) {
        StationBoardListenerActions.notifyStationAdded(this, station);
    }

    @Override
    public void onSuggestedStationDelete(Station station) {
        StationBoardListenerActions.notifyStationRemoved(this, station);
    }

    public void setIsMoreButtonVisible(boolean isMoreButtonVisible) {
        moreButtonVisible = isMoreButtonVisible;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach this list.
     * notifyChange refreshes every bindable property, including the cell list.
     */
    public void setStations(List<Station> newStations) {
        stations.clear();
        stations.addAll(newStations);
        notifyChange();
    }

    @MenuRes
    public int getMenu() {
        return R.menu.dashboard_stations;
    }

    public interface Listener {
        void onAddStation();
        void onDisruptionDetails(TransportationInfo transportationInfo, String arret, List<Disruption> disruptions, List<UserReport> userReportsDisruption);
        void onExpandOrCollapseClick();
        void onShowStation(Station station);
        void onShowStationPage();
        void onShowStationPosition(Location destination);
    }
}
