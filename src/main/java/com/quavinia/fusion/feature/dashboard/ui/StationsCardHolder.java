package com.quavinia.fusion.feature.dashboard.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.viewmodel.listlayout.ListLayoutView;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.station.bo.Station;

import java.util.List;

/**
 * Holder for cards used in the {@link DashBoardAdapter} that displays
 * information coming from the {@link StationsViewModel}.
 *
 * @see StationsViewModel
 * @see DashBoardAdapter
 *
 */
public class StationsCardHolder extends DashBoardCardHolder implements StationsViewModel.Listener {
    @VisibleForTesting
    protected StationsViewModel mStationsViewModel;
    @VisibleForTesting
    ViewDataBinding binding;
    @VisibleForTesting
    Toolbar toolbar;
    private final ImageView expandButton;
    /**
     * True while the station list is folded. The expand handler reads this state before flipping
     * it.
     */
    private boolean collapsed = true;
    private ListLayoutView trainLayout;
    private final DashBoardAdapter.Listener listener;
    private Button showStationBoardButton;
    /**
     * Null until the first setData call. The expand handler unboxes it when leaving the expanded
     * state.
     */
    private Boolean moreButtonVisible;
    /**
     * The stations last shown (at most the first two). Used only to skip rebinding when the data
     * has not changed.
     */
    private List<Station> stations;


    public StationsCardHolder(ViewDataBinding binding, DashBoardAdapter.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        toolbar = itemView.findViewById(R.id.toolbar);
        expandButton = itemView.findViewById(R.id.stations_button_expand);
        trainLayout = itemView.findViewById(R.id.stations_train_layout);
        showStationBoardButton = itemView.findViewById(R.id.stations_show_station_board_button);
    }

    // StationsViewModel.Listener
    @Override
    public void onAddStation() {
        if (listener != null) {
            listener.onAddStation();
        }
    }

    @Override
    public void onDisruptionDetails(TransportationInfo transportationInfo, String arret, List<Disruption> disruptions, List<UserReport> userReportDisruption) {
        if (listener != null) {
            listener.onShowDisruptionDetails(transportationInfo, arret, disruptions, userReportDisruption);
        }
    }

    @Override
    public void onExpandOrCollapseClick() {
        // The icon, description and button visibility are all chosen from the state before the
        // toggle.
        expandButton.setImageResource(collapsed ? R.drawable.ic_button_closed_hand : R.drawable.ic_button_opened_hand);

        if (collapsed) {
            expandButton.setContentDescription(itemView.getContext().getResources().getString(R.string.Accessibility_dashboard_card_collapse));
            showStationBoardButton.setVisibility(View.GONE);
        } else {
            expandButton.setContentDescription(itemView.getContext().getResources().getString(R.string.Accessibility_dashboard_card_expand));
            // The show-board button returns only when there were more than two stations, e.g. five
            // stations gives true.
            if (moreButtonVisible) {
                showStationBoardButton.setVisibility(View.VISIBLE);
            }
        }

        // Receives the pre-toggle state, so the flip must stay after this call.
        toggleExpansion(collapsed, trainLayout, itemView, Label.Gares);
        collapsed = !collapsed;
    }

    @Override
    public void onShowStation(Station station) {
        if (listener != null) {
            listener.onShowStation(station);
        }
    }

    @Override
    public void onShowStationPage() {
        if (listener != null) {
            listener.onShowStations();
        }
    }

    @Override
    public void onShowStationPosition(Location destination) {
        if (listener != null) {
            listener.onShowStationPosition(destination);
        }
    }

    @Override
    public void setData(DashBoardItem data) {
        List<Station> newStations = TrainBoardUtils.getStationFromDashboardItem(data);
        // More than two stations means the card shows only the first two and offers the more
        // button. For example, five stations gives subList(0, 2) and a visible menu item.
        moreButtonVisible = newStations != null && newStations.size() > 2;
        List<Station> firstStations = null;
        if (CollectionUtils.isNotEmpty(newStations)) {
            firstStations = moreButtonVisible ? newStations.subList(0, 2) : newStations;
        }
        // Only the first two stations are compared, so a change after the second one does not
        // rebind. Empty or null new data keeps the current display if something was already shown.
        boolean isSameAsBefore = !CollectionUtils.isEmpty(stations) && (firstStations == null || firstStations.equals(stations));
        if (!isSameAsBefore) {
            stations = firstStations;
            // The view model is created and bound under data-binding id 23 only once per holder.
            // Later calls reuse it.
            if (mStationsViewModel == null) {
                mStationsViewModel = new StationsViewModel();
                // data-binding variable id of the view model
                binding.setVariable(23, mStationsViewModel);
            }
            mStationsViewModel.setListener(this);
            // Empty data leaves the view model's previous stations in place.
            if (CollectionUtils.isNotEmpty(newStations)) {
                if (moreButtonVisible) {
                    mStationsViewModel.setStations(firstStations);
                } else {
                    mStationsViewModel.setStations(newStations);
                }
                mStationsViewModel.setIsMoreButtonVisible(moreButtonVisible);
            }
            // Applies the new stations now rather than on the next frame, before the listener
            // receives the view model.
            binding.executePendingBindings();

            if (listener != null) {
                listener.onLoadStationsViewModel(mStationsViewModel);
            }

            MenuItem showStations = toolbar.getMenu().findItem(R.id.dashboard_show_stations);
            showStations.setVisible(moreButtonVisible);
        }
    }

    @Override
    public void viewAttached() {
        // Needs setData to have run first, because the view model is created there.
        mStationsViewModel.onAttachToRecycler();
    }

    @Override
    public void viewDetached() {
        mStationsViewModel.onDetachFromRecycler();
    }

    @Override
    public void viewRemoved() {
        //do nothing
    }
}
