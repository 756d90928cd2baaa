package com.quavinia.fusion.feature.station.ui.trainboard.iv.loading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FeedbackResponse;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.dialog.AbstractBottomSheetFragment;
import com.quavinia.fusion.feature.feedback.loader.FeedbackLoader;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardRequest;

import javax.annotation.Nonnull;

/**
 * Non-cancelable sheet shown while the feedback request is sent. The loader result goes to the
 * host, then the sheet closes.
 */
public class ReportTrainBoardLoadingFragment extends AbstractBottomSheetFragment implements LoaderManager.LoaderCallbacks<LoaderResult<FeedbackResponse>> {

    private static final String ARG_REQUEST = "ARG_REQUEST";

    public interface Listener {
        void onRequestSent(LoaderResult<FeedbackResponse> feedbackResultLoaderResult);
    }

    // Properties
    private Listener listener;
    private ReportTrainBoardRequest request;

    public static ReportTrainBoardLoadingFragment newInstance(ReportTrainBoardRequest request) {
        ReportTrainBoardLoadingFragment fragment = new ReportTrainBoardLoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_REQUEST, request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getContentView() {
        return View.inflate(getContext(), R.layout.fragment_problem_iv_loading, null);
    }

    @Override
    public void afterViews(View view) {
        // Must be read before initLoader, because onCreateLoader builds the loader from this
        // field.
        request = getArguments().getParcelable(ARG_REQUEST);

        // Back and outside taps are ignored, so only a finished request closes the sheet.
        setCancelable(false);

        // initLoader reuses an existing loader with id 1 and redelivers its result rather than
        // sending the request again. onCreateLoader runs only when no such loader exists.
        getLoaderManager().initLoader(1, null, this);
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Loading_IV;
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    @NonNull
    @Override
    public Loader<LoaderResult<FeedbackResponse>> onCreateLoader(int id, Bundle args) {
        // Uses the application context so the loader holds no reference to an activity that may be
        // recreated.
        return new FeedbackLoader(getActivity().getApplicationContext(), request);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<FeedbackResponse>> loader, LoaderResult<FeedbackResponse> feedbackResponseLoaderResult) {
        // If the result arrives while detached, nothing is forwarded and the sheet stays open.
        if (this.listener != null) {
            this.listener.onRequestSent(feedbackResponseLoaderResult);
            // State loss is allowed because the result can arrive after the state has been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<FeedbackResponse>> loader) {
        // Do nothing
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Listener, otherwise attaching throws
        // ClassCastException.
        this.listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
