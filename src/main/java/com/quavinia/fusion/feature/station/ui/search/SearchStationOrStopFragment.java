package com.quavinia.fusion.feature.station.ui.search;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.loader.StationAutocompleteLoader;
import com.quavinia.fusion.feature.station.ui.autocomplete.StationsAutocompleteAdapter;

import java.util.List;

public class SearchStationOrStopFragment
        extends Fragment
        implements LoaderManager.LoaderCallbacks<List<Station>>, StationsAutocompleteAdapter.Callbacks {

    public static final int LOADER = 1;
    private Handler handler = new Handler();
    /**
     * Reads query when it runs, not when it is posted, so a delayed reload always searches the
     * latest text.
     */
    private Runnable reloadRunnable = () -> getLoaderManager().restartLoader(LOADER, null, SearchStationOrStopFragment.this);
    private Callbacks callbacks;
    private EditText searchField;
    private RecyclerView resultsList;
    private StationsAutocompleteAdapter adapter;
    private String query;
    private Boolean onlyGl;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // query is null exactly when the field is empty.
            final boolean searchWasBlank = query == null;

            if (s.length() == 0) {
                query = null;
            } else {
                query = s.toString();
            }

            // Loads at once on the first character or on clearing the field; otherwise waits.
            // Typing "Pa": "P" loads immediately, and "a" waits 500 ms.
            final boolean instantly = searchWasBlank || query == null;
            scheduleSearch(instantly);
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    // ---------------------------------------- //
    // Interfaces
    public interface Callbacks {
        void onStationSelected(Station station);
    }

    // ---------------------------------------- //
    // Factory methods
    public static SearchStationOrStopFragment newInstance() {
        return newInstance(null, false);
    }

    public static SearchStationOrStopFragment newInstance(@Nullable String hintEditText, @Nullable Boolean isGL) {
        final Bundle args = new Bundle();
        final SearchStationOrStopFragment fragment = new SearchStationOrStopFragment();

        args.putString("EXTRA_HINT_TEXT", hintEditText);
        // A null isGL is stored as false.
        args.putBoolean("EXTRA_ONLY_GL", isGL != null ? isGL : false);
        fragment.setArguments(args);
        return fragment;
    }

    // ---------------------------------------- //
    // Helper methods
    private void showKeyboard() {
        if (isResumed() && getActivity() != null) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private void scheduleSearch(final boolean instantly) {
        // The adapter gets the query at once even when the load itself is delayed.
        adapter.setTextQuery(query);
        if (instantly) {
            getLoaderManager().restartLoader(LOADER, null, SearchStationOrStopFragment.this);
        } else if (handler != null) {
            // Dropping the pending reload first means only the last keystroke within 500 ms
            // triggers a load.
            handler.removeCallbacks(reloadRunnable);
            handler.postDelayed(reloadRunnable, 500);
        }
    }

    // ---------------------------------------- //
    // Fragment lifecycle methods
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        } else {
            callbacks = null;
        }
    }

    @Override
    @NonNull
    public Loader<List<Station>> onCreateLoader(final int id, final Bundle args) {
        // Without a known location, the loader gets null coordinates.
        final Location lastKnownLocation = LocationManagerClient.getInstance(getContext()).getLastKnownLocation(getContext(), true);

        final StationAutocompleteLoader loader = new StationAutocompleteLoader(
                getActivity(),
                query,
                lastKnownLocation != null ? Double.valueOf(lastKnownLocation.getLatitude()) : null,
                lastKnownLocation != null ? Double.valueOf(lastKnownLocation.getLongitude()) : null,
                onlyGl);
        return loader;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here so it is ready before onResume starts the first load.
        onlyGl = getArguments().getBoolean("EXTRA_ONLY_GL");

        return inflater.inflate(R.layout.fragment_select_station, container, false);
    }

    @Override
    public void onDetach() {
        DeviceUtils.hideSoftKeyboard(searchField);
        searchField.removeTextChangedListener(textWatcher);
        callbacks = null;
        // Stops a pending debounced reload from running after detach.
        handler.removeCallbacks(reloadRunnable);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        searchField.requestFocus();
        // Shown after 250 ms. showKeyboard checks isResumed again, because the fragment may be
        // paused by then.
        searchField.postDelayed(this::showKeyboard, 250);
        // Loads at once on every resume; on first display query is null.
        scheduleSearch(true);
    }

    @Override
    public void onStationOrStopClicked(final Station station) {
        callbacks.onStationSelected(station);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchField = view.findViewById(R.id.station_autocomplete_et);

        final String hintText = getArguments().getString("EXTRA_HINT_TEXT");

        if(hintText != null){
            searchField.setHint(hintText);
        }
        searchField.addTextChangedListener(textWatcher);

        adapter = new StationsAutocompleteAdapter(this);
        resultsList = view.findViewById(R.id.station_autocomplete_rv);
        resultsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultsList.addItemDecoration(new SearchStationOrStopItemDivider(view.getContext()));
        resultsList.setAdapter(adapter);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<Station>> loader, List<Station> data) {
        adapter.setStations(data);
        // New results always start from the top of the list.
        resultsList.scrollToPosition(0);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<Station>> loader) {}
}
