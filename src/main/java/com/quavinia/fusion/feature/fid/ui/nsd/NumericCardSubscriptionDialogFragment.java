package com.quavinia.fusion.feature.fid.ui.nsd;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.numericcard.loader.NumericCardSubscriptionLoader;

/**
 * Dialog fragment to indicate subscription progress.
 */
public class NumericCardSubscriptionDialogFragment extends AbstractLoaderDialogFragment<Boolean> {

    /**
     * Holds a Uri despite the key name.
     */
    private static final String ARG_PHOTO_FILEPATH = "ARG_PHOTO_FILEPATH";

    private Uri photoUri;

    private Callbacks callbacks;

    @NonNull
    public static NumericCardSubscriptionDialogFragment newInstance(final Uri pictureFilename) {
        NumericCardSubscriptionDialogFragment fragment = new NumericCardSubscriptionDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_PHOTO_FILEPATH, pictureFilename);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void loadArguments(final Bundle args) {
        photoUri = args.getParcelable(ARG_PHOTO_FILEPATH);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Callbacks, otherwise attaching throws
        // ClassCastException.
        callbacks = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached dialog keeps no reference to the activity.
        callbacks = null;
    }

    @Override
    public void onLoadFinished(
        @NonNull final Loader<LoaderResult<Boolean>> loader,
        final LoaderResult<Boolean> result
    ) {
        if (result.isSuccess()) {
            callbacks.onNumericCardSubscribed();
        } else {
            callbacks.onNumericCardSubscriptionError(result.getError());
        }

        // Dismissed after either outcome. State loss is allowed because the result may arrive
        // while the host is stopped.
        dismissAllowingStateLoss();
    }

    @Override
    @NonNull
    public Loader<LoaderResult<Boolean>> onCreateLoader(final int id, final Bundle args) {
        return new NumericCardSubscriptionLoader(getActivity(), photoUri);
    }

    @Override
    public void onLoaderReset(
        @NonNull final Loader<LoaderResult<Boolean>> loader
    ) {
    }

    public interface Callbacks {
        void onNumericCardSubscribed();

        void onNumericCardSubscriptionError(final String error);
    }
}
