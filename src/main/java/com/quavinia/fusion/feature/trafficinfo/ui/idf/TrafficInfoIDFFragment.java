package com.quavinia.fusion.feature.trafficinfo.ui.idf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.quavinia.fusion.common.ui.component.decoration.DefaultItemDecoration;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.loader.TransilienIDFLoader;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.idfsetup.TrafficInfoIDFSetupActivity;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.LineInfos;

/**
 * Traffic status per IDF line. Data comes from loader id 0 and is turned into rows by
 * TrafficInfoBusinessService; the host activity must implement Callbacks.
 */
public class TrafficInfoIDFFragment extends TrackedFragment implements TrafficInfoIDFAdapter.Listener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String ARGS_SCROLL_TO_LINE = "ARGS_SCROLL_TO_LINE";

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private TextView emptyView;

    private Callbacks callbacks;
    private TrafficInfoIDFAdapter adapter;
    private final TrafficInfoBusinessService businessService = new TrafficInfoBusinessService();
    private String scrollToLine;
    /**
     * Holds the last successful load; a failed reload leaves it and the shown rows unchanged.
     */
    private List<LineInfos> lineInfos = new ArrayList<>();
    private Handler handler;

    public static final int SETUP_REQUEST_CODE = 10;

    private void openSetup() {
        final Context context = getContext();
        final Intent launchIntent = TrafficInfoIDFSetupActivity.navigate(context);
        startActivityForResult(launchIntent, SETUP_REQUEST_CODE);
    }

    public static TrafficInfoIDFFragment newInstance() {
        return new TrafficInfoIDFFragment();
    }


    /**
     * A blank line name is not stored, so the fragment then behaves like newInstance().
     */
    public static TrafficInfoIDFFragment newInstance(String scrollToline) {
        Bundle args = new Bundle();
        if(!StringUtils.isBlank(scrollToline))
            args.putString(ARGS_SCROLL_TO_LINE, scrollToline);
        TrafficInfoIDFFragment fragment = new TrafficInfoIDFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * scrollToLine is used once: it is cleared after the first refresh, matched or not, so later
     * reloads from swipe or setup do not jump back.
     */
    private void refreshList() {
        List<TrafficInfoIDFStatusItem> items = businessService.generateIDFVisualObjectList(lineInfos);
        adapter.setData(items);

        // scroll to line if any
        if(scrollToLine != null && scrollToLine.length() > 0){
            int linePosition = adapter.getLinePosition(scrollToLine);
            if(linePosition >= 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Offset 0 puts the line row at the top of the list, not just anywhere in view.
                layoutManager.scrollToPositionWithOffset(linePosition, 0);
            }

            scrollToLine = null;
        }
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Info_Trafic_IDF;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here on the main thread; onCreateLoader posts through it.
        handler = new Handler();
        swipeRefresh.setOnRefreshListener(this);
        setHasOptionsMenu(true);

        // The recycler view is already set up in onViewCreated, which runs before
        // onActivityCreated.
        adapter = new TrafficInfoIDFAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        final LoaderManager loaderManager = getLoaderManager();
        // initLoader keeps an existing loader with id 0 and hands back its last result after a
        // configuration change; onRefresh uses restartLoader to force a new load.
        loaderManager.initLoader(0, null, new TransilienLoaderManager());

        Bundle args = this.getArguments();
        if(args != null && args.containsKey(ARGS_SCROLL_TO_LINE))
            scrollToLine = args.getString(ARGS_SCROLL_TO_LINE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rafraichissement de la liste après un changement de paramètres
        if (requestCode == SETUP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only an OK result from setup reloads; a cancel keeps the current list.
            onRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Callbacks, or attaching throws ClassCastException.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onCalendarIDFSelected() {
        callbacks.onCalendarIDFSelected();
    }

    @Override
    public void onClickAlarm(UrbanLine urbanLine) {
        callbacks.onClickAlarm(urbanLine);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_info_idf, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer holds the activity.
        callbacks = null;
    }

    @Override
    public void onRefresh() {
        getLoaderManager().restartLoader(0, null, new TransilienLoaderManager());
    }

    @Override
    public void onSetupSelected() {
        openSetup();
    }

    @Override
    public void onTransilienEventSelected(List<TransilienDisruptionDetail> disruptionsDetail, List<CommunityAlertDisruption> tweets) {
        callbacks.onTransilienEventSelected(disruptionsDetail, tweets);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DefaultItemDecoration(getContext()));
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        emptyView = view.findViewById(R.id.empty_view);
    }

    public interface Callbacks {
        void onCalendarIDFSelected();

        void onTransilienEventSelected(List<TransilienDisruptionDetail> disruptionsDetail, List<CommunityAlertDisruption> tweets);

        void onClickAlarm(UrbanLine urbanLine);
    }

    public class TransilienLoaderManager implements LoaderManager.LoaderCallbacks<LoaderResult<List<LineInfos>>> {
        @NonNull
        @Override
        public Loader<LoaderResult<List<LineInfos>>> onCreateLoader(int id, Bundle args) {
            // Deferred through the handler instead of set inside loader creation, which can happen
            // during initLoader in onActivityCreated.
            handler.post(() -> showLoading());

            return new TransilienIDFLoader(getActivity());
        }

        @Override
        public void onLoadFinished(@NonNull Loader<LoaderResult<List<LineInfos>>> loader, LoaderResult<List<LineInfos>> data) {
            // Stops the spinner for both success and failure.
            swipeRefresh.setRefreshing(false);

            if (data.isSuccess()) {
                lineInfos.clear();
                lineInfos.addAll(data.getResult());

                refreshList();

                emptyView.setVisibility(View.GONE);
            } else {
                // On failure the previous rows stay in the adapter, and the error text is shown on
                // top.
                emptyView.setText(data.getError());
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<LoaderResult<List<LineInfos>>> loader) {
        }

        private void showLoading() {
            swipeRefresh.setRefreshing(true);
        }
    }
}
