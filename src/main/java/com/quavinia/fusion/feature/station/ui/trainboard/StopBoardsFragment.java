package com.quavinia.fusion.feature.station.ui.trainboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.aroundme.infowindow.subdetail.BusMetroTramRow;
import com.quavinia.fusion.feature.aroundme.loader.StopNextDepartureLoader;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;

import java.util.Iterator;
import java.util.List;

import org.openapitools.client.models.StationNextDepartureByLine;
import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;

public class StopBoardsFragment extends Fragment implements LoaderManager.LoaderCallbacks<LoaderResult<List<StationNextDepartureByLine>>> {

    // =============================================================================================
    // PRIVATE FIELD
    // =============================================================================================
    private Callbacks callbacks;
    private Station station;
    private boolean isSavedCard;

    /**
     * Set once the stop is added; it is written to the saved state and restored in onViewCreated,
     * so the add item stays hidden after recreation.
     */
    private boolean stopAdded;

    private LinearLayout addStopBoardLayout;
    private ProgressBar progressBar;
    private TextView errorText;

    // =============================================================================================
    // PUBLIC INTERFACE
    // =============================================================================================
    @NonNull
    public static StopBoardsFragment newInstance(@NonNull Station station, boolean isSavedCard) {
        StopBoardsFragment fragment = new StopBoardsFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARGS_STATION", station);
        args.putBoolean("ARGS_IS_SAVED_CARD", isSavedCard);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the flag first so the menu rebuilt below leaves out the add item.
     */
    private void addStopToCards() {
        stopAdded = true;
        StationCardBusinessService stationCardBusinessService = new StationCardBusinessService();
        stationCardBusinessService.addStationToCards(station);
        Toast.makeText(getContext(), R.string.Common_Stop_Registered_Result, Toast.LENGTH_LONG).show();

        // refresh action bar (to hide the "add" menu item)
        requireActivity().invalidateOptionsMenu();

        // callbacks is set in onAttach, so this runs only while the fragment is attached.
        callbacks.onCardAdded();
    }

    private boolean canAddStop() {
        return !isSavedCard && !stopAdded;
    }

    // =============================================================================================
    // FRAGMENT
    // =============================================================================================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Callbacks, or this cast throws ClassCastException.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments come from newInstance; creating the fragment any other way leaves
        // getArguments() null and this line throws.
        this.station = getArguments().getParcelable("ARGS_STATION");
        this.isSavedCard = getArguments().getBoolean("ARGS_IS_SAVED_CARD");
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The add item appears only when the stop was not a saved card on entry and was not added
        // on this screen.
        if (canAddStop()) {
            inflater.inflate(R.menu.add, menu);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stop_boards, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != R.id.add) {
            return super.onOptionsItemSelected(item);
        }
        addStopToCards();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Id 0 is reused, so a loader that already exists is kept and its last result is delivered
        // again instead of reloading.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SAVEINSTANCE_STOP_ADDED", stopAdded);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the flag written in onSaveInstanceState; on a fresh start it stays false.
        if (savedInstanceState != null) {
            stopAdded = savedInstanceState.getBoolean("SAVEINSTANCE_STOP_ADDED");
        }

        addStopBoardLayout = view.findViewById(R.id.add_stop_board_ll);
        progressBar = view.findViewById(R.id.add_stop_board_pb);
        errorText = view.findViewById(R.id.add_stop_board_tv_error);

        ImageView stationIcon = view.findViewById(R.id.add_stop_board_iv_station_icon);
        TextView stationLabel = view.findViewById(R.id.add_stop_board_tv_station_label);
        stationIcon.setImageDrawable(station.getIcon(getContext()));
        stationIcon.setContentDescription(station.getIconContentDescription());
        stationLabel.setText(station.getLabel());
    }

    // =============================================================================================
    // LOADER
    // =============================================================================================

    @NonNull
    @Override
    public Loader<LoaderResult<List<StationNextDepartureByLine>>> onCreateLoader(int id, @Nullable Bundle args) {
        return new StopNextDepartureLoader(getContext(), this.station.getUic());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<List<StationNextDepartureByLine>>> loader, LoaderResult<List<StationNextDepartureByLine>> data) {
        progressBar.setVisibility(View.GONE);
        // Clears rows from an earlier delivery, because initLoader on each resume can deliver the
        // result again.
        addStopBoardLayout.removeAllViews();

        if (data.isSuccess()) {
            // An empty list only sets the message; the loop below then adds nothing.
            if (data.getResult().isEmpty()) {
                errorText.setText(R.string.Common_No_Result);
            }
            for (StationNextDepartureByLine onDemand : data.getResult()) {
                String offerManager = null;
                TransportationType transportationType = null;
                // Offer manager and type come from the station's first transportation info only
                // and are reused for every line; with no info both stay null.
                Iterator<TransportationInfo> iterator = ToOpenApiExtentionsKt.toOpenApi(station.getTransportationInfos()).iterator();
                if (iterator.hasNext()) {
                    TransportationInfo transportation = iterator.next();
                    offerManager = transportation.getOfferManager();
                    transportationType = transportation.getType();
                }
                // Positional constructor: line is the second argument, offer manager third, type
                // fourth and direction tenth; all other fields are null.
                org.openapitools.client.models.TransportationInfo transportationInfo = new org.openapitools.client.models.TransportationInfo(null, onDemand.getLine(), offerManager, transportationType, null, null, null, null, null, onDemand.getDirection(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                BusMetroTramRow row = new BusMetroTramRow(getContext(), true);
                row.setTransportationInfo(transportationInfo, onDemand.getArrivalTimes(), onDemand.getRealtime());

                addStopBoardLayout.addView(row);
            }
        } else {
            // On failure the loader's error text is shown and no rows are added.
            errorText.setText(data.getError());
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<List<StationNextDepartureByLine>>> loader) {
        // don t care
    }

    public interface Callbacks {
        void onCardAdded();
    }
}
