package com.quavinia.fusion.feature.trafficinfo.ui.selectlines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.component.LastItemPaddingBottomItemDecoration;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService;
import com.quavinia.fusion.feature.trafficinfo.loader.TransilienIDFLoader;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.LineStatusItem;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.LineInfos;
import org.openapitools.client.models.Region;

/**
 * Choices are written to the shared chooseBusinessService as the user toggles them. They are saved
 * only from the save menu item, and every detach calls restoreValues.
 */
public class TrafficInfoSelectLinesFragment extends Fragment implements TrafficInfoSelectLinesAdapter.Listener {

    /**
     * Only a RESULT_OK for this code restarts the loader.
     */
    public static final int SETUP_REQUEST_CODE = 10;
    private final TrafficInfoBusinessService businessService = new TrafficInfoBusinessService();
    private TrafficInfoSelectLinesAdapter adapter;
    private TextView emptyView;
    private List<LineInfos> lines = new ArrayList<>();
    private RecyclerView recyclerView;
    private Region selectedRegion;
    private GLZoneInfoZone selectedZone;
    private Listener listener;
    private TrafficInfoChooseBusinessService chooseBusinessService = TrafficInfoChooseBusinessService.getInstance();

    public static TrafficInfoSelectLinesFragment newInstance() {
        return new TrafficInfoSelectLinesFragment();
    }

    /**
     * Rebuilt from the last loaded lines and the current region and zone. It runs after each load
     * and each spinner selection.
     */
    private void refreshItems() {
        List<LineStatusItem> transilienStatusItems = businessService.generateTransilienDisruptionsVisualObjects(lines, selectedRegion, selectedZone);
        adapter.setData(transilienStatusItems);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // recyclerView is already set here, because onViewCreated runs before onActivityCreated.
        adapter = new TrafficInfoSelectLinesAdapter(getActivity(), this);
        // ItemDecoration is an inner class of the adapter and needs this instance. It is added
        // after the bottom-padding decoration from onViewCreated.
        recyclerView.addItemDecoration(adapter.new ItemDecoration());
        recyclerView.setAdapter(adapter);
        // Seeded before the loader delivers, so the first refresh uses the stored selections.
        selectedRegion = businessService.getRegionSelected();
        selectedZone = businessService.getGLZoneInfoZoneSelected();
        // The same id is used for init and restart. initLoader reuses an existing loader after
        // recreation and delivers its last result again.
        getLoaderManager().initLoader(12, null, new TransilienLoaderManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETUP_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                getLoaderManager().restartLoader(12, null, new TransilienLoaderManager());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener, or attaching throws a ClassCastException.
        listener = (Listener) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.validate, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_infotraffic_choose_line, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Runs on every detach, including right after a save.
        chooseBusinessService.restoreValues();
    }

    @Override
    public void onGlZoneInfoZoneChecked(GLZoneInfoZone zone, boolean isChecked) {
        // Only the flag is stored; the zone argument is not used here.
        chooseBusinessService.activateNationalInfo(isChecked);
    }

    @Override
    public void onGlZoneInfoZoneSelected(GLZoneInfoZone zone) {
        // Picking a zone turns national info on. Picking the prompt (null) turns it off.
        if(zone != null){
            chooseBusinessService.activateNationalInfo(true);
        } else {
            chooseBusinessService.activateNationalInfo(false);
        }
        businessService.setGLZoneInfoZoneSelected(zone);
        selectedZone = zone;
        refreshItems();
    }

    @Override
    public void onLineSelected(UrbanLine line, boolean isChecked) {
        // Also called when a row binds and its checkbox state changes.
        if (isChecked) chooseBusinessService.addLine(line);
        else {
            chooseBusinessService.removeLine(line);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.save) {
            // Choices are persisted before the activity is told to finish.
            chooseBusinessService.saveChoices();
            listener.validateChoice();
            return true;
        }

        return false;
    }

    @Override
    public void onRegionChecked(Region region, boolean isChecked) {
        chooseBusinessService.activateRegionTer(isChecked);
    }

    @Override
    public void onRegionSelected(Region region) {
        if(region != null){
            chooseBusinessService.activateRegionTer(true);
        } else {
            chooseBusinessService.activateRegionTer(false);
        }
        businessService.setRegionSelected(region);
        selectedRegion = region;
        refreshItems();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Item changes never resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new LastItemPaddingBottomItemDecoration(getContext(), R.dimen.spacing_big));
        emptyView = (TextView) view.findViewById(R.id.empty_view);
    }

    public interface Listener {
        void validateChoice();
    }

    public class TransilienLoaderManager implements LoaderManager.LoaderCallbacks<LoaderResult<List<LineInfos>>> {

        @NonNull
        @Override
        public Loader<LoaderResult<List<LineInfos>>> onCreateLoader(int id, Bundle args) {
            return new TransilienIDFLoader(getActivity());
        }

        @Override
        public void onLoadFinished(@NonNull Loader<LoaderResult<List<LineInfos>>> loader, LoaderResult<List<LineInfos>> result) {
            // On success the lines are replaced and the error text is hidden, even if the list is
            // empty. On failure the previous lines stay and the error is shown.
            if (result.isSuccess()) {
                List<LineInfos> infos = result.getResult();
                lines.clear();
                lines.addAll(infos);
                refreshItems();
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setText(result.getError());
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<LoaderResult<List<LineInfos>>> loader) {
        }
    }
}
