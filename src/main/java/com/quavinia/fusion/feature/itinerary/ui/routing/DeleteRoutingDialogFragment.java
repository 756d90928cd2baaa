package com.quavinia.fusion.feature.itinerary.ui.routing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.d2d.loader.D2DRoutingRemoveLoader;

/**
 * Shows a wait layout while D2DRoutingRemoveLoader runs, then dismisses itself and reports the
 * resulting itinerary or error to the host activity.
 */
public class DeleteRoutingDialogFragment extends DialogFragment implements LoaderManager.LoaderCallbacks<LoaderResult<Itinerary>> {
    public static final String ARG_INITIAL_ITINERARY = "ARG_INITIAL_ITINERARY";
    public static final String ARG_CATEGORY = "ARG_CATEGORY";
    public static final int LOADER_DELETE_TRUNK = 1;

    public interface Callbacks {
        void onFullItineraryChosen(Itinerary itinerary);
        void onError(String message);
    }

    private Callbacks callbacks;
    private Itinerary initialItinerary;
    private DoorToDoorCategory category;

    public DeleteRoutingDialogFragment() {}

    private void deliverResult(final LoaderResult loaderResult) {
        notifyResult(loaderResult);
    }

    private void notifyResult(final LoaderResult<Itinerary> result) {
        // A detached fragment has no host left; after a rotation the new instance gets the result.
        if (callbacks == null) return;
        // The dismiss allows state loss because this runs from a posted task, which may arrive
        // after the activity has saved its state.
        dismissAllowingStateLoss();
        if(result.isSuccess()) {
            Itinerary resultItinerary = result.getResult();
            callbacks.onFullItineraryChosen(resultItinerary);
        } else {
            callbacks.onError(result.getError());
        }
    }

    public static DeleteRoutingDialogFragment newInstance(final Itinerary initialItinerary, final DoorToDoorCategory category) {
        DeleteRoutingDialogFragment fragment = new DeleteRoutingDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_INITIAL_ITINERARY, initialItinerary);
        args.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be read before initLoader, because onCreateLoader uses these fields.
        initialItinerary = getArguments().getParcelable(ARG_INITIAL_ITINERARY);
        category = (DoorToDoorCategory) getArguments().getSerializable(ARG_CATEGORY);
        // After a configuration change, initLoader reattaches to the existing loader rather than
        // starting a second removal.
        getLoaderManager().initLoader(LOADER_DELETE_TRUNK, null, this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement Callbacks, or this cast throws.
        callbacks = (Callbacks) context;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @NonNull
    @Override
    public Loader<LoaderResult<Itinerary>> onCreateLoader(final int id, final Bundle args) {
        return new D2DRoutingRemoveLoader(getContext(), initialItinerary, category);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_wait, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<Itinerary>> loader, final LoaderResult<Itinerary> data) {
        // The result is posted to a later turn of the main loop, because fragment transactions
        // such as dismissing are not allowed inside onLoadFinished.
        new Handler().post(() -> deliverResult(data));
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<Itinerary>> loader) { }

}
