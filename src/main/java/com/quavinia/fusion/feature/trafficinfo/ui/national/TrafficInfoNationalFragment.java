package com.quavinia.fusion.feature.trafficinfo.ui.national;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.loader.TrafficInfoNationalLoader;
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalStatusItem;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.GLZoneInfoZone;

/**
 * Host activity must implement Callbacks. Data is reloaded when the screen starts, on
 * swipe-to-refresh and on region change.
 */
public class TrafficInfoNationalFragment extends TrackedFragment implements TrafficInfoNationalAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_REGION = "region";

    private final TrafficInfoBusinessService businessService = new TrafficInfoBusinessService();
    private List<TrafficInfoNationalStatusItem> statusItems = new ArrayList<>();
    private TrafficInfoNationalAdapter adapter;
    private Callbacks callbacks;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;


    private void loadData() {
        // restartLoader drops the previous result and queries again with the current region.
        // initLoader would hand back the cached result.
        getLoaderManager().restartLoader(0, createLoaderArgs(), new NationalDisruptionLoaderManager());
    }


    public static TrafficInfoNationalFragment newInstance() {
        return new TrafficInfoNationalFragment();
    }

    private void showData() {
        // The adapter copies statusItems. Clearing the list in onGLZoneSelected therefore does not
        // empty the screen.
        adapter.setData(statusItems);
        swipeRefresh.setRefreshing(false);
    }

    @NonNull
    private Bundle createLoaderArgs() {
        // The region is read from the business service on every load, so it must be stored before
        // loadData runs.
        GLZoneInfoZone glZone = businessService.getGLZoneInfoZoneSelected();
        Bundle b = new Bundle();
        b.putSerializable(ARG_REGION, glZone);
        return b;
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Info_Trafic_National;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run, so recyclerView and swipeRefresh are set.
        swipeRefresh.setOnRefreshListener(this);
        setHasOptionsMenu(true);
        adapter = new TrafficInfoNationalAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Callbacks.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_info_national, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public void onGLZoneDisruptionClicked(GLZoneInfo mGLZoneInfo) {
        // callbacks is null after onDetach, so this only works while the fragment is attached.
        this.callbacks.onGLZoneDisruptionClicked(mGLZoneInfo);
    }

    @Override
    public void onGLZoneSelected(GLZoneInfoZone region) {

        // Store the region first, because createLoaderArgs reads it back when loadData runs.
        businessService.setGLZoneInfoZoneSelected(region);
        if (statusItems != null) {
            statusItems.clear();
        }
        loadData();

    }


    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
    }


    public interface Callbacks {
        void onGLZoneDisruptionClicked(GLZoneInfo mGLZoneInfo);
    }


    public class NationalDisruptionLoaderManager implements LoaderManager.LoaderCallbacks<LoaderResult<List<TrafficInfoNationalStatusItem>>> {

        @Override
        @NonNull
        public Loader<LoaderResult<List<TrafficInfoNationalStatusItem>>> onCreateLoader(int id, Bundle args) {
            // A null region passes through unchanged when no region is selected.
            GLZoneInfoZone regionSelected = (GLZoneInfoZone) args.getSerializable(ARG_REGION);
            return new TrafficInfoNationalLoader(getActivity(), regionSelected);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<LoaderResult<List<TrafficInfoNationalStatusItem>>> loader, LoaderResult<List<TrafficInfoNationalStatusItem>> data) {
            statusItems = data.getResult();
            // Only a successful result reaches the adapter. On failure a dialog is shown and the
            // rows already displayed stay.
            if (data.isSuccess()) {
                showData();
            } else {
                swipeRefresh.setRefreshing(false);
                ApplicationUtils.makeErrorDialog(getContext(), data.getError()).show();
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<LoaderResult<List<TrafficInfoNationalStatusItem>>> loader) {

        }
    }
}
