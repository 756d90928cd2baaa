package com.quavinia.fusion.feature.feedback.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.api.model.FeedbackResponse;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.feedback.loader.FeedbackLoader;

public class SendFeedbackDialogFragment extends AbstractLoaderDialogFragment<FeedbackResponse> {

    public static final String ARG_MESSAGE = "ARG_DISRUPTIONS";
    public static final String ARG_FEEDBACK_CATEGORY = "ARG_FEEDBACK_CATEGORY";
    public static final String ARG_EMAIL = "ARG_EMAIL";

    private String message;
    private FeedbackCategory category;
    private String email;
    private Callbacks callbacks;

    public interface Callbacks {

        void onFeedBackSent();

        void onFeedBackError(final String messageApi);
    }

    /**
     * The request data goes in the arguments so it survives recreation of the dialog.
     */
    public static SendFeedbackDialogFragment newInstance(final String message, final FeedbackCategory category, final String email) {
        SendFeedbackDialogFragment fragment = new SendFeedbackDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putSerializable(ARG_FEEDBACK_CATEGORY, category);
        // The email is stored as a Serializable but read back with getString; both work because
        // the value is a String or null.
        args.putSerializable(ARG_EMAIL, email);
        fragment.setArguments(args);

        return fragment;
    }

    @Override protected void loadArguments(Bundle args) {
        message = args.getString(ARG_MESSAGE);
        category = (FeedbackCategory) args.getSerializable(ARG_FEEDBACK_CATEGORY);
        email = args.getString(ARG_EMAIL);
    }

    /**
     * The host activity must implement Callbacks or this cast throws.
     */
    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);
        callbacks = (Callbacks) activity;
    }

    /**
     * Uses the fields filled in loadArguments; the loader sends as soon as it is started.
     */
    @Override @NonNull public Loader<LoaderResult<FeedbackResponse>> onCreateLoader(int id, Bundle args) {
        return new FeedbackLoader(getActivity(), message, category, email);
    }

    @Override public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override public void onLoadFinished(@NonNull final Loader<LoaderResult<FeedbackResponse>> loader,
            final LoaderResult<FeedbackResponse> feedbackResponses) {
        if (feedbackResponses.isSuccess()) {
            callbacks.onFeedBackSent();
        } else {
            callbacks.onFeedBackError(feedbackResponses.getError());
        }
        // The result can arrive after the activity saved its state; a plain dismiss would throw
        // there.
        dismissAllowingStateLoss();
    }

    @Override public void onLoaderReset(@NonNull final Loader<LoaderResult<FeedbackResponse>> loader) {

    }
}
