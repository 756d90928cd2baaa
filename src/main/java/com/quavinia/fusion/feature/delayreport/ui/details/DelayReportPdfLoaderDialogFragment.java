package com.quavinia.fusion.feature.delayreport.ui.details;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.api.model.DelayReportPDFResponse;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.delayreport.loader.DelayReportPdfLoader;

/**
 * Dialog that runs a DelayReportPdfLoader for one itinerary step and reports either the PDF URL or
 * the error text to the host through Callbacks.
 */
public class DelayReportPdfLoaderDialogFragment extends AbstractLoaderDialogFragment<DelayReportPDFResponse> {

    public static final String ITINERARY_STEP_BUNDLE_KEY = "itinerary-key";

    private Callbacks callbacks;
    private ItineraryStep itineraryStep;

    public interface Callbacks {
        void onPdfUrlFetched(String url);

        void onPdfUrlFetchFailed(String error);
    }

    public static DelayReportPdfLoaderDialogFragment newInstance(ItineraryStep itineraryStep) {
        Bundle args = new Bundle();
        args.putParcelable(ITINERARY_STEP_BUNDLE_KEY, itineraryStep);

        DelayReportPdfLoaderDialogFragment fragment = new DelayReportPdfLoaderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadArguments(Bundle arguments) {
        itineraryStep = arguments.getParcelable(ITINERARY_STEP_BUNDLE_KEY);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Callbacks, otherwise this cast throws ClassCastException
        // during attach.
        callbacks = (Callbacks) context;
    }

    @NonNull
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new DelayReportPdfLoader(getContext(), itineraryStep);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<DelayReportPDFResponse>> loader, LoaderResult<DelayReportPDFResponse> data) {
        // A result that arrives after onDetach has cleared callbacks is dropped, so the host is
        // never called while detached.
        if (callbacks != null) {
            if (data.isSuccess()) {
                callbacks.onPdfUrlFetched(data.getResult().url);
            } else {
                callbacks.onPdfUrlFetchFailed(data.getError());
            }
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader loader) {

    }
}
