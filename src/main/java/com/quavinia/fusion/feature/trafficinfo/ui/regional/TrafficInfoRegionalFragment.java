package com.quavinia.fusion.feature.trafficinfo.ui.regional;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.RegionBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalInfoItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalStatusItem;
import com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

import org.openapitools.client.models.Region;
import org.openapitools.client.models.RegionInfo;

/**
 * Fragment for Traffic information regional
 */
@AndroidEntryPoint
public class TrafficInfoRegionalFragment extends ComponentManagerFragment
        implements SwipeRefreshLayout.OnRefreshListener, TrafficInfoRegionalAdapter.Listener {

    /**
     * Implemented by the host activity. onAttach casts the context to this type, so a host that
     * does not implement it fails with a ClassCastException on attach.
     */
    public interface Callbacks {
        void onRegionPdfSelected(String title);

        void onRegionInfoClicked(final RegionInfo info, String contentRegionName);
    }

    private Callbacks callbacks;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private TrafficInfoRegionalAdapter adapter;
    private TrafficInfoRegionalViewModel viewModel;

    private final TrafficInfoBusinessService trafficInfoBusinessService = new TrafficInfoBusinessService();
    private final RegionBusinessService regionBusinessService = new RegionBusinessService();

    /**
     * Holds the last successful load. showItems rebuilds the list from it after a region change,
     * or when no region is selected.
     */
    private List<TrafficInfoRegionalStatusItem> statusItems = new ArrayList<>();

    public static TrafficInfoRegionalFragment newInstance() {
        return new TrafficInfoRegionalFragment();
    }

    /**
     * With no region selected, nothing is fetched and the list is built from statusItems alone.
     * Otherwise the result arrives through the view model's LiveData and handleLoaderResult.
     */
    private void loadData() {
        Region regionSelected = trafficInfoBusinessService.getRegionSelected();
        if (regionSelected != null) {
            viewModel.getTrafficInfoRegionalStatusItemListByRegion(regionSelected);
        } else {
            showItems();
        }
    }

    /**
     * Builds the list from the selected region and the current items, then stops the refresh
     * spinner.
     */
    private void showItems() {
        Region regionSelected = trafficInfoBusinessService.getRegionSelected();
        List<TrafficInfoRegionalStatusItem> data = trafficInfoBusinessService.generateRegionalVisualObjectList(
                regionSelected,
                statusItems
        );

        adapter.setData(data);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The cast is unchecked: a successful result is assumed to hold TrafficInfoRegionalStatusItem
     * elements.
     */
    @SuppressWarnings("unchecked")
    private void handleLoaderResult(LoaderResult result) {
        if (result.isSuccess()) {
            // Replaced rather than appended, so repeated refreshes do not duplicate rows.
            statusItems.clear();
            statusItems.addAll((Collection<TrafficInfoRegionalStatusItem>) result.getResult());
            showItems();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            ApplicationUtils.makeErrorDialog(getContext(), result.getError()).show();
        }
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Info_Trafic_Regional;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        setHasOptionsMenu(true);
        adapter = new TrafficInfoRegionalAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        // The adapter is created before observing because a LiveData that already holds a value
        // delivers it at once, and handleLoaderResult uses the adapter. Observing with the view
        // lifecycle owner stops delivery once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(TrafficInfoRegionalViewModel.class);
        viewModel.getList().observe(getViewLifecycleOwner(), result -> TrafficInfoRegionalFragment.this.handleLoaderResult(result));
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_info_regional, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropped so no callback reaches a detached activity; onRegionInfoClicked checks for null.
        callbacks = null;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onRegionDisruptionClicked(String url) {
        AnalyticsTracker.trackAction(Category.Info_Traffic_TER, Action.Afficher, Label.None);
        callbacks.onRegionPdfSelected(url);
    }

    @Override
    public void onRegionInfoClicked(TrafficInfoRegionalInfoItem trafficInfoRegionalInfoItem) {
        if (callbacks != null && trafficInfoRegionalInfoItem != null) {
            final Region region = trafficInfoRegionalInfoItem.getRegion();
            final RegionInfo regionInfo = trafficInfoRegionalInfoItem.getRegionInfo();

            if (region != null && regionInfo != null) {
                String regionName = regionBusinessService.getRegionName(getContext(), region);
                callbacks.onRegionInfoClicked(regionInfo, regionName);
            }
        }
    }

    @Override
    public void onRegionSelected(Region region) {
        // The previous region's items are cleared so the rebuilt list does not mix them with the
        // new region.
        trafficInfoBusinessService.setRegionSelected(region);
        statusItems.clear();
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs before onActivityCreated, so these views are set by the time
        // onActivityCreated wires the listener and adapter.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
    }
}
