package com.quavinia.fusion.feature.itinerary.ui.routing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.d2d.loader.D2DRoutingSearchLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows door-to-door routing results for an initial itinerary. The search runs through a loader,
 * and the loading state and selections are forwarded to the host activity.
 */
public class Door2DoorResultsFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>>>,
        D2DResultsAdapter.Listener {
    public static final int LOADER_D2D = 1;
    public static final String ARG_INITIAL_ITINERARY = "ARG_INITIAL_ITINERARY";
    public static final String ARG_SEARCH_CATEGORY = "ARG_SEARCH_CATEGORY";
    public static final String BUNDLE_PROPOSAL = "BUNDLE_PROPOSAL";
    public static final String BUNDLE_FILTERS = "BUNDLE_FILTERS";

    private RecyclerView recyclerView;
    private TextView errorMessageView;
    private View progressView;
    private D2DResultsAdapter adapter;
    private Itinerary initialItinerary;
    private DoorToDoorCategory searchCategory;

    private Callbacks callbacks;

    public Door2DoorResultsFragment() {}

    public static Door2DoorResultsFragment newInstance(final Itinerary initialItinerary, final DoorToDoorCategory searchCategory) {
        Door2DoorResultsFragment fragment = new Door2DoorResultsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_INITIAL_ITINERARY, initialItinerary);
        args.putSerializable(ARG_SEARCH_CATEGORY, searchCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * restartLoader drops any search still running, so only the latest call's results are
     * delivered. The Bundle carries the inputs to onCreateLoader.
     */
    public void doSearch(final AutocompleteProposal to, final ArrayList<TransportType> transportList) {
        Bundle extra = new Bundle();
        extra.putParcelable(BUNDLE_PROPOSAL, to);
        extra.putSerializable(BUNDLE_FILTERS, transportList);
        getLoaderManager().restartLoader(LOADER_D2D, extra, this);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These fields must be set before any loader is created, because onCreateLoader reads
        // them.
        initialItinerary = getArguments().getParcelable(ARG_INITIAL_ITINERARY);
        searchCategory = (DoorToDoorCategory) getArguments().getSerializable(ARG_SEARCH_CATEGORY);

        adapter = new D2DResultsAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        final int xlargeSpacing = (int) getResources().getDimension(R.dimen.spacing_xlarge);
        final int smallSpacing = (int) getResources().getDimension(R.dimen.spacing_small);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
                // Only the first row gets extra top spacing; every row gets small side margins.
                if(recyclerView.getChildAdapterPosition(view) == 0)
                    outRect.set(smallSpacing, xlargeSpacing, smallSpacing, 0);
                else
                    outRect.set(smallSpacing, 0, smallSpacing, 0);
            }
        });

        // This step only reattaches to a search that is already running, for example after
        // recreation. initLoader with null args then reuses that loader, so onCreateLoader, which
        // reads args, is not called.
        Loader existingLoader = getLoaderManager().getLoader(LOADER_D2D);
        if(existingLoader != null && existingLoader.isStarted()) {
            if(callbacks != null) {
                // onCreateLoader is skipped when a loader is reused, so the loading state must be
                // signalled here.
                callbacks.onStartLoading();
            }
            getLoaderManager().initLoader(LOADER_D2D, null, this);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement Callbacks, or this cast throws.
        callbacks = (Callbacks) context;
    }

    @NonNull
    @Override
    public Loader<LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>>> onCreateLoader(final int id, final Bundle args) {
        // Runs on each new search and switches the screen to its progress state. The views must
        // already exist from onViewCreated.
        if(callbacks != null) {
            callbacks.onStartLoading();
        }
        progressView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorMessageView.setVisibility(View.GONE);

        AutocompleteProposal to = args.getParcelable(BUNDLE_PROPOSAL);
        // This is an unchecked cast; doSearch stores the filters as an ArrayList.
        List<TransportType> transportList = (List<TransportType>) args.getSerializable(BUNDLE_FILTERS);

        return new D2DRoutingSearchLoader(getContext(), to, searchCategory, initialItinerary, transportList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_d2d_results, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>>> loader) { }

    @Override
    public void onSaveFullItinerary(final Itinerary fullItinerary) {
        if(callbacks != null) {
            callbacks.onFullItineraryChosen(fullItinerary);
        }
    }

    @Override
    public void onSelectD2dFullItinerary(final View originator, final Itinerary fullItinerary) {
        if(callbacks != null) {
            callbacks.onD2dFullItinerarySelected(originator, fullItinerary);
        }
    }

    @Override
    public void onShowSimWeb(final String url) {
        if(callbacks != null) {
            callbacks.onShowSimWeb(url);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are found here because onActivityCreated and the loader callbacks use them,
        // and those run after onViewCreated.
        recyclerView = view.findViewById(R.id.recycler);
        errorMessageView = view.findViewById(R.id.error_message);
        progressView = view.findViewById(R.id.progress);
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>>> loader, final LoaderResult<List<D2DResultsAdapter.D2DRoutingMean>> data) {
        // Progress is hidden and loading stopped on both success and failure.
        progressView.setVisibility(View.GONE);
        if(callbacks != null) {
            callbacks.onStopLoading();
        }

        if(data.isSuccess()) {
            adapter.setData(data.getResult());
            recyclerView.setVisibility(View.VISIBLE);
            errorMessageView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            errorMessageView.setText(data.getError());
            errorMessageView.setVisibility(View.VISIBLE);
        }
    }

    public interface Callbacks {
        void onFullItineraryChosen(final Itinerary fullItinerary);
        void onD2dFullItinerarySelected(final View originator, final Itinerary fullItinerary);
        void onShowSimWeb(final String url);
        void onStartLoading();
        void onStopLoading();
    }
}
